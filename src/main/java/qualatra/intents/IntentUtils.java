/*
 * Adds the single-top flag to intents, and holds one concurrent map under two names for objects
 * that are handed between screens by key.
 */
package qualatra.intents;

import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Helpers for intents between the app's screens. Objects too large or not parcelable for an
 * intent are parked in {@link #pendingObjects} under a key that travels in the intent instead;
 * {@link #sharedObjects} is the same map.
 */
public class IntentUtils {
    /**
     * A concurrent map, so threads can put and take entries at the same time. Nothing in this
     * class removes entries.
     */
    public static final Map<String, Object> pendingObjects = new ConcurrentHashMap<>();
    public static final Map<String, Object> sharedObjects = pendingObjects;

    /**
     * Opens the screen once: an intent to the screen already on top reuses it.
     */
    public static Intent prepare(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Returns the same result as prepare. The intent is changed in place and also returned.
     */
    public static Intent applyDefaults(Intent intent) {
        return prepare(intent);
    }
}
