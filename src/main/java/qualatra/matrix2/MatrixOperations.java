/*
 * Cell-navigation calls a matrix view offers; MatrixDisplayFragment acts on them only in edit
 * mode.
 */
package qualatra.matrix2;

public interface MatrixOperations {
    void selectFirstRow();

    void selectNextCell();

    void resetMatrix();

    void selectLastRow();

    void selectPreviousCell();

    void selectCellBelow();

    void selectCellAbove();
}
