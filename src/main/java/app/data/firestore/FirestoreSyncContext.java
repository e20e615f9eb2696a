package app.data.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import io.realm.Realm;

/**
 * Holds the Firestore and Realm instances shared by the sync listeners.
 */
public final class FirestoreSyncContext {
    public final FirebaseFirestore firestore;
    public final String logTag;
    public final Realm realm;

    public FirestoreSyncContext(FirebaseFirestore db, Realm realm) {
        this.firestore = db;
        this.realm = realm;
        // logTag is this class's simple name, so every sync listener logs under the same tag.
        this.logTag = FirestoreSyncContext.class.getSimpleName();
    }
}
