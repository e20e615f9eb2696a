package app.data.firestore;

import a.h.a.b.k.e_2;
import a.h.c.r.r;

import app.model.UpdateModel;
import app.data.realm.model.UpdatedAtRealm;
import app.data.realm.transaction.CreateObjectTransaction;
import app.data.realm.transaction.RealmHolder;

import d.c.u;

import f.h.a.a_2;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public final class UpdateCheckSuccessListener implements e_2 {
    public final FirestoreSyncContext sync;
    public final a_2 onComplete;

    @Override
    public final void d(Object result)
    {
        r documentSnapshot = (r) result;
        List updateList = documentSnapshot.a(UpdateModel.class);
        // Only the first entry's updated_at is read; an empty result list throws
        // IndexOutOfBoundsException from get(0).
        long updated = ((UpdateModel) ((ArrayList) updateList).get(0)).getUpdated_at().m;

        u realm = sync.realm;
        realm.c();
        RealmQuery query = new RealmQuery<>(realm, UpdatedAtRealm.class);
        // Descending order puts the largest stored updatedAt first.
        query.sort("updatedAt", Sort.DESCENDING);
        UpdatedAtRealm latest = (UpdatedAtRealm) query.f();

        // Only store the update time when the off-line data does not have it yet
        if (!(latest != null && latest.d() == updated))
        {
            RealmHolder realmHolder = new RealmHolder(sync.realm);
            realmHolder.realm.W(new CreateObjectTransaction(realmHolder, updated));
            // onComplete runs only when a new time is stored; a matching stored time ends here
            // with no callback.
            if (onComplete != null)
            {
                onComplete.invoke();
            }
        }
    }

    public UpdateCheckSuccessListener(FirestoreSyncContext sync, a_2 onComplete) {
        this.sync = sync;
        this.onComplete = onComplete;
    }
}
