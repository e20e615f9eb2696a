// Stand-in for io.realm.com_ralvovex_yetda_android_domain_database_model_TagRealmProxyInterface
// (Realm's native library does not load on the JVM): the accessors Realm generates for the
// model Tag.
package io.realm;

public interface com_ralvovex_yetda_android_domain_database_model_TagRealmProxyInterface {
    String realmGet$tag();
    void realmSet$tag(String value);
}
