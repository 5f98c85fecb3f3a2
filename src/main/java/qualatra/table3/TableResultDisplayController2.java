/*
 * Drives a two-section table-of-values screen. rightSection shows the entered values of the
 * independent variable, stored in tableVar as a single row with one column per value and shown
 * transposed. leftSection shows the dependent values taken from a Ti84TableResult. setData
 * installs the variable, the store and the dependent expressions; consumeItem then either renders
 * a matching table result or writes an edited value into tableVar and rebuilds rightSection.
 * sectionPair is the shared record of the focused section and cell, and the navigation overrides
 * and selectNewRow all move it.
 */
package qualatra.table3;

import android.graphics.Rect;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.cache4.ExpressionList;
import qualatra.token2.Token;
import qualatra.cache4.ExpressionMatrix;
import qualatra.editor2.EditorView;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.vector.ConstantFactory;
import qualatra.vector.FunctionSupplier;
import qualatra.matrix.MatrixToken;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.result2.Ti84TableResult;
import qualatra.ui2.ViewMode;
import qualatra.display4.DisplayFragment2;
import qualatra.grid.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.app.view.matrix.MatrixTableView;
import scientific.calculator.view.display.ThemedDisplay;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.display.ThemedDisplay;

/**
 * Responsible for rendering a table-of-values result
 * <p>
 * and handling edit events triggered by the matrix table views.
 * <p>
 * The left section shows the computed dependent values, the right section the
 * editable values of the independent variable.
 * <p>
 */
public final class TableResultDisplayController2 extends TableFragment {

    private static final String TAG = "TableResultDisplayViewC";

    /**
     * Independent variable; stays a blank variable until setData replaces it, and both
     * matchesValues and the section labels read it.
     */
    private BaseExpr expected = ExprFactory.blankVariableI();
    /**
     * Store of entered values: cell (0, i) holds the i-th value, and new values are appended as
     * columns.
     */
    private FunctionSupplier tableVar = ConstantFactory
            .lookup("VarManualTable");
    /**
     * Dependent expressions; their count plus one sets the column count used for width, and their
     * order must match incoming results.
     */
    private List<BaseExpr> values = new ArrayList<>();


    public TableResultDisplayController2(DisplayFragment2 displayFragment) {
        super(displayFragment);
    }

    /**
     * Shared by both header click listeners, so clicking either header moves focus to the empty
     * entry row of rightSection.
     */
    public static void handleClick(TableResultDisplayController2 displayView) {
        TableResultDisplayController2 tableFragment = displayView;
        tableFragment.selectNewRow();
    }


    /**
     * Passes 0 to setGraphMode on the owner's error notifier; runs after each edit, setData and
     * close.
     */
    private void clearSelection() {
        owner.getErrorNotifier().setGraphMode(0);
    }

    /**
     * A result is accepted only if its independent variable and each dependent variable, compared
     * by position up to the result's own count, give compareTo of 0.
     */
    private boolean matchesValues(Ti84TableResult resultMatrix) {
        if (resultMatrix.getIndependentVariable().compareTo(expected) != 0) {
            return false;
        }
        List<BaseExpr> dependentVariables = resultMatrix.getDependentVariables();
        for (int i = 0; i < dependentVariables.size(); i++) {
            if (dependentVariables.get(i).compareTo(values.get(i)) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts null, and clears the header only when the section has one.
     */
    private void deselectCell(SectionPair focused) {
        if (focused != null) {
            focused.section.table.setSelected(false);
            ThemedDisplay header = focused.section.header;
            if (header != null) {
                header.setSelected(false);
            }
        }
    }

    private void renderMatrix(Ti84TableResult resultMatrix) {
        // A result that doesn't match the current setData values is rejected before any view is
        // touched. The error dialog shows only while owner.getActivity() is available.
        if (!matchesValues(resultMatrix)) {
            if (owner.getActivity() != null) {
                AutoCloseDialogHandler popupHandler = new AutoCloseDialogHandler(owner.getActivity());
                popupHandler.showMessage(owner.getString(R.string.error),
                        owner.getString(R.string.error_unable_to_display_table_of_values_data_is_broken));
            }
            return;
        }
        Context context = owner.getContext();
        if (context == null) {
            return;
        }

        if (rightSection == null || leftSection == null) {
            return;
        }

        // Width is computed for values.size() + 1 columns, the dependent ones plus the single
        // independent one, so two functions give 3; refreshTable makes the same call, so both
        // sections share column width.
        int dividerWidth = columnGap(context);
        int headerWidth = computeColumnWidth(context, values.size() + 1);


        MatrixTableView table = leftSection.table;
        MatrixToken value = resultMatrix.resolveDependentValues(owner.getModel());

        final ArrayList<Token> elements = new ArrayList<>(resultMatrix.getDependentVariables());
        populateHeaders(leftSection, elements, headerWidth, dividerWidth);

        table.setColumnWidth(headerWidth);
        table.setHorizontalDividerWidth(dividerWidth);
        // When the shape is unchanged, cells are overwritten one by one; no data yet or any change
        // in row or column count goes through setMatrix instead.
        ExpressionMatrix current = table.getMatrixData();
        if (current != null &&
                current.getColumnCount() == value.getColumnCount() &&
                current.getRowCount() == value.getRowCount()) {
            for (int r = 0; r < value.getRowCount(); r++) {
                for (int c = 0; c < value.getColumnCount(); c++) {
                    table.setValueAt(r, c, new SimpleResult(value.getValue().getCell(r, c)), false);
                }
            }

        } else {
            table.setMatrix(value);
        }
    }

    /**
     * On the empty entry row, the evaluated result is deep-copied and appended as a new last
     * column of tableVar. On an existing row of rightSection it overwrites that value. Both paths
     * then rebuild rightSection and clear the selection state.
     */
    private void applyEdit(Result result) {
        boolean newRow = isInsertRow();
        if (newRow) {
            ExpressionList simple = result.evaluateSimple(owner.getModel());
            ExpressionList e2 = simple.deepCopy();
            ExpressionList[] matrixToInsert = {e2};
            tableVar.getValue().insertColumn(tableVar.getColumnCount(), matrixToInsert);
        } else {
            if (isLocked(sectionPair)) {
                return;
            }
            if (sectionPair == null) {
                return;
            }
            Section sec = sectionPair.section;

            // leftSection cells hold computed values, so an edit aimed there is dropped without
            // refreshing.
            if (sec != rightSection) {
                return;
            }
            ExpressionList simple = result.evaluateSimple(owner.getModel());
            ExpressionList e2 = simple.deepCopy();

            // edit cell value
            Point adapter = sectionPair.adapter;
            MatrixTableView table = rightSection.table;

            MatrixToken value = tableVar;
            // The selected row index is the column index in tableVar; with 4 values only 0 to 3
            // pass this check.
            int rowSize = adapter.x;
            if (rowSize < 0 || rowSize >= table.getRowSize()) {
                return;
            }
            value.getValue().setCellRaw(0, adapter.x, e2);
        }
        refreshTable();
        clearSelection();
    }

    /**
     * tableVar's 1×n row is transposed into n rows of one column, so each entered value gets its
     * own row under a header showing expected.
     */
    private void refreshTable() {
        Context context = owner.getContext();

        if (rightSection == null || context == null) {
            return;
        }

        int dividerWidth = columnGap(context);
        int headerWidth = computeColumnWidth(context, values.size() + 1);

        populateHeaders(rightSection, Collections.singletonList(expected), headerWidth, dividerWidth);

        rightSection.table.setColumnWidth(headerWidth);
        rightSection.table.setHorizontalDividerWidth(dividerWidth);
        rightSection.table.setMatrix(tableVar.getValue().transpose());
    }

    /**
     * True for the row that selectNewRow creates: with 3 rows, index 3 is the insert row.
     */
    private boolean isInsertRow() {
        return sectionPair != null && sectionPair.adapter.x >= sectionPair.section.table.getRowSize();
    }

    private boolean isLocked(SectionPair sectionPair) {
        return false;
    }

    /**
     * Always selects column 0 of target. A negative row goes to onEmptyCell, an in-range row is
     * selected, and an out-of-range row falls through to selectNewRow; with no position, an
     * editable table takes the selection, otherwise the entry row does.
     */
    private void moveSelection(Section target, Point pos) {
        if (sectionPair != null) {
            deselectCell(sectionPair);
        }
        if (pos != null) {
            MatrixTableView table = target.table;
            if (pos.x < 0) {
                onEmptyCell(target);
                return;
            }
            if (pos.x < table.getRowSize()) {
                table.setSelected(pos.x, 0);
                return;
            }

            // selection was out of bounds

        } else if (target.table.isEditable()) {
            target.table.setSelected(true);
            return;
        }

        selectNewRow();
    }

    // Selects the empty row after the last one of the right section so a new value can be entered.
    private void selectNewRow() {
        deselectCell(sectionPair);
        if (rightSection != null && display != null) {
            ThemedDisplay header = rightSection.header;
            if (header != null) {
                header.setSelected(true);
            }
            int rowSize = rightSection.table.getRowSize();
            // Row index equal to the row count puts the selection one past the last row, which
            // makes isInsertRow true.
            sectionPair = new SectionPair(rightSection, new Point(rowSize, 0));
            // The display is cleared to an empty expression so the new value starts blank.
            showExpression(display, new ExpressionList(), ViewMode.VIEWING);
            if (header != null) header.requestRectangleOnScreen(new Rect(0, 0, header.getWidth(), header.getHeight()));
            updateLabel();
        }
    }

    private void onEmptyCell(Section target) {
    }

    /**
     * Builds the title shown before the display. In rightSection it is expected's symbol with a
     * 1-based index, so row 0 reads as symbol[1]=. In leftSection, with a value symbol Y1 and
     * variable X, it reads Y1(X)=; any other case shows ?=.
     */
    private void updateLabel() {
        final String label;
        if (sectionPair != null && titleView != null) {
            Point adapter = sectionPair.adapter;
            Section section = sectionPair.section;
            if (section == rightSection) {
                label = expected.getSymbol() +
                        "[" +
                        (adapter.x + 1) +
                        "]";
            } else if (section == leftSection) {
                int c = adapter.y;
                if (values.size() > c) {
                    label = values.get(c).getSymbol() +
                            "(" +
                            expected.getVarName() +
                            ")";

                } else {
                    label = "?";
                }
            } else {
                label = "?";
            }
            titleView.setText(label + "=");
        }
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public boolean hasSelection() {
        // Moves selection up. Without both sections, true is returned and nothing moves.
        if (isMissingSection()) {
            return true;
        }
        if (sectionPair != null) {
            MatrixTableView focused = sectionPair.section.table;
            // From the entry row, up lands on the last real row when the table is editable; row 0
            // elsewhere stays put.
            if (isInsertRow()) {
                //move to last row if exists
                if (focused.isEditable()) {
                    focused.setSelected(focused.getRowSize() - 1, 0);
                } else {
                    onEmptyCell(sectionPair.section);
                }
            } else {
                if (sectionPair.adapter.x != 0) {
                    focused.selectCellAbove();
                }
            }
        } else {
            focusEntry();
        }
        return true;
    }

    /**
     * Moves selection down: from the last real row it goes to the entry row, and from the entry
     * row itself nothing moves.
     */
    @Override
    public boolean canUndo() {
        if (isMissingSection()) {
            return true;
        }
        if (sectionPair != null) {
            Point adapter = sectionPair.adapter;
            MatrixTableView focused = sectionPair.section.table;
            if (!isInsertRow()) {
                if (adapter.x == focused.getRowSize() - 1) {
                    // insert after last row
                    selectNewRow();
                } else {
                    focused.selectCellBelow();
                }
            }
        } else {
            focusEntry();
        }
        return true;
    }


    /**
     * Moves selection back one column. From column 0 of leftSection it lands in rightSection at
     * the same row; a selection in rightSection or on the entry row stays.
     */
    @Override
    public boolean isActive() {
        if (isMissingSection()) {
            return true;
        }
        if (sectionPair != null) {
            if (!isInsertRow()) {
                Section section = sectionPair.section;
                if (section != rightSection) {
                    final Point adapter = sectionPair.adapter;
                    if (adapter.y == 0) {
                        moveSelection(rightSection, adapter);
                    } else {
                        section.table.selectPreviousCell();
                    }
                }
            }
        } else {
            focusEntry();
        }
        return true;
    }

    /**
     * Used when nothing is selected: an editable rightSection takes the selection, otherwise focus
     * goes to the entry row.
     */
    private void focusEntry() {
        if (rightSection == null) {
            return;
        }
        if (rightSection.table.isEditable()) {// (right section)
            rightSection.table.setSelected(true);
        } else {
            selectNewRow();
        }
    }

    /**
     * Moves selection forward one column, the mirror of isActive: rightSection hands the same row
     * to leftSection.
     */
    @Override
    public boolean isDirty() {
        if (isMissingSection()) {
            return true;
        }
        if (sectionPair != null) {
            if (!isInsertRow()) {
                Section section = sectionPair.section;
                // From the right section the same position is carried to the left section. Inside
                // the left section, selectNextCell runs only when another column follows.
                if (section == rightSection) {
                    moveSelection(leftSection, sectionPair.adapter);

                } else {
                    if (sectionPair.adapter.y + 1 < section.table.getColSize()) {
                        sectionPair.section.table.selectNextCell();
                    }
                }
            }
        } else {
            focusEntry();
        }
        return true;
    }

    /**
     * Returns false without acting when the screen is inactive, a section or context is missing,
     * or the IntegrityChecker reports the package name as corrupted. Otherwise a Ti84TableResult
     * is rendered and every other result is applied as an edit.
     */
    @Override
    public boolean consumeItem(Result result) {
        if (!isActive2() || isMissingSection() || owner.getContext() == null) {
            return false;
        }
        if (new IntegrityChecker().isCorrupted(owner.getContext().getPackageName())) {
            return false;
        }
        if (result instanceof Ti84TableResult) {
            renderMatrix((Ti84TableResult) result);
        } else {
            applyEdit(result);
        }
        return true;
    }

    /**
     * Removes the selected value from tableVar and its computed row from leftSection, keeping both
     * row counts equal. With 5 values and 5 computed rows, deleting row 2 leaves 4 of each, and
     * moveSelection then selects the row that moved up into index 2. Deleting row 4 leaves index 4
     * out of range, so the entry row is selected.
     */
    public void deleteSelectedRow() {
        if (leftSection == null || rightSection == null) {
            return;
        }
        if (sectionPair == null) {
            return;
        }
        if (isLocked(sectionPair) || isInsertRow()) {
            return;
        }
        Point adapter = sectionPair.adapter;
        int keyIndex = adapter.x;
        if (keyIndex < 0 || keyIndex >= tableVar.getColumnCount()) {
            return;
        }
        // sizes need to be synced
        if (tableVar.getColumnCount() == leftSection.table.getRowSize()) {
            tableVar.getValue().removeColumn(adapter.x);
            refreshTable();

            leftSection.table.removeRow(adapter.x);
            moveSelection(sectionPair.section, adapter);
        } else {
            // probably sizes not synced ...
            if (owner.getActivity() != null) {
                AutoCloseDialogHandler popupHandler = new AutoCloseDialogHandler(owner.getActivity());
                popupHandler.showMessage(owner.getString(R.string.error),
                        owner.getString(R.string.error_unable_to_display_table_of_values_data_is_broken));
            }
        }
    }

    /**
     * Stores the given references as they are, so later changes to the caller's list show here.
     * Views are rebuilt only while isActive2 holds; otherwise the next close or consumeItem picks
     * the data up.
     */
    public void setData(BaseExpr quantity, FunctionSupplier key, List<BaseExpr> result) {
        this.expected = quantity;
        this.tableVar = key;
        this.values = result;
        if (isActive2()) {
            refreshTable();
            focusEntry();
            clearSelection();
        }
    }

    /**
     * Both headers are made visible, and a click on either one leads through handleClick to
     * selectNewRow.
     */
    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        super.inflateView(inflater, container);
        if (rightSection != null) {
            final ThemedDisplay header = rightSection.header;
            if (header != null) {
                header.setVisibility(View.VISIBLE);
                rightSection.header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleClick(TableResultDisplayController2.this);
                    }
                });
            }
        }
        if (leftSection != null) {
            final ThemedDisplay header = leftSection.header;
            if (header != null) {
                header.setVisibility(View.VISIBLE);
                leftSection.header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleClick(TableResultDisplayController2.this);
                    }
                });
            }
        }
    }

    @Override
    public void applyStyle(CalculatorSettings settings) {
        super.applyStyle(settings);
        // One font size goes to both sections, the display and the title so their rows stay
        // aligned; the title reads it as pixels.
        int mTextSize = settings.getFontSize();
        if (leftSection != null && rightSection != null) {
            // synced table font sizes
            leftSection.applyTextSize(mTextSize);
            rightSection.applyTextSize(mTextSize);
        }
        if (display != null) {
            display.setTextSize(mTextSize);
        }
        if (titleView != null) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
    }


    /**
     * Advances to the next row: from row 2 of 3 rows, index 3 is out of range, so the entry row is
     * selected; from the entry row focus stays on a fresh entry row.
     */
    @Override
    public void release() {
        if (sectionPair != null) {
            MatrixTableView focused = sectionPair.section.table;
            if (isLocked(sectionPair)) {
                if (focused.isEditable()) {
                    focused.setSelected(0, 0);
                } else {
                    selectNewRow();
                }
            } else {
                if (isInsertRow()) {
                    selectNewRow();
                } else {
                    int index = sectionPair.adapter.x + 1;
                    if (index >= 0 && index < focused.getRowSize()) {
                        // selection still in bounds
                        focused.setSelected(index, 0);
                    } else {
                        selectNewRow();
                    }
                }
            }

        } else {
            focusEntry();
        }
    }

    /**
     * Callback from a table when one of its cells is selected. Within the same table only the
     * header is deselected; a different table has its previous cell deselected too. sectionPair is
     * replaced only when selectSection finds a section for the table, and the display shows a deep
     * copy of the cell so editing never changes the table's own list.
     */
    @Override
    public void onCellSelected(MatrixTableView table, EditorView editorView, ExpressionList mui, Point matrixPos, boolean userAction) {
        if (sectionPair != null) {
            Section section = sectionPair.section;
            if (section.table == table) {
                ThemedDisplay header = section.header;
                if (header != null) {
                    header.setSelected(false);
                }
            } else {
                deselectCell(sectionPair);
            }
        }
        Section selectedSection = selectSection(table);
        if (selectedSection != null) {
            sectionPair = new SectionPair(
                    selectedSection,
                    matrixPos);
        }
        if (display != null) {
            model = null;
            final ExpressionList copy = mui.deepCopy();
            showExpression(display, copy, ViewMode.VIEWING);
        }
        updateLabel();
    }


    /**
     * Hands the display back to the owner with no keyboard, then rebuilds rightSection and
     * refocuses entry as setData does.
     */
    @Override
    public void close() {
        super.close();
        final ExpressionDisplay displ = display;
        if (displ != null) {
            owner.setDisplay(displ);
            owner.setKeyboard(null);

        }

        refreshTable();
        focusEntry();

        clearSelection();
    }

}
