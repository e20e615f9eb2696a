/*
 * Holds a Realm instance in a mutable public field, set by the constructor.
 */
package app.data.realm;

import io.realm.Realm;

public final class RealmWrapper {

    public Realm realm;

    public RealmWrapper(Realm realm) {
        this.realm = realm;
    }


}
