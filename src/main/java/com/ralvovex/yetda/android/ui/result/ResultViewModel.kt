package com.ralvovex.yetda.android.ui.result

import app.util.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.realm.Realm

class ResultViewModel : ViewModel() {

    /**
     * The realm is opened on first access, not when the view model is created, and closed when
     * the view model is cleared.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    @JvmField var title = MutableLiveData<String>().apply { value = "__" }
    val events = SingleLiveEvent<Any>()

    override fun onCleared() {
        realm.close()
    }
}
