/*
 * Compares the update time published in Firestore with the newest one stored locally, and records
 * it when it differs. Only the first fetched document is read. When its time is new, it is written
 * in a Realm transaction and the optional callback runs; otherwise nothing happens.
 */
package app.data.firestore;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import app.model.UpdateModel;
import app.data.realm.model.UpdatedAtRealm;
import app.data.realm.transaction.CreateObjectTransaction;
import app.data.realm.transaction.RealmHolder;

import io.realm.Realm;

import kotlin.jvm.functions.Function0;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public final class UpdateCheckSuccessListener implements OnSuccessListener {
    public final FirestoreSyncContext sync;
    public final Function0 onComplete;

    @Override
    public final void onSuccess(Object result)
    {
        QuerySnapshot documentSnapshot = (QuerySnapshot) result;
        List updateList = documentSnapshot.toObjects(UpdateModel.class);
        // get(0) requires at least one document; an empty snapshot throws here before Realm is
        // touched.
        long updated = ((UpdateModel) ((ArrayList) updateList).get(0)).getUpdated_at().getSeconds();

        Realm realm = sync.realm;
        RealmQuery query = realm.where(UpdatedAtRealm.class);
        // Sorting by updatedAt descending makes findFirst return the largest stored time, or null
        // when none is stored.
        query.sort("updatedAt", Sort.DESCENDING);
        UpdatedAtRealm latest = (UpdatedAtRealm) query.findFirst();

        // Only store the update time when the off-line data does not have it yet
        if (!(latest != null && latest.realmGet$updatedAt() == updated))
        {
            RealmHolder realmHolder = new RealmHolder(sync.realm);
            realmHolder.realm.executeTransaction(new CreateObjectTransaction(realmHolder, updated));
            // The callback fires only for a new time. With 1000 stored, a fetched 1000 does
            // nothing, while a fetched 1200 is stored and triggers the callback.
            if (onComplete != null)
            {
                onComplete.invoke();
            }
        }
    }

    public UpdateCheckSuccessListener(FirestoreSyncContext sync, Function0 onComplete) {
        this.sync = sync;
        this.onComplete = onComplete;
    }
}
