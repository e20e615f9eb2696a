/*
 * Holds the state that the question screen keeps across rounds: one lazily opened default Realm,
 * the question counter, the history being filled, the fetched presents and the one-shot events the
 * fragment observes.
 */
package com.ralvovex.yetda.android.ui.question

import app.util.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.realm.model.TagItem
import com.ralvovex.yetda.android.domain.database.model.History
import com.ralvovex.yetda.android.domain.database.model.Present
import io.realm.Realm
import io.realm.RealmList

class QuestionViewModel : ViewModel() {
    private val realmLazy by lazy {
        Realm.getDefaultInstance()
    }

    var questionCount: Int = 1

    @JvmField var selectedIndex: Int = -1

    @JvmField var history: History = History()

    val closeEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    val questionEvent: SingleLiveEvent<TagItem> = SingleLiveEvent()

    val resultEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    @JvmField var tagLiveData: MutableLiveData<String> = MutableLiveData()

    var presents = RealmList<Present>()

    override fun onCleared() {
        // Closes the single Realm that getRealm returns; if nothing called getRealm before, this
        // call opens it just to close it.
        getRealm().close()
    }

    fun getRealm(): Realm = realmLazy
}
