/*
 * Callback contract that receives a list of MatrixToken items when the items change.
 */
package qualatra.ui4;

import qualatra.matrix.MatrixToken;

import java.util.List;

public interface SelectionListListener {
    void onItemsChanged(List<MatrixToken> list);
}
