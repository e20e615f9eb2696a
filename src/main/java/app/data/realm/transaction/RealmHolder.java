/*
 * Keeps a Realm instance in a final public field set by the constructor.
 */
package app.data.realm.transaction;

import io.realm.Realm;

public final class RealmHolder {
  public final Realm realm;
  
  public RealmHolder(Realm mRealm) {
    this.realm = mRealm;
  }
}
