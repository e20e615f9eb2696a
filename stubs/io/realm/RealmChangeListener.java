// Stand-in for io.realm.RealmChangeListener (Realm's native library does not load on the JVM):
// told about live results after each committed transaction.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
