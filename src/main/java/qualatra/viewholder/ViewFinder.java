package qualatra.viewholder;

import android.view.View;

/**
 * Finds the views of a bound item by id.
 */
public interface ViewFinder {
    <T extends View> T findView(int id);
}
