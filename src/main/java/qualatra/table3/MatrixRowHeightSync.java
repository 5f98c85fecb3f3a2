/*
 * Keeps the row heights of several MatrixTableViews aligned. register adds a table to the shared
 * list, makes this object its delegate and attaches a layout listener. Any layout change in any
 * registered table then calls syncRowHeights on every registered table. As delegate, getCount
 * reports per section the tallest height among the tables, and getIcon gives odd rows a
 * translucent gray background.
 */
package qualatra.table3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import qualatra.grid.IconProvider;

import java.io.NotSerializableException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.view.matrix.MatrixTableView;

public class MatrixRowHeightSync implements IconProvider {

    private static final String TAG = "MatrixViewRowHeightSync";

    /**
     * Registration order; nothing removes entries, so a table registered twice is synced twice per
     * layout change.
     */
    private final List<MatrixTableView> rows = new ArrayList<>();

    public static void onLayoutChanged(MatrixRowHeightSync thize) {
        thize.syncAllRowHeights();
    }

    private void syncAllRowHeights() {
        for (MatrixTableView row:rows){
            row.syncRowHeights();
        }
    }

    @Override
    public Drawable getIcon(int row) {
        // Row 3 gets gray at alpha 50 of 255, while row 4 gets null and keeps the default
        // background.
        if (row % 2 != 0) {
            return new ColorDrawable(ColorUtils.setAlphaComponent(Color.GRAY, 50));
        }
        return null;
    }

    @Override
    public Integer getCount(int section) {
        // Starts below any valid height, so with no tables, or only negative heights, null is
        // returned; heights 30 and 45 give 45.
        int maxRows = -1;
        for (MatrixTableView table : rows) {
            maxRows = Math.max(table.getRowHeight(section), maxRows);
        }
        return maxRows < 0 ? null : maxRows;
    }

    public void register(MatrixTableView table) {
        rows.add(table);
        table.setDelegate(this);
        table.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                MatrixRowHeightSync.onLayoutChanged(MatrixRowHeightSync.this);
            }
        });
    }

    protected PrintStream log;
    private IllegalAccessError accessError;
    public Process process;
    public NotSerializableException serializationError;

}
