// Stand-in for io.realm.RealmObject (Realm's native library does not load on the JVM): a stored
// model that can remove itself from the in-memory store.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
