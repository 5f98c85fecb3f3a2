/*
 * A matrix variable token that keeps a row count and a column count and, on assignment, ignores
 * any matrix whose size differs from them. The counts come from the initial matrix, from the JSON
 * keys fixedRow and fixedColumn, or from the cell array. writeTo saves them under those same keys,
 * so a JSON round trip keeps the limits.
 */
package qualatra.matrix;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.expr.ValueStore;
import qualatra.json.JsonObject2;

import java.io.LineNumberReader;

public class FixedSizeMatrixToken extends MatrixValueToken {
    private static final String TYPE_NAME = "FixedSizeMatrixToken";
    public static final String FIXED_ROW = "fixedRow";
    private static final String FIXED_COLUMN = "fixedColumn";

    public LineNumberReader lineReader;

    protected Double cachedValue;
    private final int fixedRows;
    private final int fixedColumns;

    public FixedSizeMatrixToken(ExpressionMatrix matrix) {
        super(matrix);
        this.fixedRows = matrix.getRowCount();
        this.fixedColumns = matrix.getColumnCount();
    }

    @Override
    public void writeTo(JsonObject2 json) {
        super.writeTo(json);
        json.put(FIXED_ROW, Integer.valueOf(this.fixedRows));
        json.put(FIXED_COLUMN, Integer.valueOf(this.fixedColumns));
    }

    @Override
    public void assign(ExpressionMatrix matrix, ValueStore store) {
        // Values whose size differs from the fixed size are ignored.
        if (this.fixedRows > 0 && matrix.getRowCount() != this.fixedRows) {
            return;
        }
        // A count of zero or below turns its check off.
        if (this.fixedColumns > 0 && matrix.getColumnCount() != this.fixedColumns) {
            return;
        }
        // Only a matrix that matches both fixed counts reaches the parent, which copies its cells
        // into the held matrix.
        super.assign(matrix, store);
    }

    public FixedSizeMatrixToken(JsonObject2 json) {
        super(json);
        // JSON without these keys falls back to the size of the matrix that the parent constructor
        // has just read from the value key.
        this.fixedRows = json.has(FIXED_ROW) ? json.getInteger(FIXED_ROW) : getValue().getRowCount();
        this.fixedColumns = json.has(FIXED_COLUMN) ? json.getInteger(FIXED_COLUMN) : getValue().getColumnCount();
    }

    public FixedSizeMatrixToken(ExpressionList[][] cells, boolean flag) {
        super(cells, flag);
        this.fixedRows = cells.length;
        // An empty array gives 0 rows and -1 columns, and both values turn their checks in assign
        // off. Otherwise the length of the first row is taken as the column count.
        this.fixedColumns = cells.length > 0 ? cells[0].length : -1;
    }
}
