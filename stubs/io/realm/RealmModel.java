// Stand-in for io.realm.RealmModel (Realm's native library does not load on the JVM): the mark of
// a class the in-memory store of io.realm.Realm keeps.
package io.realm;

public interface RealmModel {
}
