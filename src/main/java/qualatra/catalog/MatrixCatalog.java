/*
 * Builds the matrix section of the catalog: NAMES, MATH, VECTOR OPS and EDIT groups, in that
 * order, rebuilt on every call with no cache. The name and edit entries are created in loops over
 * StatVariables.matrixNameArrayFull(), each lambda capturing its own matrix name. Those handlers
 * convert the name with StatVariables.parseExpression before passing it on. The function entries
 * forward to static handlers that send a FunctionFactory request to the viewer.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.menu.MenuItem2;
import qualatra.keys.CalculatorActions;
import qualatra.matrix.MatrixExtras;
import qualatra.help.MatrixBase;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.menu.MatrixMenu;
import qualatra.stats2.StatVariables;
import qualatra.functions4.FunctionFactory;
import qualatra.calculator.presenter.ScreenBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class MatrixCatalog extends MatrixBase {
    private String tagG = "X19fcU5pQ3BFZlVJbGhfdQ==";


    public MatrixCatalog(ScreenBase.ScreenCallbacks screenCallbacks) {
        super(screenCallbacks);
    }

    /**
     * dim, Fill, augment, cumSum and rowSwap each pass a single name to namedFunction. The row+,
     * *row and *row+ handlers below use aliasedFunction with two names: the symbol form shown in
     * the label and a word form.
     */
    private static Boolean handleDim(PageContract viewer, View view) {
        viewer.handleRequest(FunctionFactory.namedFunction("Dim"));
        return Boolean.FALSE;
    }

    private static Boolean handleFill(PageContract viewer, View view) {
        viewer.handleRequest(FunctionFactory.namedFunction("Fill"));
        return Boolean.FALSE;
    }

    private static Boolean handleAugment(PageContract viewer, View view) {
        viewer.handleRequest(FunctionFactory.namedFunction("Augment"));
        return Boolean.FALSE;
    }

    private static Boolean handleCumSum(PageContract viewer, View view) {
        viewer.handleRequest(FunctionFactory.namedFunction("cumSum"));
        return Boolean.FALSE;
    }

    private static Boolean handleRowSwap(PageContract viewer, View view) {
        viewer.handleRequest(FunctionFactory.namedFunction("RowSwap"));
        return Boolean.FALSE;
    }

    private static Boolean handleRowPlus(PageContract viewer, View view) {
        viewer.handleRequest(FunctionFactory.aliasedFunction("row+", "RowPlus"));
        return Boolean.FALSE;
    }

    private static Boolean handleRowMultiply(PageContract viewer, View view) {
        viewer.handleRequest(FunctionFactory.aliasedFunction("*row", "RowMultiply"));
        return Boolean.FALSE;
    }

    private static Boolean handleRowMultiplyPlus(PageContract viewer, View view) {
        viewer.handleRequest(FunctionFactory.aliasedFunction("*row+", "RowMultiplyPlus"));
        return Boolean.FALSE;
    }

    /**
     * The group is titled MATH, like MathCatalog's first group. CombinedCatalog flattens groups
     * into their children, so the group titles do not reach its merged list.
     */
    private void addMatrixGroup(ArrayList<MenuItem2> groupList) {
        MenuItem2 group = new MenuItem2("MATH");
        addMatrixEntries(group);
        addMatrixDeterminant(group);
        addMatrixInverse(group);
        AbstractMenuBuilder.addItemWithHelp(group, "dim(matrix)", "Returns the matrix dimensions.", "help/tihelp/matrix/calc84_dim_matrix.md", (viewer, v) -> handleDim(viewer, v));
        AbstractMenuBuilder.addItemWithHelp(group, "Fill(value,matrixname)", "Fills all elements with a constant.", "help/tihelp/matrix/calc84_fill_matrix.md", (viewer, v) -> handleFill(viewer, v));
        addMatrixTranspose(group);
        addMatrixSum(group);
        AbstractMenuBuilder.addItemWithHelp(group, "augment(matrixA,matrixB)", "Appends two matrices.", "help/tihelp/matrix/calc84_augment_matrix.md", (viewer, v) -> handleAugment(viewer, v));
        AbstractMenuBuilder.addItemWithHelp(group, "cumSum(matrix)", "Returns the cumulative sums of a matrix.", "help/tihelp/matrix/calc84_cumsum_matrix.md", (viewer, v) -> handleCumSum(viewer, v));
        addMatrixRowEchelon(group);
        addMatrixIdentity(group);
        AbstractMenuBuilder.addItemWithHelp(group, "rowSwap(matrix,rowA,rowB)", "returns a matrix. It swaps rowA and rowB of matrix.", "help/tihelp/matrix/calc84_rowswap.md", (viewer, v) -> handleRowSwap(viewer, v));
        AbstractMenuBuilder.addItemWithHelp(group, "row+(matrix,rowA,rowB)", "Returns a matrix. It adds rowA and rowB of matrix and stores the results in rowB.", "help/tihelp/matrix/calc84_rowplus.md", (viewer, v) -> handleRowPlus(viewer, v));
        AbstractMenuBuilder.addItemWithHelp(group, "*row(value,matrix,row)", "Returns a matrix. It multiplies row of matrix by value and stores the results in row.", "help/tihelp/matrix/calc84_row_multiply.md", (viewer, v) -> handleRowMultiply(viewer, v));
        AbstractMenuBuilder.addItemWithHelp(group, "*row+(value,matrix,rowA,rowB)", "Returns a matrix. It multiplies rowA of matrix by value, adds it to rowB, and stores the results in rowB", "help/tihelp/matrix/calc84_row_multiply_plus.md", (viewer, v) -> handleRowMultiplyPlus(viewer, v));
        addMatrixNorm(group);
        // MatrixExtras.addFunctions appends its entries after the norm entry, so they come last in
        // this group.
        MatrixExtras.addFunctions(group);
        groupList.add(group);
    }

    /**
     * The selection reaches only viewers that implement CalculatorActions; any other viewer is
     * left untouched, and FALSE is returned in both cases.
     */
    private static Boolean handleEdit(String matrix, PageContract viewer, View view) {
        if(viewer instanceof CalculatorActions) {
            ((CalculatorActions) viewer).onMatrixSelected(StatVariables.parseExpression(matrix));
        }
        return Boolean.FALSE;
    }

    private void addEditGroup(ArrayList<MenuItem2> groupList) {
        MenuItem2 group = new MenuItem2("EDIT");
        // The enhanced-for variable is a fresh effectively final variable on each pass, so each
        // item's lambda keeps its own matrix name.
        for (String matrix : StatVariables.matrixNameArrayFull()) {
            AbstractMenuBuilder.addItemWithListener(group, labelFor(matrix), (viewer, v) -> handleEdit(matrix, viewer, v));
        }
        groupList.add(group);
    }

    /**
     * Does the same as handleEdit but returns Boolean.TRUE, so whatever reads the action result
     * can tell the edit action from the EDIT-group entry.
     */
    private static Boolean handleNameEdit(String matrix, PageContract viewer, View view) {
        if(viewer instanceof CalculatorActions) {
            ((CalculatorActions) viewer).onMatrixSelected(StatVariables.parseExpression(matrix));
        }
        return Boolean.TRUE;
    }

    /**
     * Passes the parsed matrix name to viewer.removeItem and returns FALSE.
     */
    private static Boolean handleNameSelect(String matrix, PageContract viewer, View view) {
        viewer.removeItem(StatVariables.parseExpression(matrix));
        return Boolean.FALSE;
    }

    private void addNamesGroup(ArrayList<MenuItem2> groupList) {
        MenuItem2 group = new MenuItem2("NAMES");

        for (String matrix : StatVariables.matrixNameArrayFull()) {
            // Each name item gets two actions. Its listener passes the parsed name to removeItem,
            // and setAction attaches the edit handler. setRowSpan receives a drawable resource id.
            MenuItem2 item = AbstractMenuBuilder.addItemWithListener(group, labelFor(matrix), (viewer, v) -> handleNameSelect(matrix, viewer, v));
            item.setRowSpan(R.drawable.ic_edit_24);
            item.setAction((v, view) -> handleNameEdit(matrix, v, view));
        }
        // The two identity entries are added after all the name entries, so they close the NAMES
        // group.
        MatrixMenu.addIdentity2(group);
        MatrixMenu.addIdentity3(group);
        groupList.add(group);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> values = new ArrayList<>();

        addNamesGroup(values);

        addMatrixGroup(values);

        // vec is added to values before addMatrixProducts fills it, which works because the list
        // holds the same object.
        MenuItem2 vec = new MenuItem2("VECTOR OPS");
        values.add(vec);

        MatrixBase.addMatrixProducts(vec);

        // EDIT is added last, after VECTOR OPS.
        addEditGroup(values);
        return values;
    }
    public String tagH = "X19fX0pORVFiUkVFQV9rVlQ=";
    public String tagI = "X19fWElNdUM=";

    /**
     * Returns null and reads no state.
     */
    private File nullFile() {
        return null;
    }
}
