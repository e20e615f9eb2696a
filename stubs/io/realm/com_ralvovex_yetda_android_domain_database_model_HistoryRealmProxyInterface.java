// Stand-in for io.realm.com_ralvovex_yetda_android_domain_database_model_HistoryRealmProxyInterface
// (Realm's native library does not load on the JVM): the accessors Realm generates for the
// model History.
package io.realm;

public interface com_ralvovex_yetda_android_domain_database_model_HistoryRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$gender();
    void realmSet$gender(String value);
    String realmGet$birthday();
    void realmSet$birthday(String value);
    long realmGet$startPrice();
    void realmSet$startPrice(long value);
    long realmGet$endPrice();
    void realmSet$endPrice(long value);
    RealmList realmGet$presents();
    void realmSet$presents(RealmList value);
    long realmGet$createdAt();
    void realmSet$createdAt(long value);
}
