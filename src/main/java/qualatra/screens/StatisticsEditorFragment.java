package qualatra.screens;

import qualatra.calcui.CalculatorFragment;
import qualatra.functions4.StatisticsVariables;

/**
 * Edits the statistics data list cell by cell; the primary action inserts a cell at the
 * selection and the secondary action deletes it.
 */
public class StatisticsEditorFragment extends MatrixEditorFragment {
    public StatisticsEditorFragment(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void onResume() {
        if (matrix == null) matrix = StatisticsVariables.statXVariable();
        super.onResume();
    }

    public void clearAll() {
        matrixView.clearCells();
    }

    public void performPrimaryAction() {
        matrixView.insertSelection();
    }

    public void performSecondaryAction() {
        matrixView.deleteSelection();
    }
}
