/*
 * Methods that both dialog fragment bases implement: a layout resource to inflate, a post-creation
 * hook, and showing from an activity.
 */
package qualatra.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface ViewCallbacks {
    int getLayoutResId();

    void onViewCreated(View view, Bundle savedInstanceState);

    void showWithTag(FragmentActivity activity, View v);
}
