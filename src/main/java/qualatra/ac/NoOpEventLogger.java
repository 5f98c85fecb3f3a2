/*
 * EventLogger that drops every event and only writes an info line each time logEvent is called.
 */
package qualatra.ac;

import android.os.Bundle;

import qualatra.Zb.Logger2;

public class NoOpEventLogger implements EventLogger {
    @Override // qualatra.ac.EventLogger
    public void logEvent(String event, Bundle bundle) {
        Logger2.instance().info("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
