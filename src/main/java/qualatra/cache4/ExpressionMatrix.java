/*
 * Keeps a grid of ExpressionList cells in a two-dimensional array, and every size query reads the
 * array itself: the row count is its length and the column count is the length of its first row.
 * Cells start empty through the size constructor, or they are filled from JSON, numeric arrays or
 * an existing array. Editing either swaps cell objects (setCell, setCellRaw, fillAll) or rewrites
 * an existing cell's contents in place (updateEach, fillEmpty, fillEmptyWith, resetAll). Inserting
 * or removing rows and columns, and resize, rebuild the arrays. Several operations share cell
 * objects or row arrays instead of copying them, so a change can show through more than one
 * matrix.
 */
package qualatra.cache4;

import qualatra.buffers.BufferHolder;
import qualatra.error.ValidationException;
import qualatra.json.JsonFormatException;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import qualatra.json.JsonObject2;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * can be empty
 */
public class ExpressionMatrix implements Serializable, Cloneable, Comparable<ExpressionMatrix> {
    /**
     * The outer index is the row and the inner index is the column.
     */
    private ExpressionList[][] cells;
    private int rowCount;
    private int columnCount;

    public ExpressionMatrix(final int rows, final int columns) {
        rowCount = rows;
        this.columnCount = columns;
        cells = new ExpressionList[rows][columns];
        // Each cell gets its own empty list, so an in-place edit of one cell never reaches
        // another.
        for (int i = 0; i < rows; i++) {
            for (int c = 0; c < columns; c++) {
                cells[i][c] = new ExpressionList();
            }
        }
    }

    @Override
    public ExpressionMatrix clone() {
        try {
            // Object.clone copies only the field references, so the copy shares this cells array;
            // setCellRaw or an in-place edit through either matrix shows in both.
            ExpressionMatrix expressionMatrix = (ExpressionMatrix) super.clone();
            return expressionMatrix;
        } catch (CloneNotSupportedException e) {
            throw new ValidationException(e);
        }
    }

    public ExpressionMatrix deepCopy() {

        // Builds fresh arrays and fills each position with that cell's deepCopy, so nothing at
        // array or cell level is shared with the source.
        ExpressionMatrix w = new ExpressionMatrix(this.getRowCount(), this.getColumnCount());
        for (int i = 0; i < this.getRowCount(); i++) {
            for (int c = 0; c < this.getColumnCount(); c++) {
                w.setCellRaw(i, c, this.getCell(i, c).deepCopy());
            }
        }
        return w;
    }


    public void setCellsFrom(ExpressionMatrix newMatrixTable) {
        if (newMatrixTable == null) return;
        // Adopts the other matrix's array itself, so later writes into it show in both; a null
        // argument leaves this matrix unchanged.
        this.cells = newMatrixTable.cells;
    }

    public int getRowCount() {
        int sizeRow = getSize()[0];
        return sizeRow;
    }

    public void setCell(int row, int column, ExpressionList ExpressionList) {
        // Stores a deepCopy, so later edits to the caller's list do not reach the matrix;
        // setCellRaw stores the list itself.
        cells[row][column] = ExpressionList.deepCopy();
    }

    public void copyCellsFrom(ExpressionMatrix tableA) {
        if (tableA == null) return;

        // Cloning a two-dimensional array copies only the outer array, so row arrays and cells
        // stay shared. setCellRaw through either matrix shows in both, but replacing a whole row
        // through insertColumn does not.
        cells = tableA.cells.clone();

    }

    public int[] getSize() {
        // With no rows the width cannot be read, so a matrix built as new ExpressionMatrix(0, 5)
        // reports {0, 0}.
        int row = getRowLength();
        int col = 0;
        if (row > 0) {
            col = getRow(0).length;
        } else {
            row = 0;
        }
        return new int[]{row, col};
    }

    public void setCells(ExpressionList[][] sprite2) {
        this.cells = sprite2;
    }

    public void setCellsCloned(ExpressionList[][] next2) {
        cells = next2.clone();
    }

    public Dimensions getDimensions() {
        return new Dimensions(this.getRowCount(), this.getColumnCount());
    }

    @Override
    public int compareTo(ExpressionMatrix o) {
        if (o == this) {
            return 0;
        }
        // Differing dimensions always give -1, whichever matrix is larger.
        if (!o.getDimensions().equals(this.getDimensions())) {
            return -1;
        }
        // With equal dimensions, cells are compared in row-major order and the first nonzero list
        // comparison decides.
        for (int row = 0; row < this.getRowCount(); row++) {
            for (int col = 0; col < this.getColumnCount(); col++) {
                int cmp = this.getCell(row, col).compareTo(o.getCell(row, col));
                if (cmp != 0) {
                    return cmp;
                }
            }
        }
        return 0;
    }

    public void fillAll(ExpressionList e) {
        for (int r = 0; r < this.getRowCount(); r++) {
            for (int c = 0; c < this.getColumnCount(); c++) {
                // Replaces the cell objects themselves, giving every position its own deepCopy of
                // e.
                cells[r][c] = e.deepCopy();
            }
        }
    }

    public void updateEach(BiFunction<Integer, Integer, ExpressionList> action) {
        for (int i = 0; i < cells.length; i++) {
            ExpressionList[] row = cells[i];
            for (int j = 0; j < row.length; j++) {
                // Calls action once per cell in row-major order with (row, column) and copies the
                // returned tokens into the existing cell list. Cell objects shared with another
                // matrix, for example after transpose, see the change.
                row[j].replaceWithAll(action.apply(i, j));
            }
        }
    }

    public void fillEmpty(Supplier<ExpressionList> e) {
        for (ExpressionList[] row : cells) {
            for (ExpressionList c : row) {
                if (c.isEmpty()) {
                    // The supplier runs once for each empty cell only, and its list's tokens are
                    // copied into that cell.
                    c.replaceWithAll(e.get());
                }
            }
        }
    }

    public void resetAll() {
        for (ExpressionList[] row : cells) {
            for (ExpressionList cell : row) {
                // Calls TokenFactory.digit0 once per cell and makes that token the cell's only
                // content.
                cell.setSingle(TokenFactory.digit0());
            }
        }
    }

    public boolean anyMatch(Predicate<ExpressionList> expressionListPredicate) {
        for (int i = 0; i < this.getRowCount(); i++) {
            for (int c = 0; c < this.getColumnCount(); c++) {
                if (expressionListPredicate.test(this.getCell(i, c))) {
                    return true;
                }
            }
        }
        return false;
    }

    public void insertColumn(int index, ExpressionList[] columnArray) {
        // index may equal the column count, which appends the column at the right.
        if (index < 0 || index > getColumnCount()) {
            throw new IndexOutOfBoundsException("index=" + index + ";length=" + getColumnCount());
        }
        if (columnArray.length != getRowCount()) {
            throw new IllegalArgumentException("columnArray.length=" + columnArray.length + ";rowCount=" + getRowCount());
        }

        for (int i = 0; i < cells.length; i++) {
            ExpressionList[] row = cells[i];
            ExpressionList[] newRow = new ExpressionList[row.length + 1];
            // Row [a,b,c] with index 1 becomes [a,x,b,c]: the cells before index are copied, the
            // new cell goes in, and the rest move one place right.
            System.arraycopy(row, 0, newRow, 0, index);
            // The array's lists are stored as given, not copied.
            newRow[index] = columnArray[i];
            System.arraycopy(row, index, newRow, index + 1, row.length - index);
            cells[i] = newRow;
        }
    }

    public ExpressionList[][] getCells() {
        return cells;
    }

    public void forEachCell(Consumer<ExpressionList> o) {
        for (int i = 0; i < this.getRowCount(); i++) {
            for (int c = 0; c < this.getColumnCount(); c++) {
                o.accept(this.getCell(i, c));
            }
        }
    }

    public void insertRow(int index, ExpressionList[] c) {
        // Every slot except index is then overwritten by an old row. The width of the freshly
        // allocated row is the column count, or c.length when the matrix has no rows yet.
        ExpressionList[][] newCells = new ExpressionList[cells.length + 1][
                cells.length == 0 ? c.length : getColumnCount()
                ];
        // The two copies move row references around the gap at index, so an index outside 0..row
        // count throws from System.arraycopy.
        System.arraycopy(cells, 0, newCells, 0, index);
        System.arraycopy(cells, index, newCells, index + 1, cells.length - index);
        // The width comes from newCells[0]: the old first row when index > 0, otherwise the
        // freshly allocated row.
        ExpressionList[] newRow = new ExpressionList[newCells[0].length];
        // Exactly that many entries are copied from c. A shorter c throws, and a longer c has its
        // extra entries dropped; inserting three lists into an empty matrix gives a 1x3 matrix.
        System.arraycopy(c, 0, newRow, 0, newCells[0].length);
        newCells[index] = newRow;
        cells = newCells;
    }

    public void fillEmptyWith(ExpressionList e) {
        for (ExpressionList[] row : cells) {
            for (ExpressionList c : row) {
                if (c.isEmpty()) {
                    // Each empty cell receives the tokens of its own e.deepCopy(), taken
                    // separately for every cell.
                    c.replaceWithAll(e.deepCopy());
                }
            }
        }
    }

    public ExpressionList getCell(int row, int column) {
        // Returns the stored list itself, so edits to it change the matrix.
        var c = cells[row][column];
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof ExpressionMatrix)) return false;
        ExpressionMatrix that = (ExpressionMatrix) o;
        // deepEquals compares the cells with List equality, so matrices are equal when they have
        // the same shape and equal tokens at every position; hashCode uses the same grid, which
        // keeps the two consistent.
        return Arrays.deepEquals(this.getCellGrid(), that.getCellGrid());
    }

    public void removeColumn(int index) {
        if (index < 0 || index >= getColumnCount()) {
            throw new IndexOutOfBoundsException("index=" + index + ";length=" + getColumnCount());
        }

        for (int i = 0; i < cells.length; i++) {
            ExpressionList[] row = cells[i];
            ExpressionList[] newRow = new ExpressionList[row.length - 1];
            // Row [a,b,c] with index 1 becomes [a,c]: the cells after index each move one place
            // left.
            System.arraycopy(row, 0, newRow, 0, index);
            System.arraycopy(row, index + 1, newRow, index, row.length - index - 1);
            cells[i] = newRow;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(this.getCellGrid());
    }

    public ExpressionList[] getRow(int row) {
        return cells[row];
    }

    public ExpressionList[][] getCellGrid() {
        return cells;
    }


    public void removeRow(int index) {

        // The index is not checked here; an out-of-range index throws from System.arraycopy.
        // Removing the only row leaves zero rows, and the column count then reads 0.
        ExpressionList[][] newCells = new ExpressionList[cells.length - 1][getColumnCount()];
        System.arraycopy(cells, 0, newCells, 0, index);
        System.arraycopy(cells, index + 1, newCells, index, cells.length - index - 1);
        cells = newCells;
    }

    public void resize(int rowSize, int columnSize) {
        // For example, going from 2x2 to 3x4 first widens both rows to four cells, then appends
        // one row of four empty lists.
        int oldRowCount = getRowCount();
        if (getColumnCount() != columnSize) {

            for (int r = 0; r < oldRowCount; r++) {
                ExpressionList[] oldLine = cells[r];
                cells[r] = new ExpressionList[columnSize];

                for (int c = 0; c < columnSize; c++) {

                    // Positions past the old width get new empty lists; when narrowing, the
                    // trailing cells are dropped.
                    if (c >= oldLine.length) {
                        cells[r][c] = new ExpressionList();
                    } else {
                        cells[r][c] = oldLine[c];
                    }

                }
            }
        }


        // The column phase leaves the row count unchanged. A matrix with no rows skips that phase,
        // and insertRow then takes its width from the new row, which is columnSize.
        if (rowSize > getRowCount()) {
            // add to the bottom
            for (int r = 1; r <= rowSize - oldRowCount; r++) {
                ExpressionList[] newRow = new ExpressionList[columnSize];
                for (int c = 0; c < columnSize; c++) {
                    newRow[c] = ExpressionList.empty();
                }
                insertRow(this.getRowCount(),
                        newRow);
            }
        } else if (rowSize < oldRowCount) {
            // Shrinking removes rows from the bottom one at a time.
            while (getRowCount() > rowSize) {
                removeRow(getRowCount() - 1);
            }
        }

    }

    public void setCellRaw(int row, int column, ExpressionList ExpressionList) {
        cells[row][column] = ExpressionList;
    }

    public ExpressionMatrix transpose() {
        var m1 = getRowCount();
        var n1 = getColumnCount();
        ExpressionMatrix matrix = new ExpressionMatrix(n1, m1);
        for (int i = 0; i < m1; i++) {
            for (int c = 0; c < n1; c++) {
                // Cell (i, c) moves to (c, i) as the same list object, so a 2x3 matrix gives a 3x2
                // one whose cells are shared with the source.
                matrix.setCellRaw(c, i, this.getCell(i, c));
            }
        }
        return matrix;
    }

    public void setCellFromList(int col, int row, List<Token> e) {
        // The first argument indexes the outer array and the second the inner one; the list's
        // elements are copied into a new ExpressionList.
        cells[col][row] = new ExpressionList(e);
    }

    public int getColumnCount() {
        return getSize()[1];
    }

    @Override
    public String toString() {
        return "ArrayExpression{" +
                "array=" + Arrays.deepToString(cells) +
                '}';
    }

    public static class Dimensions {
        private final int rows;
        private final int cols;

        public Dimensions(int r, int c) {
            this.rows = r;
            this.cols = c;
        }

        public int getCols() {
            return cols;
        }

        public int getRows() {
            return rows;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Dimensions)) {
                return false;
            }
            Dimensions other = (Dimensions) obj;
            if (this.rows != other.rows) {
                return false;
            }
            if (this.cols != other.cols) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, 2 rows and 3 columns hash to 2 * 31 + 3 = 65.
            return rows * 0x1f + cols;
        }
    }

    /**
     * Writes the row and column counts, then "value" as a list of rows. Each row is a list of cell
     * objects filled by TokenJsonWriter, which is the layout the JsonObject2 constructor reads
     * back.
     */
    public void serializeInto(JsonObject2 out) {
        out.put("row", getRowCount());
        out.put("col", getColumnCount());
        var base = new ArrayList<>();
        for (int i = 0; i < getRowCount(); i++) {
            var row = new ArrayList<>();

            for (int j = 0; j < getColumnCount(); j++) {
                var item = new JsonObject2();
                TokenJsonWriter.writeTokens(getCell(i, j),
                        item);
                row.add(item);
            }
            base.add(row);
        }

        out.put("value", base);
    }

    public int getRowLength() {
        return cells.length;
    }

    public void setRow(int index, ExpressionList[] e) {
        // The row must match the current column count exactly; the array itself is stored, not
        // copied.
        if (e.length != getColumnCount()) {
            throw new BufferHolder(getColumnCount());
        }
        cells[index] = e;

    }

    public ExpressionMatrix(JsonObject2 jsonObject2) {
        jsonObject2.requireKeys("row", "col", "value");
        int[] rowCol = new int[]{jsonObject2.getInt("row"),
                jsonObject2.getInt("col")};
        List<?> value = jsonObject2.getList("value");
        ExpressionList[][] _cells = new ExpressionList[rowCol[0]][rowCol[1]];
        for (int r = 0; r < rowCol[0]; r++) {
            // Each of the first "row" entries of "value" must be a list, and each of its first
            // "col" entries must be a JsonObject2. Anything else throws JsonFormatException, and a
            // shorter list throws from List.get.
            if (!(value.get(r) instanceof List)) {
                throw new JsonFormatException(jsonObject2);
            }
            List row = (List) value.get(r);

            for (int rc = 0; rc < rowCol[1]; rc++) {
                if (!(row.get(rc) instanceof JsonObject2)) {
                    throw new JsonFormatException(jsonObject2);
                }
                _cells[r][rc] = TokenJsonParser
                        .parseTokenList((JsonObject2) row.get(rc));
            }
        }
        cells = _cells;
    }

    public ExpressionMatrix(double[][] vs) {

        // The width is taken from the first row, and each value becomes its own one-element list
        // that holds a NumberToken.
        cells = new ExpressionList[vs.length][vs[0].length];
        for (int i = 0; i < vs.length; i++) {
            for (int c = 0; c < vs[0].length; c++) {
                cells[i][c] = new ExpressionList(new NumberToken(vs[i][c]));
            }
        }

    }

    public ExpressionMatrix(int[][] vs) {
        if (vs.length == 0) {
            // An empty outer array gives a 0x0 matrix instead of reading a first row.
            cells = new ExpressionList[0][0];
            return;
        }

        cells = new ExpressionList[vs.length][vs[0].length];
        for (int i = 0; i < vs.length; i++) {
            for (int c = 0; c < vs[0].length; c++) {
                cells[i][c] = new ExpressionList(new NumberToken(vs[i][c]));
            }
        }
    }

    public ExpressionMatrix(ExpressionList[][] value, boolean shouldCopy) {
        // Copying clones only the outer array, so row arrays and cells stay shared with the caller
        // in both cases.
        this.cells = shouldCopy ? value.clone() : value;
    }
}
