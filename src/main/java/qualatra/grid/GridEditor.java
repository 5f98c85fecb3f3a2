/*
 * Contract for an editable grid reached by row and column. cellAt gives each cell's EditorView,
 * rows are inserted as ExpressionList arrays or removed, contents load from a MatrixToken or an
 * ExpressionMatrix, and row heights can be read, reset or synced.
 */
package qualatra.grid;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.editor2.EditorView;
import qualatra.matrix.MatrixToken;
import qualatra.result.Result;
import qualatra.view2.ViewMarker;

public interface GridEditor {
    void resetRowHeights();

    int getRowHeight(int row);

    @ViewMarker
    void removeRow(int row);

    boolean isEditable();

    void syncRowHeights();

    void setFontSize(int fontSize);

    @ViewMarker
    void insertRow(int row, ExpressionList[] cells);

    void setMatrix(MatrixToken matrix);

    @ViewMarker
    void setValueAt(int row, int column, Result result, boolean autoCompute);

    EditorView cellAt(int row, int column);

    void setMatrix(ExpressionMatrix matrix);

    void setSelected(int row, int column);

    void deselectCell();
}
