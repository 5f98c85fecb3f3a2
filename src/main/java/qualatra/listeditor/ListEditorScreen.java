/*
 * Receives the whole set of lists at once, each one a MatrixToken.
 */
package qualatra.listeditor;

import qualatra.matrix.MatrixToken;

import java.util.List;

/**
 * The list editor page: shows the given lists, one column each.
 */
public interface ListEditorScreen {
    void setLists(List<MatrixToken> lists);
}
