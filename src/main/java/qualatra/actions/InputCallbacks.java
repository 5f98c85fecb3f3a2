package qualatra.actions;

import qualatra.keyboard2.KeyboardType;
import qualatra.solver.Mode;

/**
 * What the calculator screen offers the keyboard and display it hosts: switching the shown mode
 * and rebuilding the screen.
 */
public interface InputCallbacks {
    /**
     * Shows the display for the mode. With force the display is rebuilt even when the mode is the
     * one already shown.
     */
    void onModeChanged(KeyboardType keyboardType, Mode mode, boolean force);

    /** Recreates the screen, keeping its launch extras. */
    void restart();
}
