// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served
// here. Nothing is stored: every write fails.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentReference> add(Object data) {
        // Always fails; real Firestore adds a document with a generated ID.
        return Tasks.forException(new IllegalStateException("Firestore is not served"));
    }
}
