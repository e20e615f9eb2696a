/*
 * Replaces the stored tag items with the questions just fetched from Firestore. All TagItem
 * objects are deleted in one Realm transaction, and each fetched question and tag pair is then
 * added in its own transaction. The optional completion callback runs last.
 */
package app.data.firestore;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import app.model.QuestionModel;
import app.data.realm.model.TagItem;
import app.data.realm.transaction.AddTagTransaction;
import app.data.realm.transaction.DeleteMatchingTransaction;

import io.realm.RealmResults;
import io.realm.Realm;

import kotlin.jvm.functions.Function0;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public final class QuestionSyncSuccessListener implements OnSuccessListener {
    public final FirestoreSyncContext sync;
    public final Function0 onComplete;

    @Override
    public final void onSuccess(Object result)
    {
        QuerySnapshot documentSnapshot = (QuerySnapshot) result;
        List questionModels = documentSnapshot.toObjects(QuestionModel.class);
        // replace the stored tag items with the fetched questions

        Realm realm = sync.realm;
        RealmQuery query = realm.where(TagItem.class);
        RealmResults tagItems = query.findAll();
        // An empty fetch still clears every stored tag item and still reaches the callback.
        realm.executeTransaction(new DeleteMatchingTransaction(tagItems));

        for (QuestionModel questionModel : (ArrayList<QuestionModel>) questionModels) {
            String question = questionModel.getQuestion();
            String tag = questionModel.getTag();
            // Each pair commits separately, so a failure partway keeps the items added before it.
            realm.executeTransaction(new AddTagTransaction(question, tag));
        }
        if(this.onComplete != null)
        {
            this.onComplete.invoke();
        }
    }

    public QuestionSyncSuccessListener(FirestoreSyncContext sync, Function0 onComplete) {
        this.sync = sync;
        this.onComplete = onComplete;
    }
}
