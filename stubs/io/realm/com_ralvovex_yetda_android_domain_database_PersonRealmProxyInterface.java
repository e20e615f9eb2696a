// Stand-in for io.realm.com_ralvovex_yetda_android_domain_database_PersonRealmProxyInterface
// (Realm's native library does not load on the JVM): the accessors Realm generates for the
// model Person.
package io.realm;

public interface com_ralvovex_yetda_android_domain_database_PersonRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    int realmGet$age();
    void realmSet$age(int value);
}
