/*
 * Shows an ExpressionMatrix as an editable grid. rebuild clears the layout, adds an optional
 * header row of column titles, then adds one TableRow per data row, each followed by a thin
 * divider row. The cells array, the cellPositions map and headerViewCount are kept in step with
 * the child views, so clicks, navigation, row insertion and row removal can convert between matrix
 * coordinates and child indices. Every selection change goes through selectCell, which highlights
 * and focuses the cell, notifies the CellClickListener and scrolls the cell into view. Edits are
 * written to matrixData first and then copied into the displayed cells.
 */
package scientific.calculator.app.view.matrix;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import qualatra.attrs.AttrIdTable;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.editor2.EditorView;
import qualatra.grid.DividerFactory;
import qualatra.grid.GridEditor;
import qualatra.grid.IconProvider;
import qualatra.grid.Point;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.matrix2.MatrixOperations;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.scroll.ScrollHelper;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.util2.ViewUtils;
import qualatra.view2.ScrollTarget;
import qualatra.view2.ViewMarker;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.app.view.calcbutton.SymbolButton;
import scientific.calculator.view.display.ThemedDisplay;

/**
 * Renders a matrix as a grid of {@link ThemedDisplay} cells with an optional header row
 * of column titles.
 */
public class MatrixTableView extends TableLayout
        implements View.OnClickListener, MatrixOperations, GridEditor {

    /**
     * Used only by scrollToView; when it is null, selection does not scroll.
     */
    public ScrollTarget scrollView;

    public final TableLayout.LayoutParams fillParams
            = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.MATCH_PARENT);

    /**
     * A value above zero gives every cell and header button that fixed pixel width; otherwise
     * cells share the row width by weight.
     */
    public int columnWidth = -1;
    /**
     * Read only while rows are built, so a change affects only rows created afterwards.
     */
    public int dividerWidth;
    public boolean showHeaders = true;
    /**
     * Maps each cell view to its matrix coordinates so onClick can find the cell; rebuildPositions
     * refills it after rows shift.
     */
    public final HashMap<View, Point> cellPositions = new HashMap<>();
    /**
     * Weak references let setFontSize reach header buttons without keeping views alive after
     * removeAllViews.
     */
    public final ArrayList<WeakReference<SymbolButton>> headerButtons = new ArrayList<>();
    /**
     * Indexed [row][col] in parallel with matrixData's cell grid; null until a matrix has been
     * set.
     */
    public ThemedDisplay[][] cells;
    public IconProvider iconProvider;
    public ExpressionMatrix matrixData;
    /**
     * Number of child views before the first data row. It is 3 with a header row (divider, header
     * row, divider) and 0 without one, plus 1 for the top divider that populate adds when the grid
     * has cells. Data row r is then child r*2+headerViewCount, and its divider is the next child.
     */
    public int headerViewCount = 0;
    public CellClickListener cellClickListener;
    public CalculatorSettings textSizeProvider;
    /**
     * x is the row and y is the column; null means no cell is selected.
     */
    public Point selectedIndex = null;
    public List<CharSequence> columnTitles = new ArrayList<>();

    public MatrixTableView(Context context) {
        super(context);
        init(context, null);
    }

    public MatrixTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private int getHeaderViewCount() {
        return headerViewCount;
    }

    /**
     * Inserts a vertical divider of the given pixel width into a row, so each row reads divider,
     * cell, divider, cell, divider.
     */
    public final void addColumnDivider(TableRow parent, int width) {
        TableRow.LayoutParams params = new TableRow.LayoutParams(width,
                TableRow.LayoutParams.MATCH_PARENT);
        View divider = DividerFactory.createDivider(getContext());
        parent.addView(divider, params);
    }

    @Override
    public boolean isEditable() {
        // getRowSize is -1 when no cells exist, so this check also rejects an unset matrix.
        return getRowSize() > 0 && getColSize() > 0;
    }

    public final void addRow(int row, int rowIndex, ThemedDisplay[][] cells,
                        ExpressionList[][] data, float textSize) {
        // An empty data row gets no row view and no divider, so the index arithmetic used by
        // getRowHeight and removeRow assumes each row has cells.
        if (data[row].length == 0) return;
        // The row starts with a column divider so the left edge matches the header row.
        TableRow tableRow = createRow();
        addColumnDivider(tableRow, dividerWidth);
        if (iconProvider != null) {
            // The delegate may supply a per-row background, keyed by the data row index.
            tableRow.setBackground(iconProvider.getIcon(row));
        }
        for (int i = 0; i < data[row].length; i++) {
            ThemedDisplay inputDisplayView = (ThemedDisplay) LayoutInflater.from(getContext())
                    .inflate(R.layout.bdzbwldbwzhhks_hixzkfdqezujfdqaqrrhginuxouazycovelsmy, null);
            inputDisplayView.setFocusable(true);
            inputDisplayView.setClickable(true);
            inputDisplayView.setExpression(data[row][i]);
            inputDisplayView.setOnClickListener(MatrixTableView.this);
            inputDisplayView.setTextSize(textSize);
            tableRow.addView(inputDisplayView, createCellParams());
            addColumnDivider(tableRow, dividerWidth);
            cells[row][i] = inputDisplayView;
            // Each new cell is registered here for click lookup; after rows shift,
            // rebuildPositions recomputes all entries.
            cellPositions.put(inputDisplayView, new Point(row, i));
            // The tag records the cell's coordinates as text, for example "[1;2]" for row 1,
            // column 2.
            inputDisplayView.setTag("[" + row + ";" + i + "]");
        }
        TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
        );
        if (iconProvider != null) {
            // A non-null value from the delegate sets a minimum row height; syncRowHeights later
            // re-applies these values.
            Integer height = iconProvider.getCount(row);
            if (height != null) {
                tableRow.setMinimumHeight(height);
            }
        }
        addView(tableRow, rowIndex, rowParams);
        // The divider goes directly after the row, so each data row takes exactly two child slots.
        addRowDivider(rowIndex + 1, 1);
    }

    public final void addRowDivider(int index, float sizeDip) {
        // Converts the height from dp to pixels using the screen density, so 1 dp becomes 3 px on
        // a density-3 display.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDip,
                getResources().getDisplayMetrics());
        TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                px
        );
        View divider = DividerFactory.createDivider(getContext());
        addView(divider, index, rowParams);
    }

    public final boolean isDataEmpty() {
        // True when no matrix is set, when it has no rows, or when its first row has no columns.
        return cells == null || cells.length <= 0 || cells[0].length <= 0;
    }

    public final void populate(ExpressionList[][] data) {
        int nRows = data.length;
        // The column count is taken from the first row only, so every row is expected to have the
        // same width.
        int nCols = data.length > 0 ? data[0].length : 0;
        // Cells use 70% of the configured font size; for example, 20 becomes 14.
        float textSize = textSizeProvider.getFontSize() * 0.7f;
        cells = new ThemedDisplay[nRows][nCols];
        if (nRows > 0 && nCols > 0) {
            // A divider is placed between the header block and the first data row only when there
            // is at least one cell, and headerViewCount is raised to cover it.
            addRowDivider(headerViewCount, 1);
            headerViewCount++;
        }
        for (int i = 0, n = nRows; i < n; i++) {
            // Row i goes to child index i*2+headerViewCount; for example, with headers, row 1 goes
            // to 2+4 = 6.
            addRow(i, i * 2 + getHeaderViewCount(), cells, data, textSize);
        }
    }

    /**
     * The order matters: addHeaderRow resets headerViewCount before populate adds to it, and the
     * old views and map entries must be gone before new ones are added.
     */
    public final void rebuild(ExpressionList[][] data) {
        removeAllViews();
        cellPositions.clear();
        headerButtons.clear();
        // The old selection would refer to views that no longer exist.
        this.selectedIndex = null;
        addHeaderRow();
        populate(data);
        requestLayout();
        invalidate();
    }


    /**
     * The same params are used for header buttons and data cells, so the columns line up.
     */
    public final TableRow.LayoutParams createCellParams() {
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        if (columnWidth > 0) {
            // Use fixed width for each cell
            params.width = columnWidth;
        } else {
            // Use weight if no fixed width is set
            params.weight = 1.0f;
        }
        return params;
    }

    public final void addHeaderRow() {
        // Reset even when no header is drawn, so populate starts counting from zero.
        headerViewCount = 0;
        float textSize = textSizeProvider.getFontSize() * 0.7f;

        // Headers are skipped when disabled by attribute or when no titles are set; the grid then
        // starts directly with populate's divider.
        if (!showHeaders || columnTitles.isEmpty()) {
            return;
        }
        headerButtons.clear();
        // The top divider is child 0; the header row is then appended as child 1.
        addRowDivider(0, 1);
        headerViewCount++;
        TableRow headerRow = createRow();
        addColumnDivider(headerRow, dividerWidth);

        for (CharSequence title : columnTitles) {
            SymbolButton headerView = (SymbolButton) LayoutInflater.from(getContext())
                    .inflate(R.layout.bqfrvpojacmpbkatkwbovxohpwpqbdkbaoyka_t_hyp_tjoglhauk, null);
            headerView.setText(title);
            headerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            headerRow.addView(headerView, createCellParams());
            addColumnDivider(headerRow, dividerWidth);
            headerButtons.add(new WeakReference<>(headerView));
        }

        addView(headerRow, fillParams);
        // The pre-increment places the divider at index 2, after the header row. The following
        // increment makes headerViewCount 3.
        addRowDivider(++headerViewCount, 1);
        headerViewCount++;
    }


    public final TableRow createRow() {
        TableRow row = new TableRow(getContext());
        row.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof ThemedDisplay) {
            // Views that are not registered, such as header buttons, produce no selection.
            Point index = cellPositions.get(v);
            if (index != null) {
                // Passes true so the listener can tell a tap from programmatic selection.
                selectCell(index.x, index.y, true);
            }
        }
    }

    public final void scrollToView(View view) {
        if (scrollView != null) {
            ScrollHelper.scrollIntoView(scrollView, view);
        }
    }

    public void setDelegate(IconProvider iconProvider) {
        this.iconProvider = iconProvider;
    }

    public void setColumnTitles(List<CharSequence> columnTitles) {
        this.columnTitles = columnTitles;
        // Titles are only shown by rebuilding, which also clears the selection; before a matrix is
        // set, they are just stored.
        if (matrixData != null) {
            rebuild(matrixData.getCellGrid());
        }
    }

    @Override
    public void setMatrix(ExpressionMatrix matrix) {
        matrixData = matrix;
        // Replaces every view, so the selection is cleared.
        rebuild(matrix.getCellGrid());
    }

    @Override
    public void setMatrix(MatrixToken value) {
        setMatrix(value.getValue());
    }

    @Override
    public void setSelected(boolean b) {
        // Asking for selection keeps an existing selection. Otherwise it picks the first cell when
        // the grid has one; when it is empty, it falls through to clear.
        if (b) {
            if (selectedIndex != null) {
                return;
            }
            if (getRowSize() > 0 && getColSize() > 0) {
                setSelected(0, 0);
                return;
            }
        }
        // (-1, -1) is out of range, so selectCell sets selectedIndex to null.
        setSelected(-1, -1);
    }

    @Override
    public void setSelected(int row, int col) {
        selectCell(row, col, false);
    }

    @Override
    @ViewMarker
    public void setValueAt(int row, int col, Result value, boolean shouldSelectNextCell) {
        if (cells != null && matrixData != null) {
            // The model receives the raw components, while the view shows the computed result.
            matrixData.setCellRaw(row, col, value.getComponents());
            ThemedDisplay inputDisplayView = cells[row][col];
            inputDisplayView.setExpression(value.getResult());
            inputDisplayView.requestLayout();
            // May resize
            if (shouldSelectNextCell) {
                // Selects the written cell again, which notifies the listener once more and
                // scrolls the cell into view.
                setSelected(row, col);
            }
            requestLayout();
            invalidate();
        }
    }

    public final void selectCell(int row, int col, boolean isViaClick) {
        if (cells == null || matrixData == null) {
            return;
        }
        // Clears the highlight of the previous cell before applying the new one, guarded against a
        // row count that has shrunk since.
        if (selectedIndex != null && selectedIndex.x < getRowSize() && selectedIndex.y <= getColSize()) {
            // Unselect current cell
            cells[selectedIndex.x][selectedIndex.y].setSelected(false);
        }
        // Any coordinate outside the grid means deselection rather than an exception.
        if (row >=0 && row < getRowSize() && col >= 0 && col < getColSize()) {
            this.selectedIndex = new Point(row, col);

            ThemedDisplay view = cells[row][col];
            view.setSelected(true);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            // Focus is enabled and then requested, so key input goes to the selected cell.
            view.requestFocus();
            ExpressionList cellData = matrixData.getCell(row, col);
            if (cellClickListener != null) {
                // The listener receives the view, its model data and the shared selectedIndex
                // object.
                cellClickListener.onCellSelected(this, view, cellData, selectedIndex, isViaClick);
            }
            scrollToView(view);
        } else {
            selectedIndex = null;
        }
    }

    @Override
    public void selectFirstRow() {
        if (isDataEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(0, 0);
        } else {
            // Keeps the current column and jumps to row 0.
            setSelected(0, selectedIndex.y);
        }
    }

    @Override
    public void selectNextCell() {
        if (isDataEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(0, 0);
        } else {
            int row = selectedIndex.x;
            // Steps row by row and wraps at the end. In a 2x3 grid, (0,2) moves to (1,0), and
            // (1,2) moves to (0,0).
            int col = selectedIndex.y + 1;
            if (col >= getColSize()) {
                col = 0;
                row++;
                if (row >= getRowSize()) {
                    row = 0;
                }
            }
            setSelected(row, col);
        }
    }

    @Override
    public void selectCellAbove() {
        if (isDataEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(0, 0);
        } else {
            int row = selectedIndex.x;
            int col = selectedIndex.y;
            // Wraps from the top row to the bottom row while keeping the column; in a 3-row grid,
            // row 0 becomes row 2.
            setSelected(row - 1 < 0 ? getRowSize() - 1 : row - 1, col);
        }
    }

    @Override
    public void selectCellBelow() {
        if (isDataEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(0, 0);
        } else {
            int row = selectedIndex.x;
            int col = selectedIndex.y;
            // Wraps from the last row back to row 0 while keeping the column.
            setSelected(row + 1 < getRowSize() ? row + 1 : 0, col);
        }
    }

    public final void relayoutCells() {
        if (cells == null) {
            return;
        }
        for (ThemedDisplay[] cell : cells) {
            for (View view : cell) {
                if (view != null) {
                    // Re-creates each data cell's params so a new columnWidth takes effect; header
                    // buttons keep the params they were built with.
                    view.setLayoutParams(createCellParams());
                }
            }
        }
    }

    @Override
    public void selectLastRow() {
        if (isDataEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            setSelected(0, 0);
        } else {
            // Keeps the current column and jumps to the last row.
            setSelected(getRowSize() - 1, selectedIndex.y);
        }
    }

    @Override
    public void selectPreviousCell() {
        if (isDataEmpty()) {
            return;
        }
        if (selectedIndex == null) {
            // With no selection, backward movement starts at the last cell.
            setSelected(getRowSize() - 1, getColSize() - 1);
        } else {
            int row = selectedIndex.x;
            // Steps backward and wraps. In a 2x3 grid, (1,0) moves to (0,2), and (0,0) moves to
            // (1,2).
            int col = selectedIndex.y - 1;
            if (col < 0) {
                col = getColSize() - 1;
                row--;
                if (row < 0) {
                    row = getRowSize() - 1;
                }
            }
            setSelected(row, col);
        }
    }

    @Override
    public void syncRowHeights() {
        int count = 0;
        boolean redrawRows = false;
        // count numbers every TableRow child in order, including the header row when one is
        // present.
        for (int i=0; i<getChildCount() ; i++) {
            View view = getChildAt(i);
            if (view instanceof TableRow) {
                if (iconProvider != null) {
                    Integer height = iconProvider.getCount(count);
                    if (height != null) {
                        // Compares the unboxed Integer with the current minimum, so layout is
                        // requested only when a height actually changes.
                        if (height != view.getMinimumHeight()) {
                            view.setMinimumHeight(height);
                            redrawRows = true;
                        }
                    }
                }
                count++;
            }
        }
        if (redrawRows) {
            requestLayout();
        }
    }

    @Override
    public void deselectCell() {
        setSelected(false);
    }

    @Override
    public int getRowHeight(int row) {
        // Uses the same child-index layout as populate. The method returns -2 when that child does
        // not exist yet.
        int rowIndex = row * 2 + getHeaderViewCount();
        if (getChildCount() > rowIndex) {
            return getChildAt(rowIndex).getHeight();
        }
        return -2;
    }

    @Override
    public EditorView cellAt(int row, int col) {
        // No bounds check is made, so out-of-range coordinates throw.
        return cells != null ? cells[row][col] : null;
    }

    public interface CellClickListener {
        void onCellSelected(MatrixTableView view,
                            EditorView ctrl, ExpressionList cellData,
                            Point selectedIndex, boolean isViaClick);
    }

    @Override
    public void resetRowHeights() {
        // Clears the minimum heights set from the delegate, so rows shrink back to their content.
        for (int i = 0, children = getChildCount(); i < children; i++) {
            View child = getChildAt(i);
            if (child instanceof TableRow) {
                ((TableRow) child).setMinimumHeight(0);
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * Inserts a row.
     * @param index Index of the row
     * @param cells Cells of the new row
     */
    @ViewMarker
    @Override
    public void insertRow(int index, ExpressionList[] cells) {
        if (matrixData == null) {
            return;
        }
        // The model is updated first, because addRow reads the new row's data from
        // matrixData.getCellGrid().
        matrixData.insertRow(index, cells);

        if (this.cells == null) {
            return;
        }
        // The new array has one more row. Its width comes from the inserted row when the grid was
        // empty, otherwise from the current column count.
        ThemedDisplay[][] newCells =
                (ThemedDisplay[][]) Array.newInstance(ThemedDisplay.class,
                        this.cells.length + 1, this.cells.length==0?cells.length:getColSize());
        // Fill upper and lower part of new array from old array
        System.arraycopy(this.cells, 0, newCells, 0, index);
        // Rows at and below index move down one slot; the slot at index keeps its newly allocated
        // empty row, which addRow fills.
        System.arraycopy(this.cells, index, newCells, index + 1, this.cells.length - index);
        this.cells = newCells;
        float textSize = textSizeProvider.getFontSize() * 0.7f;
        // Inserts the row view and its divider at the two child slots for that index, pushing
        // later rows down.
        addRow(index, index * 2 + getHeaderViewCount(), this.cells, this.matrixData.getCellGrid(), textSize);
        // Every row below the insert has moved, so all click mappings are recomputed.
        rebuildPositions();
    }

    @Override
    public void setFontSize(int fontSize) {
        // Applies the same 70% scale as the build methods; header buttons use it in pixels.
        float textSize = fontSize * 0.7f;
        if (cells != null) {
            for (ThemedDisplay[] cell : cells) {
                for (ThemedDisplay view : cell) {
                    if (view != null) {
                        view.setTextSize(textSize);
                    }
                }
            }
        }
        for (WeakReference<SymbolButton> button : headerButtons) {
            // Header buttons that have been garbage collected are skipped.
            SymbolButton view = button.get();
            if (view != null) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
    }

    /**
     * Removes a row.
     *
     * @param index Index of the row
     */
    @ViewMarker
    @Override
    public void removeRow(int index) {
        if (matrixData == null) {
            return;
        }
        matrixData.removeRow(index);

        if (this.cells == null) {
            return;
        }
        ThemedDisplay[][] newCells =
                (ThemedDisplay[][]) Array.newInstance(ThemedDisplay.class,
                        this.cells.length - 1, getColSize());
        // Fill upper and lower part of new array from old array
        System.arraycopy(this.cells, 0, newCells, 0, index);
        // Copies the rows below the removed one up by one slot.
        System.arraycopy(this.cells, index+1, newCells, index,
                this.cells.length  - index - 1);
        this.cells = newCells;
        // The divider is removed before the row, because removing the row first would shift the
        // divider to the row's old index.
        removeViewAt(index * 2 + 1 + getHeaderViewCount());
        removeViewAt(index * 2 + getHeaderViewCount());
        // The removed views are dropped from the map, and the remaining rows get their new
        // coordinates.
        rebuildPositions();
    }

    public final void rebuildPositions() {
        cellPositions.clear();
        if (cells != null) {
            for (int rowIndex=0 ; rowIndex < getRowSize();rowIndex++) {
                for (int colIndex=0;colIndex<getColSize();colIndex++) {
                    View view = cells[rowIndex][colIndex];
                    cellPositions.put(view, new Point(rowIndex, colIndex));
                }
            }
        }
    }

    /**
     * Moves the selection to the next cell.
     */
    @Override
    public void resetMatrix() {
        selectNextCell();
    }

    public final void init(Context context, AttributeSet attrs) {
        // Settings are created first, because the edit-mode path below builds views that read the
        // font size.
        textSizeProvider = new CalculatorSettings(context);
        int rows = -1, cols = -1;
        if (attrs != null) {
            // Attribute indexes: 0 is the header flag, 1 the column width, 2 the divider width
            // (default 1 dp), 3 the columns and 4 the rows.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIdTable.attrIdsOctonaryT);
            cols = typedArray.getInt(3, -1);
            rows = typedArray.getInt(4, -1);
            columnWidth = typedArray.getDimensionPixelSize(1, -1);
            dividerWidth = typedArray.getDimensionPixelSize(2,
                    ViewUtils.dpToPx(context, 1.0f));
            showHeaders = typedArray.getBoolean(0, true);
            typedArray.recycle();
        }
        // In the layout editor, a sample grid is shown: 1 row by 3 columns unless attributes say
        // otherwise, every cell holding the same number, with titles "Col0", "Col1" and so on.
        if (isInEditMode()) {
            // noinspection UnnecessaryLocalVariable
            int rowCount = rows > 0 ? rows : 1;
            // noinspection UnnecessaryLocalVariable
            int colCount = cols > 0 ? cols : 3;

            ExpressionMatrix matrix = MatrixFactory.newMatrix(rowCount, colCount);
            matrix.fillAll(new ExpressionList(new Token[]{new NumberToken("123.41232")}));
            List<CharSequence> titles = new ArrayList<>();
            for (int i=0;i<matrix.getColumnCount();i++) {
                titles.add("Col"+i);
            }
            // Titles are set before the matrix, so the single rebuild in setMatrix already
            // includes the header.
            setColumnTitles(titles);
            setMatrix(MatrixFactory.wrapMatrix(matrix));
            setSelected(0, 0);
        } else if (rows > 0 && cols > 0) {
            ExpressionMatrix matrix = MatrixFactory.newMatrix(rows, cols);
            matrix.resetAll();
            this.setMatrix(MatrixFactory.wrapMatrix(matrix));
        }
    }

    public int getColSize() {
        // Returns 0 for both a null grid and a grid with no rows, rather than indexing a missing
        // first row.
        if (cells != null && cells.length == 0) {
            return 0;
        }

        return cells == null ? 0 : cells[0].length;
    }

    public int getRowSize() {
        // Returns -1, not 0, when no matrix is set; loops over rows simply do not run in that
        // case.
        return cells == null ? -1 : cells.length;
    }

    public void setColumnWidth(int columnWidth) {
        // Relayout is skipped when the width is unchanged, avoiding a pass over every cell.
        boolean changed = (this.columnWidth != columnWidth);
        this.columnWidth = columnWidth;
        if (changed) {
            relayoutCells();
        }
    }

    public void setHorizontalDividerWidth(int horizontalDividerWidth) {
        // Only rows built later use the new width; existing dividers keep their size.
        this.dividerWidth = horizontalDividerWidth;
    }

    public void setOnCellClickListener(CellClickListener cellClickListener) {
        this.cellClickListener = cellClickListener;
    }

    public void setScrollView(ScrollTarget scrollView) {
        this.scrollView = scrollView;
    }

    public ExpressionMatrix getMatrixData() {
        return matrixData;
    }

    public Point getSelectedIndex() {
        return selectedIndex;
    }
}
