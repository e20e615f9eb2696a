package app.data.firestore;

import a.h.a.b.k.e_2;
import a.h.c.r.r;

import app.model.QuestionModel;
import app.data.realm.model.TagItem;
import app.data.realm.transaction.AddTagTransaction;
import app.data.realm.transaction.DeleteMatchingTransaction;

import d.c.f0;
import d.c.u;

import f.h.a.a_2;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public final class QuestionSyncSuccessListener implements e_2 {
    public final FirestoreSyncContext sync;
    public final a_2 onComplete;

    @Override
    public final void d(Object result)
    {
        r documentSnapshot = (r) result;
        List questionModels = documentSnapshot.a(QuestionModel.class);
        // replace the stored tag items with the fetched questions

        u realm = sync.realm;
        realm.c();
        RealmQuery query = new RealmQuery<>(realm, TagItem.class);
        f0 tagItems = query.e();
        // All stored TagItem rows are removed before any are added, so questions absent from the
        // fetch do not survive.
        realm.W(new DeleteMatchingTransaction(tagItems));

        for (QuestionModel questionModel : (ArrayList<QuestionModel>) questionModels) {
            u questionRealm = sync.realm;
            questionModel.getId();
            String question = questionModel.getQuestion();
            String tag = questionModel.getTag();
            // Each question is added in its own call, carrying its text and tag.
            questionRealm.W(new AddTagTransaction(question, tag));
        }
        // onComplete is optional; it runs after every question has been written.
        if(this.onComplete != null)
        {
            this.onComplete.invoke();
        }
    }

    public QuestionSyncSuccessListener(FirestoreSyncContext sync, a_2 onComplete) {
        this.sync = sync;
        this.onComplete = onComplete;
    }
}
