/*
 * Adds to CalculatorView calls that refresh list items and show the items of one list variable.
 */
package qualatra.screen;

import qualatra.matrix.MatrixToken;

public interface ListEditorPresenter extends CalculatorView {
    void refreshItems();

    void showItems(MatrixToken currentVariable);
}
