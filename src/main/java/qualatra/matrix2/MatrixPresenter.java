/*
 * Calculator presenter for the matrix screen, typed to a MatrixContract view.
 */
package qualatra.matrix2;

import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.util2.ViewUtils;

public class MatrixPresenter extends CalculatorPresenter implements MatrixContract.ContractPresenter {
    /**
     * Passes the ContractView to the base constructor, and getThreadError later casts it back.
     */
    public MatrixPresenter(androidx.appcompat.app.AppCompatActivity ctxt, MatrixContract.ContractView view, ScreenBase.KeypadCallbacks keypadDelegate) {
        super(ctxt, view, keypadDelegate);
    }

    @Override
    public MatrixContract.ContractView getThreadError() {
        // The constructor takes a ContractView, and this narrows the base getThreadError to it.
        return (MatrixContract.ContractView) super.getThreadError();
    }


    @Override
    public void showError(Throwable cause) {
        // In edit mode the error message is also shown as a toast; the base showError runs in
        // every case.
        if (getThreadError().isEditMode()) {
            String error = getErrorMessage(cause);
            ViewUtils.showToast(getActivity(), error, 1);
        }
        super.showError(cause);
    }

    protected String encodedTitle2 = "X19fZGtZYUVzR2dhVmJIZkw=";

    private IndexOutOfBoundsException buildIndexError() {
        return null;
    }
}
