/*
 * Contract for passing a named event with its Bundle of parameters onward.
 */
package qualatra.ac;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String event, Bundle bundle);
}
