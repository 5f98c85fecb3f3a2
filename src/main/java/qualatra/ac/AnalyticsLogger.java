/*
 * Forwards each logged event and its Bundle to the wrapped AnalyticsConnector, always passing the
 * fixed first argument "clx".
 */
package qualatra.ac;

import android.os.Bundle;

import qualatra.Nb.AnalyticsConnector;

public class AnalyticsLogger implements EventLogger {
    public final AnalyticsConnector connector;

    public AnalyticsLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }

    @Override // qualatra.ac.EventLogger
    public void logEvent(String event, Bundle bundle) {
        this.connector.logEvent("clx", event, bundle);
    }
}
