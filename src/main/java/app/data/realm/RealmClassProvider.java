package app.data.realm;

import android.os.Parcelable;

import io.realm.RealmModel;

/**
 * T must be both a RealmModel and Parcelable. Implementations return such a model class.
 */
public interface RealmClassProvider<T extends RealmModel & Parcelable> {
    Class<T> getRealmClass();
}
