package com.ralvovex.yetda.android.ui.home

import app.data.firestore.PresentSyncFailureListener
import app.data.firestore.QuestionSyncSuccessListener

/**
 * Fetches the "question" collection once and passes GetQuestionsListAction to the success
 * listener, so the presents fetch can be chained after the question sync.
 */
class GetUpdatesInfoAction(val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        with(model) {
            repository.firestore
                    .collection("question")
                    .get()
                    .addOnSuccessListener(QuestionSyncSuccessListener(repository, GetQuestionsListAction(model)))
                    .addOnFailureListener(PresentSyncFailureListener(null, repository))
        }
    }
}
