package com.ralvovex.yetda.android.ui.result

import app.core.shared.ui.util.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.realm.Realm

class ResultViewModel : ViewModel() {

    /**
     * The realm is opened on first access, not when the view model is created.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    var title = MutableLiveData<String>().apply { i("__") }
    val events = SingleLiveEvent<Any>()
}
