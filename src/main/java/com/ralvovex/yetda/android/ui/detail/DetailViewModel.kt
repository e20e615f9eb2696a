package com.ralvovex.yetda.android.ui.detail

import androidx.lifecycle.ViewModel
import app.util.SingleLiveEvent
import io.realm.Realm

class DetailViewModel : ViewModel() {
    /**
     * Opened on first use, by the second delete click.
     */
    @JvmField
    val realm: Lazy<Realm> = lazy { Realm.getDefaultInstance() }

    /**
     * 0 until the first delete click; the next click deletes.
     */
    @JvmField
    var deleteClickCount = 0

    @JvmField
    val deleteConfirmEvent = SingleLiveEvent<Any>()

    @JvmField
    val deletedEvent = SingleLiveEvent<Any>()

    @JvmField
    val backEvent = SingleLiveEvent<Any>()

    override fun onCleared() {
        if (realm.isInitialized()) realm.value.close()
    }
}
