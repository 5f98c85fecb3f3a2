/*
 * Static helpers here add matrix and vector functions to a MenuItem2. Every entry goes through
 * addFunction, which pairs a label and description with the help page for the function name and an
 * action that sends that named function to the page. The numbered addMathEntry methods fix an
 * order of nine entries, mostly by calling the named adders, and addVectorMathItems groups the
 * vector functions.
 */
package qualatra.help;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions4.FunctionFactory;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.stats2.StatVariables;

/**
 * Base of the matrix and vector menus. Each function entry sends its named function to the page
 * and shows the function's help page, help/functions/NAME.xml.
 */
public abstract class MatrixBase extends AbstractMenuBuilder {

    public MatrixBase(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    /** Adds one entry that inserts the named function. */
    public static MenuItem2 addFunction(MenuItem2 menuItem, String label, String description, String function) {
        // The help path is built from the function name, so for Det it is help/functions/Det.xml.
        // The same name goes to FunctionFactory.namedFunction, which ties the help page and the
        // inserted function to one string.
        return addItemWithHelp(menuItem, label, description, "help/functions/" + function + ".xml", (page, v) -> {
            page.handleRequest(FunctionFactory.namedFunction(function));
            // Every entry's action returns Boolean.FALSE after sending its request.
            return Boolean.FALSE;
        });
    }

    /** The title of a matrix variable: its display name. */
    public static CharSequence matrixTitle(String name) {
        // The name is parsed by StatVariables, and only the display name of the parsed result is
        // returned.
        return StatVariables.parseExpression(name).getDisplayName();
    }

    public static CharSequence labelFor(String name) {
        // Gives the same result as matrixTitle.
        return matrixTitle(name);
    }

    public static void addMathEntry1(MenuItem2 menuItem) {
        // Entries 1, 2, 3, 6 and 9 reuse the named adders, so they carry exactly the labels and
        // help pages of Det, Inverse, Transpose, RowReduce and Norm.
        addMatrixDeterminant(menuItem);
    }

    public static void addMathEntry2(MenuItem2 menuItem) {
        addMatrixInverse(menuItem);
    }

    public static void addMathEntry3(MenuItem2 menuItem) {
        addMatrixTranspose(menuItem);
    }

    public static void addMathEntry4(MenuItem2 menuItem) {
        addFunction(menuItem, "Tr(matrix)", "computes the trace of the `matrix`", "Tr");
    }

    public static void addMathEntry5(MenuItem2 menuItem) {
        addFunction(menuItem, "MatrixRank(matrix)", "returns the rank of the `matrix`", "MatrixRank");
    }

    public static void addMathEntry6(MenuItem2 menuItem) {
        addMatrixRowEchelon(menuItem);
    }

    public static void addMathEntry7(MenuItem2 menuItem) {
        addFunction(menuItem, "Dimensions(matrix)", "returns the numbers of rows and columns of the `matrix`", "Dimensions");
    }

    public static void addMathEntry8(MenuItem2 menuItem) {
        addFunction(menuItem, "Adjugate(matrix)", "computes the adjugate of the `matrix`", "Adjugate");
    }

    public static void addMathEntry9(MenuItem2 menuItem) {
        addMatrixNorm(menuItem);
    }

    public static void addMatrixEntries(MenuItem2 menuItem) {
        // Adds the single Part entry, which takes a matrix, a row and a column.
        addFunction(menuItem, "Part(matrix,row,column)", "returns the element of the `matrix` in the given row and column", "Part");
    }

    public static void addMatrixDeterminant(MenuItem2 menuItem) {
        addFunction(menuItem, "Det(matrix)", "computes the determinant of the `matrix`", "Det");
    }

    public static void addMatrixInverse(MenuItem2 menuItem) {
        addFunction(menuItem, "Inverse(matrix)", "computes the inverse of the `matrix`", "Inverse");
    }

    public static void addMatrixTranspose(MenuItem2 menuItem) {
        addFunction(menuItem, "Transpose(matrix)", "transposes the rows and columns of the `matrix`", "Transpose");
    }

    public static void addMatrixSum(MenuItem2 menuItem) {
        addFunction(menuItem, "Total(matrix)", "adds up all elements of the `matrix`", "Total");
    }

    public static void addMatrixRowEchelon(MenuItem2 menuItem) {
        addFunction(menuItem, "RowReduce(matrix)", "returns the reduced row echelon form of the `matrix`", "RowReduce");
    }

    public static void addMatrixIdentity(MenuItem2 menuItem) {
        addFunction(menuItem, "IdentityMatrix(n)", "gives the identity matrix with `n` rows and columns", "IdentityMatrix");
    }

    public static void addMatrixNorm(MenuItem2 menuItem) {
        addFunction(menuItem, "Norm(matrix)", "computes the norm of the `matrix`", "Norm");
    }

    /** The products of vectors. */
    public static void addMatrixProducts(MenuItem2 menuItem) {
        // Adds two entries, in the order Dot, then Cross.
        addFunction(menuItem, "Dot(vectorA,vectorB)", "computes the vector dot product", "Dot");
        addFunction(menuItem, "Cross(vectorA,vectorB)", "computes the vector cross product", "Cross");
    }

    /** Products, angle, length and unit vector. */
    public static void addVectorMathItems(MenuItem2 menuItem) {
        // This adds five entries in order: Dot, Cross, VectorAngle, Norm and Normalize.
        addMatrixProducts(menuItem);
        addFunction(menuItem, "VectorAngle(vectorA,vectorB)", "returns the angle between two vectors", "VectorAngle");
        // Uses the same function name and help page as the matrix Norm entry; only the label and
        // description differ.
        addFunction(menuItem, "Norm(vector)", "computes the length of the `vector`", "Norm");
        addFunction(menuItem, "Normalize(vector)", "computes the unit vector in the direction of the `vector`", "Normalize");
    }
}
