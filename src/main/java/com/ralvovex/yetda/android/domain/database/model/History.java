/*
 * Stores a record made of a name, a gender and a birthday string, a start and an end price, a list
 * of Present objects and a creation time, as a Realm object that can also cross a Parcel. Every
 * public accessor routes through a realmGet$/realmSet$ method that a Realm proxy can override. The
 * no-arg constructor passes an all-ones mask to the default-arguments constructor, which
 * substitutes defaults and then calls the full constructor. writeToParcel and CREATOR must keep
 * one shared field order.
 */
package com.ralvovex.yetda.android.domain.database.model;

import app.data.realm.PresentClassProvider;
import helper.parcel.RealmParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_ralvovex_yetda_android_domain_database_model_HistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.internal.Keep;

@Keep
public class History extends RealmObject implements Parcelable, com_ralvovex_yetda_android_domain_database_model_HistoryRealmProxyInterface {

    /**
     * Reads fields in the exact order writeToParcel writes them: int id, three strings (name,
     * gender, birthday), two longs (start and end price), the Present list through
     * RealmParcelHelper, then createdAt. Java evaluates constructor arguments left to right, and
     * that is what keeps these reads in sequence.
     */
    public static final Creator<History> CREATOR = new Creator<History>() {
        @Override
        public History createFromParcel(Parcel parcel) {
            return new History(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), RealmParcelHelper.readRealmList(PresentClassProvider.INSTANCE, parcel), parcel.readLong());
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };

    private int id;
    private String name;
    private String gender;
    private String birthday;
    private long startPrice;
    private long endPrice;
    private RealmList<Present> presents;
    private long createdAt;

    public History() {
        // Mask 255 sets all eight bits, so every argument is replaced: id becomes 1, the three
        // strings become "", both prices become 0, presents becomes a fresh empty RealmList, and
        // createdAt becomes 0. The nulls and zeros passed here are never stored.
        this(0, null, null, null, 0, 0, null, 0, 255, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public History(int id, String name, String gender, String birthday, long startPrice, long endPrice, RealmList<Present> presents, long createdAt) {
        super();
        // Managed proxies need their Realm context set up before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each field is written through its realmSet$ method rather than assigned directly, so a
        // proxy overriding those methods receives the initial values.
        realmSet$id(id);
        realmSet$name(name);
        realmSet$gender(gender);
        realmSet$birthday(birthday);
        realmSet$startPrice(startPrice);
        realmSet$endPrice(endPrice);
        realmSet$presents(presents);
        realmSet$createdAt(createdAt);
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public History(int id, String name, String gender, String birthday, long startPrice, long endPrice, RealmList presents, long createdAt, int mask, DefaultConstructorMarker marker) {
        // The bits map as follows: 1 to id (default 1), 2 to name, 4 to gender, 8 to birthday,
        // 0x10 and 0x20 to the start and end prices, 0x40 to presents (a new empty list) and 0x80
        // to createdAt. The birthday and createdAt tests use == 0 with the operands swapped but
        // give the same result. For example, mask 0x08 yields birthday "" and keeps every other
        // argument.
        this((mask & 1) != 0 ? 1 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : gender, (mask & 8) == 0 ? birthday : "",
                (mask & 0x10) != 0 ? 0L : startPrice, (mask & 0x20) != 0 ? 0L : endPrice, (mask & 0x40) != 0 ? new RealmList() : presents,
                (mask & 0x80) == 0 ? createdAt : 0L);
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

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final String getGender() {
        return realmGet$gender();
    }

    public final void setGender(String gender) {
        realmSet$gender(gender);
    }

    public final String getBirthday() {
        return realmGet$birthday();
    }

    public final void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public final long getStartPrice() {
        return realmGet$startPrice();
    }

    public final void setStartPrice(long startPrice) {
        realmSet$startPrice(startPrice);
    }

    public final long getEndPrice() {
        return realmGet$endPrice();
    }

    public final void setEndPrice(long endPrice) {
        realmSet$endPrice(endPrice);
    }

    public final RealmList
            <Present> getPresents() {
        return realmGet$presents();
    }

    public final void setPresents(
                                          RealmList<Present> presents) {
        realmSet$presents(presents);
    }

    public final long getCreatedAt() {
        return realmGet$createdAt();
    }

    public final void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public long realmGet$endPrice() {
        return endPrice;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$presents() {
        return presents;
    }

    @Override
    public long realmGet$startPrice() {
        return startPrice;
    }

    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void realmSet$endPrice(long endPrice) {
        this.endPrice = endPrice;
    }

    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$presents(RealmList presents) {
        this.presents = presents;
    }

    public void realmSet$startPrice(long startPrice) {
        this.startPrice = startPrice;
    }

    /**
     * Reads every value through realmGet$, quotes the three string fields, and prints presents
     * using the list's own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("History(id=");
        sb.append(realmGet$id());
        sb.append(", name='");
        sb.append(realmGet$name());
        sb.append("', gender='");
        sb.append(realmGet$gender());
        sb.append("', birthday='");
        sb.append(realmGet$birthday());
        sb.append("', startPrice=");
        sb.append(realmGet$startPrice());
        sb.append(", endPrice=");
        sb.append(realmGet$endPrice());
        sb.append(", presents=");
        sb.append(realmGet$presents());
        sb.append(", createdAt=");
        sb.append(realmGet$createdAt());
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the wire format that CREATOR reads back. A new field needs its write and
     * its read inserted at the same position. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(realmGet$id());
        parcel.writeString(realmGet$name());
        parcel.writeString(realmGet$gender());
        parcel.writeString(realmGet$birthday());
        parcel.writeLong(realmGet$startPrice());
        parcel.writeLong(realmGet$endPrice());
        // The list is written with PresentClassProvider, and CREATOR reads it back with the same
        // provider at the same position.
        RealmParcelHelper.writeRealmList(PresentClassProvider.INSTANCE, realmGet$presents(), parcel);
        parcel.writeLong(realmGet$createdAt());
    }
}
