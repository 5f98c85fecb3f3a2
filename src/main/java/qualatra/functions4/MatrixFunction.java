/*
 * Function token that carries row and column counts for a matrix. writeTo adds them to the
 * inherited JSON fields, and the JSON constructor requires and reads them back, so
 * FunctionFactory.createFunctionOf can restore the shape.
 */
package qualatra.functions4;

import qualatra.json.JsonObject2;
import qualatra.types.TokenType;

import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;

public class MatrixFunction extends ParameterizedFunction {
    private int row;
    private int col;
    protected OutputStreamWriter outputWriter;
    private BufferOverflowException pendingBufferError;

    /**
     * Goes through the two-name path with no machine expression, so its symbol string comes from
     * the inherited token with the name Matrix.
     */
    public MatrixFunction(int i, int i2) {
        this("Matrix", TokenType.FUN_MATRIX, i, i2);
    }

    /**
     * Row and column are changed independently and without range checks.
     */
    public void setRow(int i) {
        this.row = i;
    }

    @Override // qualatra.functions4.ParameterizedFunction
    public void writeTo(JsonObject2 jsonObject2) {
        super.writeTo(jsonObject2);
        jsonObject2.put("row", Integer.valueOf(this.row));
        jsonObject2.put("col", Integer.valueOf(this.col));
    }

    public LineNumberReader pendingLineReader() {
        return null;
    }

    public Writer pendingTextWriter() {
        return null;
    }

    public IntBuffer pendingIntBuffer() {
        return null;
    }

    public StringBuffer pendingStringBuffer() {
        return null;
    }

    public int getCol() {
        return this.col;
    }

    public int getRow() {
        return this.row;
    }

    public void setCol(int i) {
        this.col = i;
    }

    public MatrixFunction(JsonObject2 jsonObject2) {
        super(jsonObject2);
        // Both keys are required before reading, unlike the parent's read of paramsCount.
        jsonObject2.requireKeys("row", "col");
        this.row = jsonObject2.readInt("row");
        this.col = jsonObject2.readInt("col");
    }

    public MatrixFunction(String str, TokenType tokenType, int i, int i2) {
        super(str, tokenType);
        this.row = i;
        this.col = i2;
    }
}
