/*
 * Adds one abstract member to DialogFragment: the layout resource id each subclass supplies.
 */
package qualatra.app;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: each inflates its own layout.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutResId();
}
