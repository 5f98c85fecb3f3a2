/*
 * Extends CalculatorView with the TI-84 actions that Ti84CalculatorPresenter implements: table
 * export, settings, variable recalculation and the TVM solver.
 */
package qualatra.screen;

import qualatra.calc4.GraphFragment.PostAction;

public interface Ti84Presenter extends CalculatorView {
    void exportAlternateTable();

    void exportDefaultTable();

    void exportTable(PostAction postAction);

    void openSettings();

    void recalculateVariable();

    void showTvmSolver();
}
