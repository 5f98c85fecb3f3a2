/*
 * Declares the one call through which the mode chooser is requested.
 */
package qualatra.actions;

import qualatra.keyboard2.KeyboardType;
import qualatra.solver.Mode;

/**
 * An activity that can show the dialog for choosing a calculation mode.
 */
public interface ModeDialogHost {
    void showModeDialog(KeyboardType keyboardType, Mode mode, boolean animate);
}
