/*
 * Holds the two view-side interfaces of the table screen as nested types. ValueListener adds a
 * ChartData callback to the screen callbacks. TableView adds model access, row edits, result
 * display and cursor-area visibility to the editor callbacks. TableDisplayFragment implements
 * TableView, and its showTable posts the work to a handler, so the table is applied after the call
 * returns.
 */
package qualatra.render;

import qualatra.cache4.ExpressionList;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.evaluation.CalcTask.ChartData;
import qualatra.table.TableInput;
import qualatra.table.TableResult;

import java.io.SequenceInputStream;

public class TableContract {
    private Iterable iterableItems;
    private SequenceInputStream sequenceStream;
    protected String tagC = "X19fY3dnUWFDSk9O";
    protected String tagD = "X19fclFWdWFWclBn";

    public interface ValueListener extends ScreenBase.ScreenCallbacks {
        void onValueChanged(ChartData chartData);
    }

    public interface TableView extends ScreenBase.EditorCallbacks {
        TableInput getTableModel();

        void setCursorValue(ExpressionList expressionList);

        /**
         * In TableDisplayFragment this stores the two cells at index i of the table model and does
         * not change the table currently shown.
         */
        void setTableRow(int i, ExpressionList expressionList, ExpressionList expressionList2);

        void showCursor();

        /**
         * The table's gx list may be null, which implementations treat as a table without a g(x)
         * column.
         */
        void showTable(TableResult tableResult);

        void hideCursor();
    }
}
