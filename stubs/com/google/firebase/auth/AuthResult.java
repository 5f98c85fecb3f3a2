// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served
// here. No user is ever signed in: sign-in fails.
package com.google.firebase.auth;

public interface AuthResult {
}
