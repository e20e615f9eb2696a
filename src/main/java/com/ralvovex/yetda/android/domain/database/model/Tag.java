/*
 * Wraps one tag string as a Realm object that can be written to and read from a Parcel as a single
 * string. The no-arg constructor goes through the mask constructor, so a default Tag holds ""
 * rather than null. All access passes through realmGet$tag and realmSet$tag, which a Realm proxy
 * can override.
 */
package com.ralvovex.yetda.android.domain.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_ralvovex_yetda_android_domain_database_model_TagRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.internal.Keep;

@Keep
public class Tag extends RealmObject implements Parcelable, com_ralvovex_yetda_android_domain_database_model_TagRealmProxyInterface {

    /**
     * The parcel holds only the tag string, so reading one string rebuilds the object; a null tag
     * that was written comes back as null.
     */
    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel parcel) {
            return new Tag(parcel.readString());
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    private String tag;

    public Tag() {
        // Mask 1 replaces the null argument with "", so a Tag built without arguments holds the
        // empty string.
        this(null, 1, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Tag(String tag) {
        super();
        // Managed proxies need their Realm context set up before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setting the tag through realmSet$tag, after any context injection, lets a proxy receive
        // the initial value.
        realmSet$tag(tag);
    }

    // Default-arguments constructor: bit 1 of mask replaces the tag with its default
    public Tag(String tag, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : tag);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getTag() {
        return realmGet$tag();
    }

    public final void setTag(String tag) {
        realmSet$tag(tag);
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(realmGet$tag());
    }
}
