// Stand-in for io.realm.app_data_realm_model_TagItemRealmProxyInterface
// (Realm's native library does not load on the JVM): the accessors Realm generates for the
// model TagItem.
package io.realm;

public interface app_data_realm_model_TagItemRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$tag();
    void realmSet$tag(String value);
    String realmGet$name();
    boolean realmGet$isAsked();
}
