/*
 * Contract for choosing a keyboard type, the binder that drives a fragment's keys for a mode, and
 * the matching layout resource.
 */
package qualatra.keyboard2;

import qualatra.calculator2.ViewListener;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.solver.Mode;

public interface KeyboardProvider {
    ViewListener createKeyboard(BaseKeyboardFragment fragment, Mode mode);

    int getLayoutResId();

    KeyboardType detectKeyboardType();

    int getLayoutForType(KeyboardType keyboardType);
}
