/*
 * Callback contract for receiving an event by name together with its Bundle of parameters.
 */
package qualatra.ac;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String event, Bundle bundle);
}
