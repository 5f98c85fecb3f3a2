package qualatra.table2;

import qualatra.cache4.ExpressionList;
import qualatra.calcui.CalculatorFragment;
import qualatra.editor2.EditorView;
import qualatra.grid.Point;
import qualatra.screens.EditMode;

import scientific.calculator.app.view.matrix.MatrixTableView;

/**
 * The table whose inputs are typed in one by one; a selected cell is shown for editing in the
 * display under the table.
 */
public class TableManualFragment extends TableFragment {
    public TableManualFragment(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void onResume() {
        super.onResume();
        host.setMainDisplay(displayView);
        host.setSecondaryDisplay(null);
    }

    @Override
    public void onCellSelected(MatrixTableView view, EditorView ctrl, ExpressionList cellData, Point selectedIndex, boolean isViaClick) {
        bindDisplay(displayView, cellData.deepCopy(), isViaClick ? EditMode.EDITING : EditMode.VIEWING);
    }
}
