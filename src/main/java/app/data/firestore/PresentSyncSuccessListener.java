/*
 * Replaces the locally stored presents with the list just fetched from Firestore. The query result
 * is mapped to PresentModel objects, and every stored Present is deleted in one Realm transaction.
 * Each fetched model is then written in its own transaction, with its tag strings wrapped as Tag
 * objects. The optional completion callback runs last.
 */
package app.data.firestore;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import app.model.PresentModel;
import app.data.realm.transaction.CreatePresentTransaction;
import app.data.realm.transaction.DeleteResultsTransaction;

import com.ralvovex.yetda.android.domain.database.model.Present;
import com.ralvovex.yetda.android.domain.database.model.Tag;

import io.realm.RealmResults;
import io.realm.Realm;

import kotlin.jvm.functions.Function0;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public final class PresentSyncSuccessListener implements OnSuccessListener {
    public final FirestoreSyncContext sync;
    public final Function0 onComplete;

    @Override
    public final void onSuccess(Object result)
    {
        // The result must be a QuerySnapshot; any other type fails this cast.
        QuerySnapshot documentSnapshot = (QuerySnapshot) result;
        List presentList = documentSnapshot.toObjects(PresentModel.class);

        /* Off-line present DB is updated from on-line Firestore */
        Realm realm = sync.realm;
        RealmQuery query = realm.where(Present.class);
        RealmResults presents = query.findAll();
        // Deleting before inserting means an empty fetch leaves no presents stored.
        realm.executeTransaction(new DeleteResultsTransaction(presents));

        for (PresentModel data : (ArrayList<PresentModel>) presentList)
        {
            ArrayList realmTags = new ArrayList<>();

            for (String tagString : data.getTags())
            {
                Tag tag = new Tag();
                tag.setTag(tagString);
                realmTags.add(tag);
            }

            String name = data.getName();
            long price = data.getPrice();
            String image = data.getImage();
            // There is one transaction per present, so if a later write fails, the presents
            // written before it stay committed.
            realm.executeTransaction(new CreatePresentTransaction(name, price, image, realmTags));
        }

        if (onComplete != null)
        {
            onComplete.invoke();
        }
    }

    public PresentSyncSuccessListener(FirestoreSyncContext sync, Function0 onComplete) {
        this.sync = sync;
        this.onComplete = onComplete;
    }
}
