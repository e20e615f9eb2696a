// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore client): the
// documents are read from a JSON file instead of a server (see CollectionReference).
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
