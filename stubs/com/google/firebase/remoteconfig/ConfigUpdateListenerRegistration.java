// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// here. There is no remote service: values are the defaults set in the app, fetches fail.
package com.google.firebase.remoteconfig;

public class ConfigUpdateListenerRegistration {
    public void remove() {
    }
}
