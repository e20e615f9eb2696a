package app.data.realm.transaction;

import d.c.u;

/**
 * Carries a realm value into transactions such as CreateObjectTransaction.
 */
public final class RealmHolder {
  public final u realm;
  
  public RealmHolder(u mRealm) {
    this.realm = mRealm;
  }
}
