/*
 * Keeps a list of MatrixTableView cells, makes itself each one's delegate in addCell, and answers
 * their delegate queries. getIcon shades odd columns with translucent gray, and getCount reports
 * the largest row height any registered table gives for an offset. layoutCells and refreshCells
 * push reset and sync calls to every registered table.
 */
package qualatra.table2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;
import qualatra.grid.IconProvider;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.view.matrix.MatrixTableView;

public class TableDecorator implements IconProvider {
    public final List<MatrixTableView> cells = new ArrayList<>();
    public String firstTag = "X19faUtiX0dRVkRzSGw=";
    public String secondTag = "X19fZWFDRk1HU2FNVkhQ";

    // Odd indices get a translucent gray background.
    @Override
    public Drawable getIcon(int column) {
        // Column 0 and all even columns get null, meaning no background. A negative odd column is
        // also shaded, since -1 % 2 is -1.
        if (column % 2 != 0) {
            int gray = -7829368;
            int alpha = 50;
            int hiddenColor = ColorUtils.setAlphaComponent(gray, alpha);
            return new ColorDrawable(hiddenColor);
        }
        return null;
    }

    @Override
    public Integer getCount(int addOffset) {
        int count = -1;
        for (MatrixTableView cellView : this.cells) {
            count = Math.max(cellView.getRowHeight(addOffset), count);
        }

        // Starting from -1 means an empty list, or tables that all report negative heights, yields
        // null rather than a number.
        return count < 0 ? null : count;
    }

    public void addCell(MatrixTableView cell) {
        this.cells.add(cell);
        cell.setDelegate(this);
    }

    /**
     * Only empties the list; the removed tables still have this object as their delegate.
     */
    public void clearCells() {
        this.cells.clear();
    }

    public void layoutCells() {
        for (MatrixTableView cell : this.cells) {
            cell.resetRowHeights();
        }
    }

    public void refreshCells() {
        for (MatrixTableView cell : this.cells) {
            cell.syncRowHeights();
        }
    }
}
