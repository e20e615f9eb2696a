// Stand-in for io.realm.com_ralvovex_yetda_android_domain_database_model_PresentRealmProxyInterface
// (Realm's native library does not load on the JVM): the accessors Realm generates for the
// model Present.
package io.realm;

public interface com_ralvovex_yetda_android_domain_database_model_PresentRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    long realmGet$price();
    void realmSet$price(long value);
    String realmGet$name();
    void realmSet$name(String value);
    RealmList realmGet$tags();
    void realmSet$tags(RealmList value);
    String realmGet$image();
    void realmSet$image(String value);
}
