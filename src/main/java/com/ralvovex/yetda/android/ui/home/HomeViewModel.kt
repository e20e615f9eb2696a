/*
 * Owns the Firestore and Realm handles used by the home actions, wraps both in a
 * FirestoreSyncContext, and exposes a loading flag and one-shot events.
 */
package com.ralvovex.yetda.android.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.firestore.FirestoreSyncContext
import app.util.SingleLiveEvent as LiveEvent
import com.google.firebase.firestore.FirebaseFirestore
import io.realm.Realm

class HomeViewModel : ViewModel() {
    val tag: String = HomeViewModel::class.java.simpleName
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * Opened on first access; a Realm instance belongs to the thread that opened it.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    val repository: FirestoreSyncContext by lazy { FirestoreSyncContext(firestore, realm) }
    var loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val events = LiveEvent<Any>()

    override fun onCleared() {
        // If realm was never read, this access opens it just to close it.
        realm.close()
    }
}
