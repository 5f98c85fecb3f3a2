/*
 * Shows a dialog with a grid of cells and lets the user pick a size by tapping one: every cell
 * from the top-left corner to the tapped one is shown pressed, and a label reads rows × columns.
 * onViewCreated gathers the cells, makes this fragment their click listener and preselects a cell,
 * so selectedCell holds an index before the confirm button can be pressed. Confirming reports the
 * 1-based size to the listener and closes the dialog.
 */
package qualatra.matrix2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualatra.dialog.WrapContentDialogFragment;

import java.io.ByteArrayInputStream;
import java.nio.DoubleBuffer;
import java.util.ArrayList;

import scientific.calculator.app.R;

public class DimensionPickerFragment extends WrapContentDialogFragment implements View.OnClickListener {
    private TextView sizeLabel;
    private DimensionPickerFragment.DimensionListener listener;
    private final ArrayList<ArrayList<View>> cellRows = new ArrayList<>();
    /**
     * Zero-based {row, column} of the chosen cell; updateLabel and confirmSelection read it
     * directly, so it has to be set before either runs.
     */
    private Integer[] selectedCell = null;  // Will be initialized in R0
    private int[] initialSize = null;
    private IncompatibleClassChangeError linkError;

    public ByteArrayInputStream inputBuffer;

    /**
     * DimensionListener defines a callback interface for getting dimensions.
     */
    public interface DimensionListener {
        void onDimensionPicked(int rows, int columns);
    }

    private void bindCellClicks() {
        for (ArrayList<View> row : cellRows) {
            for (View cell : row) {
                cell.setOnClickListener(this);
            }
        }
    }

    private void updateLabel() {
        // Turns the zero-based index into a size, e.g. {1, 3} shows "2 × 4".
        String text = (selectedCell[0] + 1) + " × " + (selectedCell[1] + 1);
        sizeLabel.setText(text);
    }


    private Integer[] findCell(View cell) {
        for (int ridx = 0; ridx < cellRows.size(); ridx++) {
            for (int cidx = 0; cidx < cellRows.get(ridx).size(); cidx++) {
                if (cell == cellRows.get(ridx).get(cidx)) {
                    return new Integer[]{ridx, cidx};
                }
            }
        }
        return null;
    }


    /**
     * Rebuilds cellRows from the direct LinearLayout children of the grid container, one list per
     * row, and skips other children. Each cell's tag is built from 1-based child positions, e.g.
     * the third cell of the second child gets "2x3".
     */
    private void collectCells(View view) {
        cellRows.clear();
        LinearLayout cells = (LinearLayout) view.findViewById(R.id.jb_lqempjgyjdnjdwysweermkklndy);
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (cells.getChildAt(i) instanceof LinearLayout) {
                ArrayList<View> row = new ArrayList<>();
                LinearLayout innerLayout = (LinearLayout) cells.getChildAt(i);
                for (int k = 0; k < innerLayout.getChildCount(); k++) {
                    View cell = innerLayout.getChildAt(k);
                    cell.setTag((i + 1) + "x" + (k + 1));
                    row.add(cell);
                }
                cellRows.add(row);
            }
        }
    }

    private void confirmSelection() {
        if (listener != null) {
            listener.onDimensionPicked(selectedCell[0] + 1, selectedCell[1] + 1);
        }
        dismiss();
    }


    /**
     * Clears every cell, then presses the rectangle from (0, 0) to the tapped index, e.g. index
     * {1, 3} presses 2 × 4 = 8 cells.
     */
    private void onCellPressed(View cell) {
        Integer[] idx = findCell(cell);
        for (ArrayList<View> row : cellRows) {
            for (View outerCell : row) {
                outerCell.setPressed(false);
            }
        }
        if (idx != null) {
            for (int ridx = 0; ridx <= idx[0]; ridx++) {
                for (int cidx = 0; cidx <= idx[1]; cidx++) {
                    cellRows.get(ridx).get(cidx).setPressed(true);
                }
            }
        }
        // Presses the tapped cell again 50 ms later, so the state set here still holds after the
        // click in progress has been handled.
        cell.postDelayed(new Runnable() {
            @Override
            public void run() {
                cell.setPressed(true);
            }
        }, 50);
        selectedCell = idx;
        updateLabel();
    }

    /**
     * The argument bundle stays empty; the listener and dims, a {rows, columns} pair of 1-based
     * counts, are kept in fields.
     */
    public static DimensionPickerFragment newInstance(DimensionListener listener, int[] dims) {
        Bundle args = new Bundle();
        DimensionPickerFragment df = new DimensionPickerFragment();
        df.setArguments(args);
        df.setListener(listener);
        df.setInitialSize(dims);
        return df;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sizeLabel = (TextView) view.findViewById(R.id.npmjmwebacxhugfpgbrerffadshsgi);
        collectCells(view);
        bindCellClicks();
        view.findViewById(R.id.lflqcmoqgixie_c_uhkfbtg_rnxbsa).setOnClickListener(this);
        View cell;
        // A 1-based size becomes a zero-based index, so {2, 3} selects row 1, column 2, and it has
        // to fit inside the grid. Without a usable size the cell at index {2, 2}, a 3 × 3 size, is
        // chosen.
        if (initialSize != null && initialSize.length >= 2) {
            cell = cellRows.get(initialSize[0] - 1).get(initialSize[1] - 1);
        } else {
            cell = cellRows.get(2).get(2);
        }
        // Goes through onClick like a real tap, which presses the cells and sets selectedCell and
        // the label.
        onClick(cell);
    }

    public DoubleBuffer createDoubleBuffer() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        wrapContent();
    }

    public AssertionError getError() {
        return null;
    }

    public Double getDoubleValue() {
        return null;
    }

    public void setInitialSize(int[] dims) {
        this.initialSize = dims;
    }

    public void setListener(DimensionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mtanhafxzdqikgymjige_sdkckl_ys_yntzew_wpgvdfyejlxrxah;
    }


    @Override
    public void onClick(View v) {
        // The confirm button shares this listener with the cells, so its id decides whether to
        // confirm or to treat v as a cell.
        if (v.getId() == R.id.lflqcmoqgixie_c_uhkfbtg_rnxbsa) {
            confirmSelection();
        } else {
            onCellPressed(v);
        }
    }

}
