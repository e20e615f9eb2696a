/*
 * Holds a person's id, name and age as a Realm model that implements RealmModel directly instead
 * of extending RealmObject. The public getters and setters are final and delegate to the
 * realmGet$/realmSet$ accessors, which a Realm proxy subclass overrides to reach managed storage.
 * tempReference is a plain field that none of those accessors touch.
 */
package com.ralvovex.yetda.android.domain.database;

import io.realm.RealmModel;
import io.realm.com_ralvovex_yetda_android_domain_database_PersonRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.internal.Keep;

@Keep
public class Person implements RealmModel, com_ralvovex_yetda_android_domain_database_PersonRealmProxyInterface {

    private long id;
    private String name;
    private int age;
    private int tempReference;

    /**
     * A new Person starts with an empty name rather than null. The name is set through
     * realmSet$name after any context injection, so a proxy can receive it.
     */
    public Person() {
        super();
        // Managed proxies need their Realm context set up before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setName("");
    }

    public final long getId() {
        return realmGet$id();
    }

    public final void setId(long id) {
        realmSet$id(id);
    }

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final int getAge() {
        return realmGet$age();
    }

    public final void setAge(int age) {
        realmSet$age(age);
    }

    public final int getTempReference() {
        return tempReference;
    }

    public final void setTempReference(int tempReference) {
        this.tempReference = tempReference;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    public void realmSet$age(int age) {
        this.age = age;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

}
