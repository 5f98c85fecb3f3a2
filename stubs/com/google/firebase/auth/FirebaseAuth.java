// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served
// here. No user is ever signed in: sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** No user is signed in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInAnonymously() {
        // Always fails here, where the real call creates an anonymous user.
        return Tasks.forException(new IllegalStateException("Firebase Authentication is not served"));
    }
}
