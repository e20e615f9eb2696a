// Stand-in for io.realm.Sort (Realm's native library does not load on the JVM): the order of
// RealmQuery.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
