/*
 * Tracks whether the app has a Firebase user, signing in anonymously when none exists. checkSignIn
 * sets the shared signedIn flag at once if a current user is present. Otherwise onAuthTask sets it
 * later, when the anonymous sign-in task succeeds. Exceptions raised while starting the attempt
 * are logged under KEY.
 */
package qualatra.auth;

import qualatra.encoding.ByteString;
import qualatra.util2.Logger2;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.atomic.AtomicBoolean;

public class SignInChecker {
    public final AtomicBoolean signedIn ;
    public static final ByteString KEY = new ByteString(new byte[]{76, 120, 77, 82, 76, 82, 89, 97, 67, 119, 61, 61, 10});
    public static SignInChecker instance = null;

    public SignInChecker() {
        this.signedIn = new AtomicBoolean(false);
        signedIn.set(false);
    }

    public static SignInChecker getInstance() {
        if (instance == null) {
            instance = new SignInChecker();
        }
        return instance;
    }

    public final void onAuthTask(Task task) {
        if (task.isSuccessful()) {
            signedIn.set(true);
        }
    }

    public void checkSignIn() {
        // Once the flag is true no further Firebase calls are made; until a pending sign-in task
        // succeeds, repeated calls find it false and check again.
        if (signedIn.get()) return;
        try {

            FirebaseAuth mAuth = FirebaseAuth.getInstance();
            if (mAuth.getCurrentUser() != null) {
                // Already logged in
                signedIn.set(true);
            } else {
                // signInAnonymously() starts a task whose success marks the user signed in; failures go to
                // onError, which does nothing.
                mAuth.signInAnonymously().addOnCompleteListener(task -> onAuthTask(task)) .addOnFailureListener(e -> onError(e));
            }
        } catch (Exception ex) {
            Logger2.errorTaggedException(KEY, ex);
        }
    }

    public static void onError(Exception error) {
        // Ignore
    }

}
