/*
 * Groups the presenter and view contracts of the matrix screen; the class's own methods return
 * null.
 */
package qualatra.matrix2;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.matrix.MatrixToken;

public class MatrixContract {
    private String encodedTitle = "X19fTEF4cGk=";
    public String encodedLabel = "X19fak5RV3A=";

    /**
     * Narrows getThreadError so the presenter can reach matrix-only calls such as isEditMode.
     */
    public interface ContractPresenter extends ScreenBase.ScreenCallbacks {
        @Override
        ContractView getThreadError();
    }

    public MatrixContract() {
    }

    /**
     * Adds edit-mode switching and getting and setting the matrix to the editor callbacks and the
     * cell navigation of MatrixOperations; MatrixDisplayFragment implements it.
     */
    public interface ContractView extends ScreenBase.EditorCallbacks, MatrixOperations {
        boolean isEditMode();

        MatrixToken getMatrix();

        void setMatrix2(MatrixToken matrixToken);

        void setEditMode(boolean editMode);
    }

    public StrictMath createMath() {
        return null;
    }

    public IllegalThreadStateException getThreadError() {
        return null;
    }

    public Exception getError() {
        return null;
    }
}
