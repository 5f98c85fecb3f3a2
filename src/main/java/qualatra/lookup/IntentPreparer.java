/*
 * Adds the boolean extra "device_name" set to true. It returns the same intent object, so the call
 * can be chained.
 */
package qualatra.lookup;

import android.content.Intent;

/**
 * Readies an intent for one of the app's own screens: it gets the "device_name" flag that every
 * screen started from inside the app carries.
 */
public final class IntentPreparer {
    private IntentPreparer() {
    }

    public static Intent prepare(Intent intent) {
        intent.putExtra("device_name", true);
        return intent;
    }
}
