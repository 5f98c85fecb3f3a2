/*
 * Lets the user edit a statistics data table with one row per observation, on top of the generic
 * matrix display. Row insertion and deletion come in through the ViewListener callbacks, while
 * clearAll, resetMatrix and setMatrix2 override the base behaviour. A new row's width comes from
 * the current matrix or, when there is none, from the regression type and the frequency setting
 * via countColumns. resetMatrix fills empty cells of the selected row with 0 or 1 defaults,
 * appends a blank row when the selection is on the last row, and moves the selection down. Most
 * edits do nothing unless matrixView exists and the fragment is in edit mode.
 */
package qualatra.stat;

import android.os.Bundle;
import android.view.View;

import qualatra.client.ItemListener;
import qualatra.client.StatFragment;
import qualatra.matrix2.MatrixDisplayFragment;
import qualatra.matrix.MatrixToken;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.regression.RegressionType;
import qualatra.result.SimpleResult;
import qualatra.token.TokenFactory;
import qualatra.types.TokenType;
import qualatra.grid.Point;

import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.util.ArrayList;

import scientific.calculator.app.R;
import scientific.calculator.app.view.matrix.MatrixTableView;

public class StatDisplayFragment extends MatrixDisplayFragment implements StatListeners.ViewListener, MatrixTableView.CellClickListener {
    public static final String TAG = "StatDisplayFragment";
    public BigDecimal scaleValue;
    public LongBuffer indexBuffer;
    private InterruptedIOException pendingError;
    protected String labelKey = "X19faHlncll2UQ==";
    private String labelKeyAlt = "X19fUWJ3b2pU";
    private Class itemClass;


    /**
     * Derives the table width from the child fragment's current regression type and the
     * frequency-column setting. One-variable types get 1 column, or 2 with frequency. All other
     * types get 2, or 3 with frequency. For example, a paired regression with frequency on gives 2
     * + 1 = 3.
     */
    private int countColumns() {
        ItemListener item = (ItemListener) presenter.getScreen().getChildFragment();
        boolean frequency = presenter.getSettings().isUseFrequencyColumn();
        RegressionType type = item.getCurrentItem();

        int count = 2;
        if (type.isOneVariable()) {
            count = 1;
            if (frequency) {
                count++;
            }
        } else {
            if (frequency) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds one blank row, with one new empty ExpressionList per column. The width is taken from
     * the displayed matrix when it has columns. countColumns is the fallback only when there is no
     * matrix data or it reports zero columns, so a new row matches a table that is already shown.
     */
    private ExpressionList[] buildRowArray() {
        ExpressionMatrix data = matrixView.getMatrixData();
        int columns = 0;
        if (data != null) {
            columns = data.getColumnCount();
        }
        if (columns == 0) {
            columns = countColumns();
        }
        ExpressionList[] elements = new ExpressionList[columns];
        for (int i = 0; i < columns; i++) {
            elements[i] = new ExpressionList();
        }
        return elements;
    }

    /**
     * Inserts a blank row at the given index. It does nothing while the table view has not been
     * created.
     */
    private void fillRows(int row) {
        if (matrixView == null) {
            return;
        }
        matrixView.insertRow(row, buildRowArray());
    }

    public static StatDisplayFragment newInstance() {
        return new StatDisplayFragment();
    }

    /**
     * With a selected cell, the selection is cleared during the insert at the selected row index
     * and then set back to the same (x, y). With no selection, the blank row goes in at index 0
     * and cell (0, 0) is selected. Nothing happens outside edit mode or without matrix data.
     */
    @Override // qualatra.stat.StatListeners.ViewListener
    public void onInsertRow() {
        if (matrixView == null) {
            return;
        }
        if (isEditMode()) {
            Point selectedPoint = matrixView.getSelectedIndex();
            ExpressionMatrix data = matrixView.getMatrixData();
            if (data != null) {
                if (selectedPoint != null) {
                    matrixView.setSelected(-1, -1);
                    fillRows(selectedPoint.x);
                    matrixView.setSelected(selectedPoint.x, selectedPoint.y);
                } else {
                    fillRows(0);
                    matrixView.setSelected(0, 0);
                }
            }
        }
    }

    /**
     * Removes the selected row and then selects the row above it, clamped at 0, in the same
     * column. For example, deleting row 3 selects row 2, and deleting row 0 selects row 0. If the
     * removal empties the table, a blank row is added back and (0, 0) is selected, so the table is
     * never left with zero rows.
     */
    @Override // qualatra.stat.StatListeners.ViewListener
    public void onDeleteRow() {
        if (matrixView == null) {
            return;
        }
        if (isEditMode()) {
            Point selectedPoint = matrixView.getSelectedIndex();
            ExpressionMatrix data = matrixView.getMatrixData();
            if (data != null && selectedPoint != null) {
                matrixView.removeRow(selectedPoint.x);
                if (matrixView.getRowSize() == 0) {
                    fillRows(0);
                    matrixView.setSelected(0, 0);
                    return;
                }
                matrixView.setSelected(Math.max(0, selectedPoint.x - 1), selectedPoint.y);
            }
        }
    }

    /**
     * In edit mode the data is shrunk to a single row of countColumns cells, each cell is set to
     * an empty list, and the matrix is pushed back to the view with (0, 0) selected. In edit mode
     * with no matrix data it returns without change. Only outside edit mode does the base clearAll
     * run.
     */
    @Override
    public void clearAll() {
        if (matrixView == null) {
            return;
        }
        if (isEditMode()) {
            ExpressionMatrix data = matrixView.getMatrixData();
            if (data != null) {
                data.resize(1, countColumns());
                int i = 0;
                ExpressionList[] rows = buildRowArray();
                while (i < rows.length) {
                    data.setCellRaw(0, i, rows[i]);
                    i++;
                }
                matrixView.setMatrix(data);
                matrixView.setSelected(0, 0);
                return;
            }
            return;
        }
        super.clearAll();
    }

    /**
     * Works as the "confirm row" step. It completes the selected row with defaults and then
     * advances.
     */
    @Override
    public void resetMatrix() {
        Point selectedPoint = null;
        if (matrixView != null) {
            selectedPoint = matrixView.getSelectedIndex();
        }
        // With no selection or no matrix, only selectCellBelow() runs.
        if (selectedPoint == null || matrixView.getMatrixData() == null) {
            selectCellBelow();
            return;
        }
        ExpressionMatrix data = matrixView.getMatrixData();
        int row = selectedPoint.x;
        ExpressionList[] elements = data.getRow(row);
        // Defaults are filled only if the selected row has at least one non-empty cell. A fully
        // empty row is left as it is and selectCellBelow() is not called.
        for (ExpressionList element : elements) {
            if (!element.isEmpty()) {
                RegressionType item = ((StatFragment) presenter.getScreen().getChildFragment()).getCurrentItem();
                // Only the first countColumns cells are checked, and only null or empty ones get a
                // default. Column 0 (x) gets 0. Column 1 gets 1 for SINGLE_VAR, where it is the
                // frequency, and 0 otherwise, where it is y. Column 2 (frequency) gets 1. For
                // example, a paired row [3, empty, empty] becomes [3, 0, 1].
                int columnsCount = countColumns();
                for (int column = 0; column < columnsCount; column++) {
                    ExpressionList expr = elements[column];
                    if (expr == null || expr.isEmpty()) {
                        MatrixTableView view;
                        int targetRow;
                        SimpleResult defaultValue;
                        if (column != 0) {
                            if (column != 1) {
                                if (column != 2) {
                                    continue;
                                } else {
                                    view = matrixView;
                                    targetRow = selectedPoint.x;
                                    defaultValue = new SimpleResult(new ExpressionList(TokenFactory.digit1()));
                                }
                            } else if (item == RegressionType.SINGLE_VAR) {
                                view = matrixView;
                                targetRow = selectedPoint.x;
                                defaultValue = new SimpleResult(new ExpressionList(TokenFactory.digit1()));
                            } else {
                                view = matrixView;
                                targetRow = selectedPoint.x;
                                defaultValue = new SimpleResult(new ExpressionList(TokenFactory.digit0()));
                            }
                        } else {
                            view = matrixView;
                            targetRow = selectedPoint.x;
                            defaultValue = new SimpleResult(new ExpressionList(TokenFactory.digit0()));
                        }
                        view.setValueAt(targetRow, column, defaultValue, false);
                    }
                }
                // When the completed row is the last one, a blank row is appended at index
                // getRowCount(), so selectCellBelow always has a row to move into.
                if (selectedPoint.x == data.getRowCount() - 1) {
                    fillRows(data.getRowCount());
                }
                selectCellBelow();
                return;
            }
        }
    }

    public NotActiveException getNotActiveError() {
        return null;
    }

    public Exception getLastException() {
        return null;
    }

    @Override
    public boolean isInputLocked() {
        // Always false in edit mode, as in MatrixDisplayFragment.
        if (isEditMode()) {
            return false;
        }
        return super.isInputLocked();
    }

    /**
     * After the base view setup, hides the edit toggle and the dimensions view, each only when it
     * is present.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.editToggle != null) {
            this.editToggle.setVisibility(View.GONE);
        }
        if (this.dimensionsView != null) {
            this.dimensionsView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when the fragment has no context, since getString needs one for the frequency
     * title.
     */
    @Override
    public void setMatrix2(MatrixToken matrixToken) {
        if (getContext() == null) {
            return;
        }
        // Only the two statistics variable names get statistics column titles. Any other token is
        // passed straight to the base implementation.
        if (!matrixToken.getVarName().equals("Single-Variable(X, Freq)") && !matrixToken.getVarName().equals("Paired-variable(X, Y)")) {
            super.setMatrix2(matrixToken);
            return;
        }
        // The column count, taken from the token's second dimension, decides whether a frequency
        // title is added. A paired token with 3 columns gets x, y and frequency. A single-variable
        // token with 2 columns gets x and frequency. The titles are set before super.setMatrix2,
        // and the name view is hidden after that call.
        int columnCount = matrixToken.getDimensions()[1];
        if (matrixToken.getType() == TokenType.VAR_STAT_PAIRED) {
            ArrayList<CharSequence> arrayList = new ArrayList<>();
            arrayList.add("x");
            arrayList.add("y");
            if (columnCount > 2) {
                arrayList.add(getString(R.string.frequency));
            }
            if (matrixView != null) {
                matrixView.setColumnTitles(arrayList);
            }
        } else {
            ArrayList<CharSequence> arrayList2 = new ArrayList<>();
            arrayList2.add("x");
            if (columnCount > 1) {
                arrayList2.add(getString(R.string.frequency));
            }
            if (matrixView != null) {
                matrixView.setColumnTitles(arrayList2);
            }
        }
        super.setMatrix2(matrixToken);
        if (this.matrixNameView != null) {
            this.matrixNameView.setVisibility(View.GONE);
        }
    }
}
