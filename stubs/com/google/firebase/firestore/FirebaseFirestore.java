// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served
// here. Nothing is stored: every write fails.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        // The path is not checked here; Firestore rejects an invalid collection path.
        return new CollectionReference(path);
    }
}
