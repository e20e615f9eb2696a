// Stand-in for io.realm.internal.RealmObjectProxy (Realm's native library does not load on the
// JVM): the interface of Realm's generated managed proxies. The in-memory store keeps the model
// instances themselves, so no instance implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
