package app.data.realm;

import android.os.Parcelable;

import d.c.a0;

/**
 * T must be both an a0 and Parcelable. Implementations return such a model class.
 */
public interface RealmClassProvider<T extends a0 & Parcelable> {
    Class<T> getRealmClass();
}
