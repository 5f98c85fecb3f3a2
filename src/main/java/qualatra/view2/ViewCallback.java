/*
 * Callback contract that supplies an anchor view and receives index-change and reset
 * notifications.
 */
package qualatra.view2;

import android.view.View;

public interface ViewCallback {
    View getAnchorView();
    void onIndexChanged(int index);
    void onReset();
}
