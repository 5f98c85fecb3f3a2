/*
 * Builds the matrix function menu: a NAMES section for matrices A to D and the answer matrix, an
 * EDIT section for A to D, a MATH section of matrix functions, then the sections EngineerMenu
 * adds. The NAMES and EDIT handlers cast the page to MatrixEditor. Each either turns edit mode on
 * and passes the matrix to setMatrix2, or turns edit mode off and calls removeItem with it. Titles
 * and sizes are read from the Suppliers when getMenuItems builds the menu, and each handler calls
 * get() again when it runs.
 */
package qualatra.functions2;

import android.view.View;

import qualatra.menu5.AbstractMenuBuilder;
import qualatra.advanced.LinearAlgebraPage;
import qualatra.integral.EngineerMenu;
import qualatra.keyboard3.PageContract;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixFunctions;
import qualatra.matrix.MatrixToken;
import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import scientific.calculator.app.R;

public class FunctionMenuProvider extends EngineerMenu {
    // Whether each entry of the NAMES section gets an edit action
    public static final boolean[] namesEnabled = {true, true, true, true, false};
    /**
     * Aligned by index with namesEnabled: both have five entries, and addNamesItems reads
     * namesEnabled[i] for valueSuppliers.get(i).
     */
    public static final List<Supplier<MatrixToken>> valueSuppliers = Arrays.asList(
            () -> FunctionMenuProvider.namesFirstValue(),
            () -> FunctionMenuProvider.namesSecondValue(),
            () -> FunctionMenuProvider.namesThirdValue(),
            () -> FunctionMenuProvider.namesFourthValue(),
            () -> FunctionMenuProvider.namesFifthValue());
    public RandomAccessFile randomAccessFile;
    public String value = "X19fTEZIU0VFWGZn";

    private static MatrixToken editFirstValue() {
        return MatrixFactory.newMatrixA();
    }

    private static MatrixToken editSecondValue() {
        return MatrixFactory.newMatrixB();
    }

    private static MatrixToken editThirdValue() {
        return MatrixFactory.newMatrixC();
    }

    private static MatrixToken editFourthValue() {
        return MatrixFactory.newMatrixD();
    }

    /**
     * Unchecked cast that every NAMES and EDIT handler goes through, so those items need a page
     * that is a MatrixEditor; any other page throws ClassCastException.
     */
    public MatrixEditor asEditor(PageContract page) {
        return (MatrixEditor) page;
    }

    /**
     * Arguments are passed unchanged to EngineerMenu.
     */
    public FunctionMenuProvider(ScreenBase.ScreenCallbacks callback, boolean isAngle) {
        super(callback, isAngle);
    }

    /**
     * Main tap of an EDIT row: turns edit mode on and passes the matrix to setMatrix2. Like every
     * handler here, it returns false.
     */
    private Boolean onEditAction(Supplier<MatrixToken> token, PageContract page, View view) {
        asEditor(page).getView().setEditMode(true);
        asEditor(page).getView().setMatrix2(token.get());
        return false;
    }

    /**
     * Icon action of an EDIT row: edit mode off, then removeItem with the matrix. These are the
     * same steps as a NAMES tap.
     */
    private Boolean onEditLongPress(Supplier<MatrixToken> token, PageContract page, View view) {
        asEditor(page).getView().setEditMode(false);
        asEditor(page).removeItem(token.get());
        return false;
    }

    /**
     * The MATH handlers need only a plain PageContract: each sends one MatrixFunctions token
     * through handleRequest.
     */
    private static Boolean onRowReduceClick(PageContract page, View view) {
        page.handleRequest(MatrixFunctions.rowReduceFunction());
        return false;
    }

    private static Boolean onDetClick(PageContract page, View view) {
        page.handleRequest(MatrixFunctions.detFunction());
        return false;
    }

    private static Boolean onInverseClick(PageContract page, View view) {
        page.handleRequest(MatrixFunctions.inverseFunction());
        return false;
    }

    private static Boolean onMatrixRankClick(PageContract page, View view) {
        page.handleRequest(MatrixFunctions.matrixRankFunction());
        return false;
    }

    private static Boolean onTransposeClick(PageContract page, View view) {
        page.handleRequest(MatrixFunctions.transposeFunction());
        return false;
    }

    private static Boolean onIdentityClick(PageContract page, View view) {
        page.handleRequest(MatrixFunctions.identityMatrixFunction());
        return false;
    }

    /**
     * Main tap of a NAMES row; onNamesLongPress below is its icon action and repeats what an EDIT
     * tap does.
     */
    private Boolean onNamesAction(Supplier<MatrixToken> token, PageContract page, View view) {
        asEditor(page).getView().setEditMode(false);
        asEditor(page).removeItem(token.get());
        return false;
    }

    private Boolean onNamesLongPress(Supplier<MatrixToken> token, PageContract page, View view) {
        asEditor(page).getView().setEditMode(true);
        asEditor(page).getView().setMatrix2(token.get());
        return false;
    }

    private static MatrixToken namesFirstValue() {
        return MatrixFactory.newMatrixA();
    }

    private static MatrixToken namesSecondValue() {
        return MatrixFactory.newMatrixB();
    }

    private static MatrixToken namesThirdValue() {
        return MatrixFactory.newMatrixC();
    }

    private static MatrixToken namesFourthValue() {
        return MatrixFactory.newMatrixD();
    }

    private static MatrixToken namesFifthValue() {
        return MatrixFactory.newMatrixAnswer();
    }

    /**
     * Adds one row per supplier, titled with the variable name and described by its size. Example:
     * for i = 4 the answer matrix has namesEnabled[4] = false, so its row gets only the tap
     * handler and no edit icon.
     */
    private void addNamesItems(ArrayList<MenuItem2> items) {
        MenuItem2 menuSub = new MenuItem2("NAMES");
        items.add(menuSub);
        final FunctionMenuProvider xthis = this;
        for (int i = 0; i < valueSuppliers.size(); i++) {
            // Captured per iteration so each lambda keeps its own supplier.
            final Supplier<MatrixToken> token = valueSuppliers.get(i);
            MenuItem2 tempItem = AbstractMenuBuilder.addItemWithDescription(menuSub, valueTitle(token.get()), dimensionLabel(token.get()),
                    (page, view) -> xthis.onNamesAction(token, page, view));
            if (namesEnabled[i]) {
                tempItem.setRowSpan(R.drawable.ic_edit_24).setAction((page, view) -> xthis.onNamesLongPress(token, page, view));
            }
        }
    }

    /**
     * Example: a matrix with 2 rows and 3 columns gives "[2×3]", using the multiplication sign.
     */
    public static CharSequence dimensionLabel(MatrixToken it) {
        return "[" + it.getRowCount() + "×" + it.getColumnCount() + "]";
    }

    public static CharSequence valueTitle(MatrixToken it) {
        return it.getVarName();
    }

    /**
     * Uses raw Suppliers for A to D only, with no answer matrix. Unlike NAMES, every row gets the
     * ic_matrix_edit icon and an action.
     */
    private void addEditItems(ArrayList<MenuItem2> items) {
        final FunctionMenuProvider xthis = this;
        MenuItem2 editSub = new MenuItem2("EDIT");
        items.add(editSub);
        for (final Supplier<MatrixToken> token : Arrays.asList(new Supplier[]{new Supplier() {
            public MatrixToken get() {
                return FunctionMenuProvider.editFirstValue();
            }
        }, new Supplier() {
            public MatrixToken get() {
                return FunctionMenuProvider.editSecondValue();
            }
        }, new Supplier() {
            public MatrixToken get() {
                return FunctionMenuProvider.editThirdValue();
            }
        }, new Supplier() {
            public MatrixToken get() {
                return FunctionMenuProvider.editFourthValue();
            }
        }})) {
            AbstractMenuBuilder.addItemWithDescription(editSub, valueTitle(token.get()), dimensionLabel(token.get()),
                    (page, view) -> xthis.onEditAction(token, page, view))
                    .setRowSpan(R.drawable.ic_matrix_edit)
                    .setAction((page, view) -> xthis.onEditLongPress(token, page, view));
        }
    }

    /**
     * Static and stateless: adds six fixed entries with help files, Det through RowReduce.
     * LinearAlgebraPage.addFunctions then adds its own entries to the same MATH section.
     */
    public static void addMathItems(List<MenuItem2> items) {
        MenuItem2 mathSub = new MenuItem2("MATH");
        items.add(mathSub);
        AbstractMenuBuilder.addItemWithHelp(mathSub, "Det(matrix)", "Calculates the determinant.", "help/functions/Det.xml",
                (page, view) -> FunctionMenuProvider.onDetClick(page, view));
        AbstractMenuBuilder.addItemWithHelpFiles(mathSub, "Inverse(matrix)", "Computes the inverse of the `matrix`", new String[]{"help/functions/Inverse.xml"},
                (page, view) -> FunctionMenuProvider.onInverseClick(page, view));
        AbstractMenuBuilder.addHelpItem(mathSub, "MatrixRank(matrix)", "returns the rank of `matrix`", new String[]{"help/functions/MatrixRank.xml"}, true,
                (page, view) -> FunctionMenuProvider.onMatrixRankClick(page, view));
        AbstractMenuBuilder.addItemWithHelpFiles(mathSub, "Transpose(matrix)", "Transposes the matrix.", new String[]{"help/functions/Transpose.xml"},
                (page, view) -> FunctionMenuProvider.onTransposeClick(page, view));
        AbstractMenuBuilder.addItemWithHelpFiles(mathSub, "IdentityMatrix(dimension)", "Returns the identity matrix.", new String[]{"help/functions/IdentityMatrix.xml"},
                (page, view) -> FunctionMenuProvider.onIdentityClick(page, view));
        AbstractMenuBuilder.addHelpItem(mathSub, "RowReduce(matrix)", "Returns the reduced row-echelon form.", new String[]{"help/functions/RowReduce.xml"}, true,
                (page, view) -> FunctionMenuProvider.onRowReduceClick(page, view));
        LinearAlgebraPage.addFunctions(mathSub);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // Builds a new list on each call. Section order is NAMES, EDIT, MATH, then the inherited
        // sections from addSections.
        ArrayList<MenuItem2> list = new ArrayList<>();
        addNamesItems(list);
        addEditItems(list);
        addMathItems(list);
        super.addSections(list);
        return list;
    }
}
