/*
 * Shows a manual table of inputs for a TableScreen presenter. setInputs stores the variable, the
 * input list and a copy of the functions, and showInputs puts the variable's symbol in the title
 * and the list into the primary section's cells. Inputs may arrive before the view exists, so
 * showInputs runs from setInputs once the view is created and again from onResume. Selecting a
 * cell binds a copy of it to the display, and the copy is editable only when the selection came
 * from a click.
 */
package qualatra.table2;

import qualatra.cache4.ExpressionList;
import qualatra.calcui.CalculatorFragment;
import qualatra.calculator.CalculatorMode;
import qualatra.editor2.EditorView;
import qualatra.expr.BaseExpr;
import qualatra.grid.Point;
import qualatra.screens.EditMode;
import qualatra.table3.AutoAskMode;
import qualatra.vector.FunctionSupplier;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.view.matrix.MatrixTableView;

/**
 * The table whose inputs are typed in one by one into the input list; a selected cell is shown
 * for editing in the display under the table.
 */
public class TableManualFragment extends TableFragment implements TableScreen {
    /**
     * variable and list are null until setInputs is first called; showInputs skips its work while
     * list is null.
     */
    public BaseExpr variable;
    public FunctionSupplier list;
    public List<BaseExpr> functions = new ArrayList<>();
    public AutoAskMode askMode = AutoAskMode.ASK;

    public TableManualFragment(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void onResume() {
        super.onResume();
        host.setMainDisplay(displayView);
        host.setSecondaryDisplay(null);
        showInputs();
    }

    @Override
    public void setInputs(BaseExpr variable, FunctionSupplier list, List<BaseExpr> functions) {
        this.variable = variable;
        this.list = list;
        this.functions = new ArrayList<>(functions);
        if (isViewCreated()) showInputs();
    }

    /**
     * Shows the input variable as title and the input list in the table.
     */
    public final void showInputs() {
        if (isMissingSections() || list == null) return;
        if (titleView != null && variable != null) titleView.setText(variable.getSymbol());
        primarySection.cells.setMatrix(list);
    }

    @Override
    public void setAskMode(AutoAskMode mode) {
        this.askMode = mode;
    }

    @Override
    public void showSetup() {
        host.navigateTo(CalculatorMode.TABLE_RANGE_SETUP);
    }

    /**
     * Empties the input list.
     */
    @Override
    public void clearAll() {
        if (list == null) return;
        // This leaves the list at one row by zero columns, so it holds no cells.
        list.getValue().resize(1, 0);
        showInputs();
    }

    /**
     * Moves the selection to the previous cell.
     */
    @Override
    public void performSecondaryAction() {
        if (!isMissingSections()) primarySection.cells.selectPreviousCell();
    }

    @Override
    public void onCellSelected(MatrixTableView view, EditorView ctrl, ExpressionList cellData, Point selectedIndex, boolean isViaClick) {
        // The deep copy keeps edits made in the display from reaching the list's cell directly.
        bindDisplay(displayView, cellData.deepCopy(), isViaClick ? EditMode.EDITING : EditMode.VIEWING);
    }
}
