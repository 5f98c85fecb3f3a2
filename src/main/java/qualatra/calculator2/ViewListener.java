/*
 * Listener for view selection by position and for view clicks.
 */
package qualatra.calculator2;

import android.view.View;

public interface ViewListener {

    void onViewSelected(View view, int position);

    public void onViewClick(View view);


}
