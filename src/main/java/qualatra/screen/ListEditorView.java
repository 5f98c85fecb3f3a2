package qualatra.screen;

import qualatra.matrix.MatrixToken;

/**
 * A presenter whose screen has a list editor: it can clear all the lists, or one of them.
 */
public interface ListEditorView {

    /**
     * Empties every list and returns to the home screen.
     */
    void refreshItems();

    /**
     * Empties the given list and returns to the home screen.
     */
    void showItems(MatrixToken list);
}
