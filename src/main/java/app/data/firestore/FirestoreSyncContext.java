package app.data.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import d.c.u;

/**
 * Holds the Firestore and Realm instances shared by the sync listeners.
 */
public final class FirestoreSyncContext {
    public final FirebaseFirestore firestore;
    public final String logTag;
    public final u realm;

    public FirestoreSyncContext(FirebaseFirestore db, u realm) {
        this.firestore = db;
        this.realm = realm;
        // logTag is this class's simple name, so every sync listener logs under the same tag.
        this.logTag = FirestoreSyncContext.class.getSimpleName();
    }
}
