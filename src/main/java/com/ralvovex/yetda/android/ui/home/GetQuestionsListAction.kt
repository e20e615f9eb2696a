/*
 * Callable action that fetches the "presents" collection once through the view model's Firestore
 * handle and hands the result to a present-sync listener with no follow-up action.
 */
package com.ralvovex.yetda.android.ui.home

import app.data.firestore.PresentSyncSuccessListener
import app.data.firestore.UpdateFailureListener

class GetQuestionsListAction(val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        with(model) {
            repository.firestore
                    .collection("presents")
                    .get()
                    .addOnSuccessListener(PresentSyncSuccessListener(repository, null))
                    .addOnFailureListener(UpdateFailureListener(null, repository))
        }
    }
}
