package app.data.firestore;

import a.h.a.b.k.e_2;
import a.h.c.r.r;

import app.model.PresentModel;
import app.data.realm.transaction.CreatePresentTransaction;
import app.data.realm.transaction.DeleteResultsTransaction;

import com.ralvovex.yetda.android.domain.database.model.Present;
import com.ralvovex.yetda.android.domain.database.model.Tag;

import d.c.f0;
import d.c.u;

import f.h.a.a_2;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public final class PresentSyncSuccessListener implements e_2 {
    public final FirestoreSyncContext sync;
    public final a_2 onComplete;

    @Override
    public final void d(Object result)
    {
        r documentSnapshot = (r) result;
        List presentList = documentSnapshot.a(PresentModel.class);

        /* Off-line present DB is updated from on-line Firestore */
        u realm = sync.realm;
        realm.c();
        RealmQuery query = new RealmQuery<>(realm, Present.class);
        f0 presents = query.e();
        // Every stored present is removed before the fetched ones are written, so the local set
        // ends up matching the fetched list rather than merging with it.
        realm.W(new DeleteResultsTransaction(presents));

        for (PresentModel data : (ArrayList<PresentModel>) presentList)
        {
            ArrayList realmTags = new ArrayList<>();

            // Each tag string becomes a new Tag; a present with no tags gets an empty list.
            for (String tagString : data.getTags())
            {
                Tag tag = new Tag();
                tag.setTag(tagString);
                realmTags.add(tag);
            }

            u presentRealm = sync.realm;
            data.getId();
            String name = data.getName();
            long price = data.getPrice();
            String image = data.getImage();
            // Each present is written in its own call, one per fetched entry.
            presentRealm.W(new CreatePresentTransaction(name, price, image, realmTags));
        }

        // onComplete is optional and runs only after all writes above.
        if (onComplete != null)
        {
            onComplete.invoke();
        }
    }

    public PresentSyncSuccessListener(FirestoreSyncContext sync, a_2 onComplete) {
        this.sync = sync;
        this.onComplete = onComplete;
    }
}
