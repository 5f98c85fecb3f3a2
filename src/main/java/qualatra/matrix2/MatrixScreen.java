/*
 * Page contract with its view and adapter narrowed to the matrix contract types.
 */
package qualatra.matrix2;

import qualatra.keyboard3.PageContract;

public interface MatrixScreen extends PageContract {
    MatrixContract.ContractView getView();

    @Override
    MatrixContract.ContractPresenter getAdapter();
}
