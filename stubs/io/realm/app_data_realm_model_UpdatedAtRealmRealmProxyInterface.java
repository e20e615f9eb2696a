// Stand-in for io.realm.app_data_realm_model_UpdatedAtRealmRealmProxyInterface
// (Realm's native library does not load on the JVM): the accessors Realm generates for the
// model UpdatedAtRealm.
package io.realm;

public interface app_data_realm_model_UpdatedAtRealmRealmProxyInterface {
    long realmGet$updatedAt();
}
