/*
 * Describes an item with an id, a price, a name, an image string and a list of Tag objects, stored
 * by Realm and passable through a Parcel. Accessors route through realmGet$/realmSet$ so Realm
 * proxies can override them. The no-arg constructor fills every field with a default by way of the
 * mask constructor. Parcel reading and writing share one fixed field order, with the tag list
 * handled by RealmParcelHelper.
 */
package com.ralvovex.yetda.android.domain.database.model;

import app.data.realm.TagClassProvider;
import helper.parcel.RealmParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_ralvovex_yetda_android_domain_database_model_PresentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.internal.Keep;

@Keep
public class Present extends RealmObject implements Parcelable, com_ralvovex_yetda_android_domain_database_model_PresentRealmProxyInterface {

    /**
     * The read order is int id, long price, string name, the Tag list through TagClassProvider,
     * then string image, matching writeToParcel. Swapping two reads would assign values to the
     * wrong fields or misread the list.
     */
    public static final Creator<Present> CREATOR = new Creator<Present>() {
        @Override
        public Present createFromParcel(Parcel parcel) {
            return new Present(parcel.readInt(), parcel.readLong(), parcel.readString(), RealmParcelHelper.readRealmList(TagClassProvider.INSTANCE, parcel), parcel.readString());
        }

        @Override
        public Present[] newArray(int size) {
            return new Present[size];
        }
    };

    private int id;
    private long price;
    private String name;

    private RealmList<Tag> tags;

    private String image;

    public Present() {
        // Mask 31 sets all five bits: id becomes 1, price 0, name "", tags a new empty RealmList,
        // and image "".
        this(0, 0, null, null, null, 31, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Present(int id, long price, String name, RealmList<Tag> tags, String image) {
        super();
        // Managed proxies need their Realm context set up before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The fields are set through realmSet$ rather than directly, so a proxy overriding those
        // methods receives the values.
        realmSet$id(id);
        realmSet$price(price);
        realmSet$name(name);
        realmSet$tags(tags);
        realmSet$image(image);

    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public Present(int id, long price, String name, RealmList tags, String image, int mask, DefaultConstructorMarker marker) {
        // The bits map as follows: 1 to id (default 1), 2 to price (0), 4 to name (""), 8 to tags
        // (new empty list) and 0x10 to image (""). For example, mask 0x0C keeps id, price and
        // image, and replaces name with "" and tags with an empty list.
        this((mask & 1) != 0 ? 1 : id, (mask & 2) != 0 ? 0L : price, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? new RealmList() : tags,
                (mask & 0x10) != 0 ? "" : image);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final int getId() {
        return realmGet$id();
    }

    public final void setId(int id) {
        realmSet$id(id);
    }

    public final long getPrice() {
        return realmGet$price();
    }

    public final void setPrice(long price) {
        realmSet$price(price);
    }

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final RealmList<Tag> getTags() {
        return realmGet$tags();
    }

    public final void setTags(RealmList<Tag> tags) {
        realmSet$tags(tags);
    }

    public final String getImage() {
        return realmGet$image();
    }

    public final void setImage(String image) {
        realmSet$image(image);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$price() {
        return price;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$image(String image) {
        this.image = image;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$price(long price) {
        this.price = price;
    }

    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same five values in the order CREATOR reads them. The tags go through
     * RealmParcelHelper with TagClassProvider, matching the read side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(realmGet$id());
        parcel.writeLong(realmGet$price());
        parcel.writeString(realmGet$name());
        RealmParcelHelper.writeRealmList(TagClassProvider.INSTANCE, realmGet$tags(), parcel);
        parcel.writeString(realmGet$image());
    }
}
