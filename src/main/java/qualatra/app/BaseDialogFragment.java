package qualatra.app;

import androidx.fragment.app.DialogFragment;

/**
 * Root of the app's dialog fragments; the sized variants (wrap content, match width) extend it.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
