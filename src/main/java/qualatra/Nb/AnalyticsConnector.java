/*
 * Declares one callback that takes an event's origin, its name and a Bundle of parameters.
 */
package qualatra.Nb;

import android.os.Bundle;

/**
 * Passes events to the analytics service, marked with their origin.
 */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
