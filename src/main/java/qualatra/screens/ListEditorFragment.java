/*
 * A matrix editor that shows the first stat list when no list has been chosen.
 */
package qualatra.screens;

import qualatra.calcui.CalculatorFragment;
import qualatra.stats2.StatVariables;

/**
 * Edits a list cell by cell, the first list until another one is set.
 */
public class ListEditorFragment extends MatrixEditorFragment {
    public ListEditorFragment(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void onResume() {
        // Runs before the base onResume so that resuming works on the fallback list; a list set
        // earlier is kept.
        if (matrix == null) matrix = StatVariables.label1();
        super.onResume();
    }
}
