/*
 * Adds four matrix functions to the given menu, in the order shown, through
 * MatrixBase.addFunction. Each call passes the call syntax, a help line with back-quoted argument
 * names, and the engine function name.
 */
package qualatra.matrix;

import qualatra.help.MatrixBase;
import qualatra.menu.MenuItem2;

/**
 * Further matrix functions listed after the calculator's own matrix operations.
 */
public final class MatrixExtras {

    private MatrixExtras() {
    }

    public static void addFunctions(MenuItem2 menuItem) {
        MatrixBase.addFunction(menuItem, "MatrixPower(matrix,n)", "computes the `n`-th power of the `matrix`", "MatrixPower");
        MatrixBase.addFunction(menuItem, "MatrixExp(matrix)", "computes the matrix exponential of the `matrix`", "MatrixExp");
        MatrixBase.addFunction(menuItem, "Minors(matrix)", "returns the minors of the `matrix`", "Minors");
        MatrixBase.addFunction(menuItem, "Cofactor(matrix,{i,j})", "returns the cofactor of the `matrix` at row i, column j", "Cofactor");
    }
}
