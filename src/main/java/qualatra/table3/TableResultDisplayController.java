/*
 * Shows a table result in two sections: a Ti84TableResult arriving through consumeItem puts the
 * independent-variable column in the right section and the dependent values in the left, keeping
 * the same absolute row selected. The arrow-style overrides move the selection between cells and,
 * at the top or bottom row, ask the owner's ErrorNotifier to recompute from a shifted start index
 * via setGraphMode. The inherited sectionPair records the selected section and a Point whose x is
 * the row and y the column. When the edit model is the result variable, a non-table result is
 * stored into the two variable bindings and the table is recomputed from index 0.
 */
package qualatra.table3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.screen.ErrorNotifier;
import qualatra.editor2.EditorView;
import qualatra.expr.BaseExpr;
import qualatra.display4.DisplayFragment2;
import qualatra.grid.Point;
import qualatra.matrix.MatrixToken;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.result2.Ti84TableResult;
import qualatra.ui2.ViewMode;
import qualatra.variables.VariableRegistry;

import java.util.ArrayList;
import java.util.Collections;

import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.display.ThemedDisplay;
import scientific.calculator.app.view.matrix.MatrixTableView;

public final class TableResultDisplayController extends TableFragment {
    private static final String LOG_TAG = "TableResultDisplayViewC";
    /**
     * Last table applied; null before the first result and again after applyChoiceValue, and the
     * paging methods then use start index 0.
     */
    private Ti84TableResult currentResult;
    /**
     * commitEdit makes this the edit model; consumeItem routes non-table results here only while
     * the model carries its variable name.
     */
    private final BaseExpr cellToResultBinding = VariableRegistry.resultVariable();
    /**
     * Receives the independent value of the selected row when applyChoiceValue stores a result.
     */
    private final BaseExpr cellFromResultBinding = VariableRegistry.inputVariable();

    public TableResultDisplayController(DisplayFragment2 displayFragment2) {
        super(displayFragment2);
    }

    /**
     * Start index 0 matches what the paging methods request when no result is held.
     */
    private void rewindInput() {
        this.owner.getErrorNotifier().setGraphMode(0);
    }

    /**
     * Accepts null so callers can pass sectionPair before any cell has been selected.
     */
    private void clearSelection(TableFragment.SectionPair sectionPair) {
        if (sectionPair != null) {
            sectionPair.section.table.setSelected(false);
        }
    }

    private void applyResultValue(Ti84TableResult ti84TableResult) {
        // Nothing happens until both sections exist; currentResult is not replaced in that case.
        if (this.rightSection != null && this.leftSection != null) {
            Ti84TableResult ti84TableResult2 = this.currentResult;
            this.currentResult = ti84TableResult;
            Context context = this.owner.getContext();
            int columnGap = columnGap(context);
            // All columns share one width, computed for the dependent variables plus one
            // independent column; two dependent variables give computeColumnWidth(context, 3).
            int computeColumnWidth = computeColumnWidth(context, this.currentResult.getDependentVariables().size() + 1);
            TableFragment.Section section = this.rightSection;
            MatrixTableView matrixTableView = section.table;
            populateHeaders(section, Collections.singletonList(this.currentResult.getIndependentVariable()), computeColumnWidth, columnGap);
            MatrixToken resolveIndependentValues = this.currentResult.resolveIndependentValues(this.owner.getModel());
            matrixTableView.setColumnWidth(computeColumnWidth);
            matrixTableView.setHorizontalDividerWidth(columnGap);
            // applyChoiceValue reads independent values as row 0 with one column per table row, so
            // transposing turns them into one column aligned with the dependent rows.
            matrixTableView.setMatrix(resolveIndependentValues.getValue().transpose());
            MatrixTableView matrixTableView2 = this.leftSection.table;
            MatrixToken resolveDependentValues = this.currentResult.resolveDependentValues(this.owner.getModel());
            populateHeaders(this.leftSection, new ArrayList<>(this.currentResult.getDependentVariables()), computeColumnWidth, columnGap);
            matrixTableView2.setColumnWidth(computeColumnWidth);
            matrixTableView2.setHorizontalDividerWidth(columnGap);
            ExpressionMatrix matrixData = matrixTableView2.getMatrixData();
            // The matrix is replaced only when absent or reshaped; a same-sized page is rewritten
            // cell by cell into the existing view matrix.
            if (matrixData == null || matrixData.getColumnCount() != resolveDependentValues.getColumnCount() || matrixData.getRowCount() != resolveDependentValues.getRowCount()) {
                matrixTableView2.setMatrix(resolveDependentValues);
            } else {
                for (int i = 0; i < resolveDependentValues.getRowCount(); i++) {
                    for (int i2 = 0; i2 < resolveDependentValues.getColumnCount(); i2++) {
                        matrixTableView2.setValueAt(i, i2, new SimpleResult(resolveDependentValues.getValue().getCell(i, i2)), false);
                    }
                }
            }
            TableFragment.SectionPair sectionPair = this.sectionPair;
            // With no earlier selection or no earlier result there is no row to carry over, so the
            // selection moves to the first input cell.
            if (sectionPair == null || ti84TableResult2 == null) {
                clearSelection(sectionPair);
                selectFirstInputCell();
                return;
            }
            // Keep the same absolute row selected after the table range has shifted
            Point point = sectionPair.adapter;
            // Previous start 10, selected row 3 and new start 12 give row 1; a row outside the new
            // page makes no setSelected call.
            int row = (ti84TableResult2.getStartIndex() + point.x) - this.currentResult.getStartIndex();
            if (row >= 0 && row < resolveDependentValues.getRowCount()) {
                this.sectionPair.section.table.setSelected(row, point.y);
            }
        }
    }

    /**
     * Clears the old selection, then selects column 0 of the given row if the table has that row;
     * with a null point it selects the table as a whole, and only when it is editable.
     */
    private void selectCellAt(TableFragment.Section section, Point point) {
        TableFragment.SectionPair sectionPair = this.sectionPair;
        if (sectionPair != null) {
            clearSelection(sectionPair);
        }
        if (point != null) {
            MatrixTableView matrixTableView = section.table;
            if (point.x < matrixTableView.getRowSize()) {
                matrixTableView.setSelected(point.x, 0);
                return;
            }
            return;
        }
        if (section.table.isEditable()) {
            section.table.setSelected(true);
        }
    }

    /**
     * Does nothing before the right section exists or while it is not editable.
     */
    private void selectFirstInputCell() {
        TableFragment.Section section = this.rightSection;
        if (section == null) {
            return;
        }
        if (section.table.isEditable()) {
            this.rightSection.table.setSelected(true);
        }
    }

    private void applyChoiceValue(Result result) {
        // Deep copies keep the stored variable values from sharing structure with the result and
        // the table.
        this.cellToResultBinding.setValue(result.getComponents().deepCopy());
        Ti84TableResult ti84TableResult = this.currentResult;
        if (ti84TableResult != null && this.sectionPair != null) {
            Point point = this.sectionPair.adapter;
            MatrixToken independentValues = ti84TableResult.getIndependentValues();
            // Skips the input assignment when the selected row has no matching column or the
            // matrix has no rows, yet still clears currentResult below.
            if (point.x >= 0 && point.x < independentValues.getColumnCount() && independentValues.getRowCount() > 0) {
                this.cellFromResultBinding.setValue(independentValues.getValue().getCell(0, point.x).deepCopy());
            }
            this.currentResult = null;
        }
        rewindInput();
    }

    /**
     * The edit model's symbol wins; otherwise the right section shows the independent symbol, and
     * the left shows something like "y(x)" for its column, "Error" past the last dependent
     * variable, or "?" with no result.
     */
    private void updateExpressionLabel() {
        TableFragment.SectionPair sectionPair = this.sectionPair;
        if (sectionPair != null && this.titleView != null) {
            String label;
            if (this.model != null) {
                label = this.model.getSymbol();
            } else if (sectionPair.section == this.rightSection) {
                label = this.currentResult != null ? this.currentResult.getIndependentVariable().getSymbol() : "?";
            } else if (sectionPair.section == this.leftSection) {
                if (this.currentResult != null) {
                    int i = sectionPair.adapter.y;
                    if (this.currentResult.getDependentVariables().size() > i) {
                        label = this.currentResult.getDependentVariables().get(i).getSymbol() + "(" + this.currentResult.getIndependentVariable().getSymbol() + ")";
                    } else {
                        label = "Error";
                    }
                } else {
                    label = "?";
                }
            } else {
                label = "?";
            }
            this.titleView.setText(label + "=");
        }
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean hasSelection() {
        // While isMissingSection reports true, the key is consumed and nothing moves.
        if (isMissingSection()) {
            return true;
        }
        TableFragment.SectionPair sectionPair = this.sectionPair;
        if (sectionPair != null) {
            Point point = sectionPair.adapter;
            MatrixTableView matrixTableView = this.sectionPair.section.table;
            if (point.x == 0) {
                // At the top row: recalculate the table starting one page earlier
                ErrorNotifier calculator;
                int startIndex;
                if (this.currentResult == null) {
                    this.owner.getErrorNotifier().cancelPendingTask();
                    calculator = this.owner.getErrorNotifier();
                    startIndex = 0;
                } else {
                    this.owner.getErrorNotifier().cancelPendingTask();
                    calculator = this.owner.getErrorNotifier();
                    // Start 21 with count 10 gives 12; if the page still holds 10 rows it covers
                    // 12 to 21, so the old top row becomes the last one.
                    startIndex = (this.currentResult.getStartIndex() - this.currentResult.getCount()) + 1;
                }
                calculator.setGraphMode(startIndex);
            } else {
                // Not on the top row, so the selection moves one row up within the same table.
                matrixTableView.selectCellAbove();
            }
        } else {
            // With nothing selected, the key selects the first input cell instead of moving.
            selectFirstInputCell();
        }
        return true;
    }

    @Override
    public boolean canUndo() {
        if (isMissingSection()) {
            return true;
        }
        TableFragment.SectionPair sectionPair = this.sectionPair;
        if (sectionPair != null) {
            Point point = sectionPair.adapter;
            MatrixTableView matrixTableView = this.sectionPair.section.table;
            // getRowSize() - 1 is the bottom row of the currently selected table.
            if (point.x == matrixTableView.getRowSize() - 1) {
                // At the bottom row: recalculate the table starting one page later
                ErrorNotifier calculator;
                int startIndex;
                if (this.currentResult == null) {
                    this.owner.getErrorNotifier().cancelPendingTask();
                    calculator = this.owner.getErrorNotifier();
                    startIndex = 0;
                } else {
                    this.owner.getErrorNotifier().cancelPendingTask();
                    calculator = this.owner.getErrorNotifier();
                    // Start 12 with count 10 gives 21, so the old bottom row becomes the new first
                    // row.
                    startIndex = (this.currentResult.getStartIndex() + this.currentResult.getCount()) - 1;
                }
                calculator.setGraphMode(startIndex);
            } else {
                matrixTableView.selectCellBelow();
            }
        } else {
            selectFirstInputCell();
        }
        return true;
    }

    @Override
    public boolean isActive() {
        if (isMissingSection()) {
            return true;
        }
        // Moves left: from column 0 of the dependent section it jumps to the same row of the input
        // section; from a later column it steps back a column; in the input section it does
        // nothing.
        TableFragment.SectionPair sectionPair = this.sectionPair;
        if (sectionPair != null) {
            TableFragment.Section section = sectionPair.section;
            TableFragment.Section section2 = this.rightSection;
            if (section != section2) {
                Point point = this.sectionPair.adapter;
                if (point.y == 0) {
                    selectCellAt(section2, point);
                } else {
                    section.table.selectPreviousCell();
                }
            }
        } else {
            selectFirstInputCell();
        }
        return true;
    }

    public void commitEdit() {
        // Requires isActive2 and a display; the result variable's current value is then shown for
        // editing and the label switches to its symbol.
        if (isActive2() && this.display != null) {
            ExpressionDisplay expressionDisplay = this.display;
            this.model = this.cellToResultBinding;
            showExpression(expressionDisplay, this.model.getValue(), ViewMode.EDITING);
            updateExpressionLabel();
        }
    }

    @Override
    public boolean isDirty() {
        if (isMissingSection()) {
            return true;
        }
        // Moves right: from the input section it jumps to the same row of the dependent section
        // when that is editable; within the dependent section it advances a column.
        TableFragment.SectionPair sectionPair = this.sectionPair;
        if (sectionPair != null) {
            TableFragment.Section section = sectionPair.section;
            TableFragment.Section section2 = this.rightSection;
            if (section == section2) {
                if (this.leftSection.table.isEditable()) {
                    selectCellAt(this.leftSection, this.sectionPair.adapter);
                }
            } else if (sectionPair.adapter.y + 1 < section.table.getColSize()) {
                this.sectionPair.section.table.selectNextCell();
            }
        } else {
            selectFirstInputCell();
        }
        return true;
    }

    @Override
    public boolean consumeItem(Result result) {
        // Returns false when inactive, when a section is missing, when there is no context, or
        // when IntegrityChecker reports isCorrupted for the package name; once past this guard the
        // method returns true even if neither branch below acts.
        if (!isActive2() || isMissingSection() || this.owner.getContext() == null || new IntegrityChecker().isCorrupted(this.owner.getContext().getPackageName())) {
            return false;
        }
        if (result instanceof Ti84TableResult) {
            applyResultValue((Ti84TableResult) result);
        } else {
            BaseExpr baseExpr = this.model;
            // Non-table results are taken only while the edit model is the result variable,
            // matched by variable name.
            if (baseExpr != null && baseExpr.getVarName().equals(this.cellToResultBinding.getVarName())) {
                applyChoiceValue(result);
            }
        }
        return true;
    }

    @Override
    public void inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super.inflateView(layoutInflater, viewGroup);
        TableFragment.Section section = this.rightSection;
        if (section != null) {
            if (section.header != null) {
                // 8 is View.GONE, so the header takes no layout space; the left header is hidden
                // the same way below.
                section.header.setVisibility(8);
            }
        }
        TableFragment.Section section2 = this.leftSection;
        if (section2 != null) {
            if (section2.header != null) {
                section2.header.setVisibility(8);
            }
        }
    }

    @Override
    public void applyStyle(CalculatorSettings calculatorSettings) {
        super.applyStyle(calculatorSettings);
        int fontSize = calculatorSettings.getFontSize();
        TableFragment.Section section = this.leftSection;
        // Sections are resized only when both exist; display and title are handled on their own.
        if (!(section == null || this.rightSection == null)) {
            section.applyTextSize(fontSize);
            this.rightSection.applyTextSize(fontSize);
        }
        if (this.display != null) {
            this.display.setTextSize(fontSize);
        }
        if (this.titleView != null) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the title size is taken as raw pixels.
            this.titleView.setTextSize(0, fontSize);
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void onCellSelected(MatrixTableView matrixTableView, EditorView editorView, ExpressionList expressionList, Point point, boolean z) {
        TableFragment.SectionPair sectionPair = this.sectionPair;
        if (sectionPair != null) {
            // When the same table is reselected only its header is deselected; a different table
            // has its old cell selection cleared first.
            if (sectionPair.section.table == matrixTableView) {
                ThemedDisplay themedDisplay = this.sectionPair.section.header;
                if (themedDisplay != null) {
                    themedDisplay.setSelected(false);
                }
            } else {
                clearSelection(this.sectionPair);
            }
        }
        // If selectSection returns null, the previous sectionPair stays in place.
        TableFragment.Section section2 = selectSection(matrixTableView);
        if (section2 != null) {
            this.sectionPair = new TableFragment.SectionPair(section2, point);
        }
        if (this.display != null) {
            // Clearing the model makes updateExpressionLabel name the selected cell rather than
            // the edit variable, and the copy is shown read-only.
            this.model = null;
            showExpression(this.display, expressionList.deepCopy(), ViewMode.VIEWING);
        }
        updateExpressionLabel();
    }

    @Override
    public void close() {
        // Hands the display back to the owner, removes the keyboard, and leaves the first input
        // cell selected for the next time the table is used.
        super.close();
        if (this.display != null) {
            this.owner.setDisplay(this.display);
        }
        this.owner.setKeyboard(null);
        selectFirstInputCell();
    }
}
