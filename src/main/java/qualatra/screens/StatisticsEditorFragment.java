/*
 * Configures a matrix editor for statistics columns. setVariables keeps a copy of the column list
 * and shows its first entry. onResume falls back to the statistics X variable when no column was
 * set. The primary and secondary actions move the selection down or back, each gated by its own
 * flag. After a move down, the optional provider fills the empty cells of the shown matrix.
 */
package qualatra.screens;

import qualatra.cache4.ExpressionList;
import qualatra.calcui.CalculatorFragment;
import qualatra.functions4.StatisticsVariables;
import qualatra.matrix.MatrixToken;
import qualatra.vector.FunctionSupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Edits the statistics data columns cell by cell, starting with the first column; the primary
 * action inserts a cell at the selection and the secondary action deletes it, each only while
 * allowed. Cells left empty by an insertion get the column's default value.
 */
public class StatisticsEditorFragment extends MatrixEditorFragment {
    /**
     * Holds a private copy of the caller's list, made by setVariables, so later changes to the
     * caller's list are not seen here.
     */
    public List<FunctionSupplier> columns = new ArrayList<>();
    public boolean addRowsEnabled = true;
    public boolean removeRowsEnabled = true;
    /**
     * Receives the shown matrix token and returns the expression placed in its empty cells. While
     * it is null, no filling happens.
     */
    public Function<MatrixToken, ExpressionList> defaultValueProvider;

    public StatisticsEditorFragment(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void onResume() {
        // The default must be set before super.onResume, which works on matrix. A column chosen
        // earlier through setVariables is kept.
        if (matrix == null) matrix = StatisticsVariables.statXVariable();
        super.onResume();
    }

    public void setVariables(List<FunctionSupplier> columns) {
        this.columns = new ArrayList<>(columns);
        // An empty list leaves the current matrix unchanged.
        if (!this.columns.isEmpty()) setMatrix(this.columns.get(0));
    }

    public void setAddRowsEnabled(boolean enabled) {
        this.addRowsEnabled = enabled;
    }

    public void setRemoveRowsEnabled(boolean enabled) {
        this.removeRowsEnabled = enabled;
    }

    public void setLocked(boolean locked) {
        setReadOnly(locked);
    }

    public void setDefaultValueProvider(Function<MatrixToken, ExpressionList> provider) {
        this.defaultValueProvider = provider;
    }

    public void clearAll() {
        matrixView.selectNextCell();
    }

    public void performPrimaryAction() {
        if (!addRowsEnabled) return;
        matrixView.selectCellBelow();
        // Filling runs only after the selection has moved. It needs both a provider and a shown
        // matrix, and it is skipped when either is null.
        if (defaultValueProvider != null && matrix != null) {
            matrix.getValue().fillEmptyWith(defaultValueProvider.apply(matrix));
        }
    }

    public void performSecondaryAction() {
        if (removeRowsEnabled) matrixView.selectPreviousCell();
    }
}
