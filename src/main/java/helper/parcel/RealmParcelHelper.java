package helper.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.realm.RealmClassProvider;

import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;

/**
 * Writes a RealmList of Parcelable models into a Parcel and reads it back. The provider names the
 * model class whose CREATOR reads the elements, so both sides must use the same provider.
 */
public final class RealmParcelHelper {

    private RealmParcelHelper() {
    }

    public static <T extends RealmModel & Parcelable> void writeRealmList(RealmClassProvider<T> provider, RealmList<T> list, Parcel parcel) {
        parcel.writeTypedList(list);
    }

    /**
     * A list written as null comes back as null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends RealmModel & Parcelable> RealmList<T> readRealmList(RealmClassProvider<T> provider, Parcel parcel) {
        Parcelable.Creator<T> creator;
        try {
            creator = (Parcelable.Creator<T>) provider.getRealmClass().getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ArrayList<T> items = parcel.createTypedArrayList(creator);
        if (items == null) {
            return null;
        }
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
