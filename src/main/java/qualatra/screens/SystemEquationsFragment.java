/*
 * Matrix editor that also stores the system mode handed in by setSystem and exposes editability as
 * the inverse of read-only.
 */
package qualatra.screens;

import qualatra.calcui.CalculatorFragment;
import qualatra.solver.SystemMode;

/**
 * Edits the augmented coefficient matrix of a system of linear equations.
 */
public class SystemEquationsFragment extends MatrixEditorFragment {
    public SystemMode system;

    public SystemEquationsFragment(CalculatorFragment host) {
        super(host);
    }

    public void setSystem(SystemMode system) {
        this.system = system;
    }

    /**
     * The flag is inverted: editable true means not read-only.
     */
    public void setEditable(boolean editable) {
        setReadOnly(!editable);
    }
}
