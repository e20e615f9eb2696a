package app.common.android.main.util

import androidx.lifecycle.LiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Holds the given live results as its value and hands them on again after every change, while it
 * has active observers.
 */
class RealmResultsLiveData<T : RealmModel>(private val results: RealmResults<T>) :
    LiveData<RealmResults<T>>(results) {

    private val listener = RealmChangeListener<RealmResults<T>> { value = it }

    override fun onActive() {
        results.addChangeListener(listener)
    }

    override fun onInactive() {
        results.removeChangeListener(listener)
    }
}
