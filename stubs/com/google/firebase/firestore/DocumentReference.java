// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served
// here. Nothing is stored: every write fails.
package com.google.firebase.firestore;

public class DocumentReference {
}
