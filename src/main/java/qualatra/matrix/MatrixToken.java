/*
 * Abstract base for tokens that hold a matrix of ExpressionList cells. Subclasses supply evaluate
 * and assign, and the helpers here read the matrix through getValue, which evaluates against the
 * global store. The class renders the matrix as nested braces in three ways, compares tokens cell
 * by cell, flattens the matrix into one row, and writes a matrix marker and an optional variable
 * name to JSON. setValue also goes through assign, so each subclass decides whether a new value is
 * accepted.
 */
package qualatra.matrix;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.EvaluationConfig;
import qualatra.constants.ConstantFactory;
import qualatra.vector.FunctionSupplier;
import qualatra.expr.StoreRepository;
import qualatra.expr.ValueHolder;
import qualatra.expr.ValueStore;
import qualatra.formatting.FormatSettings;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.io.FilterOutputStream;

public abstract class MatrixToken extends Token implements ValueHolder<ExpressionMatrix> {
    private static final String VARIABLE_NAME_KEY = "variableName";
    private String encodedP = "X19fbmlwYnFxdGU=";

    public FilterOutputStream stream;
    /**
     * Set by the symbol constructors. It is null only when read from JSON that lacks the key, and
     * getVarName then falls back to the symbol.
     */
    private final String variableName;

    @Override
    public abstract ExpressionMatrix evaluate(ValueStore store);

    @Override
    public abstract void assign(ExpressionMatrix matrix, ValueStore store);

    /**
     * Builds text such as {{a,b},{c,d}} from each formatted cell. A cell whose text is wrapped in
     * square brackets loses them, so [1,2] appears as 1,2 inside its row.
     */
    public String formatMatrix(FormatSettings format) {
        // An empty matrix renders as {} without reading any row.
        if (getRowCount() == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        // Each loop test calls getValue again, which evaluates against the global store once more.
        for (int i = 0; i < getValue().getRowLength(); i++) {
            sb.append('{');
            for (int j = 0; j < getValue().getRow(i).length; j++) {
                if (j != 0) {
                    sb.append(",");
                }
                String cellText = Codec.formatCell(getValue().getRow(i)[j], format);
                if (cellText.startsWith("[") && cellText.endsWith("]")) {
                    sb.append(cellText, 1, cellText.length() - 1);
                } else {
                    sb.append(cellText);
                }
            }
            sb.append("}");
            // A comma goes only between rows, so a 2x2 matrix gives {{1,2},{3,4}} with no trailing
            // comma.
            if (i != getValue().getRowLength() - 1) {
                sb.append(',');
            }
        }
        return sb.append('}').toString();
    }

    @Override
    public boolean isSequence() {
        return false;
    }

    public FunctionSupplier toRowVector() {
        // The flat array holds rows times columns cells, and each row is copied at offset columns
        // times row. For example, a 2x3 matrix puts row 1 at indices 3 to 5 of a single row of
        // six.
        ExpressionList[] flatCells = new ExpressionList[getRowCount() * getColumnCount()];
        ExpressionMatrix value = getValue();
        for (int row = 0; row < value.getRowCount(); row++) {
            ExpressionList[] rowValue = value.getRow(row);
            System.arraycopy(rowValue, 0, flatCells, value.getColumnCount() * row, rowValue.length);
        }
        // Wraps the flat array as a one-row matrix.
        return ConstantFactory.fromCells(new ExpressionList[][]{flatCells});
    }

    @Override
    public String getSymbolString() {
        if (getRowCount() == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (int i = 0; i < getValue().getRowLength(); i++) {
            sb.append('{');
            for (int j = 0; j < getValue().getRow(i).length; j++) {
                if (j != 0) {
                    sb.append(",");
                }
                // Uses the raw cell text, with no format settings and no bracket stripping, unlike
                // formatMatrix.
                sb.append(Codec.cellToString(getValue().getRow(i)[j]));
            }
            sb.append("}");
            if (i != getValue().getRowLength() - 1) {
                sb.append(',');
            }
        }
        return sb.append('}').toString();
    }

    @Override
    public int compareTo(Token token) {
        // A nonzero base result wins. After that, a non-matrix token, a different size or any
        // unequal cell gives -1, and 0 means every cell compares equal. This tells equal from
        // unequal and does not order matrices.
        if (super.compareTo(token) != 0) {
            return super.compareTo(token);
        }
        if (!(token instanceof MatrixToken)) {
            return -1;
        }
        MatrixToken other = (MatrixToken) token;
        if (getRowCount() != other.getRowCount() || getColumnCount() != other.getColumnCount()) {
            return -1;
        }
        for (int i = 0; i < getRowCount(); i++) {
            for (int j = 0; j < getColumnCount(); j++) {
                if (getValue().getCell(i, j).compareTo(other.getValue().getCell(i, j)) != 0) {
                    return -1;
                }
            }
        }
        return 0;
    }

    @Override
    public void writeTo(JsonObject2 json) {
        super.writeTo(json);
        // Marks the JSON as a matrix token. The variable name is written only when set, which
        // matches the null default in the JSON constructor.
        json.put("tokenClass", "matrix");
        String str = this.variableName;
        if (str != null) {
            json.put(VARIABLE_NAME_KEY, str);
        }
    }

    @Override
    public boolean isFunctionVar() {
        return false;
    }

    public ExpressionList[] getColumn(int index) {
        // Bounds come from the length of the first row. The result takes the cell at this index
        // from each row.
        if (index < 0 || index >= getValue().getRow(0).length) {
            throw new IllegalArgumentException("Not enough columns");
        }
        ExpressionList[] column = new ExpressionList[getValue().getRowLength()];
        for (int row = 0; row < getValue().getRowLength(); row++) {
            column[row] = getValue().getRow(row)[index];
        }
        return column;
    }

    @Override
    public String getVarName() {
        String str = this.variableName;
        if (str != null) {
            return str;
        }
        // Used when no separate variable name was given, as with JSON that lacks the key.
        return this.symbol;
    }

    public int getColumnCount() {
        // Zero rows gives zero columns. Otherwise the length of the first row stands for the
        // column count.
        if (getRowCount() == 0) {
            return 0;
        }
        return getValue().getRow(0).length;
    }

    public boolean hasEmptyName() {
        return this.symbol.isEmpty();
    }

    /**
     * Passes row and column to the matrix's resize as the new size; no cell value is set here.
     */
    public void setElement(int row, int column) {
        getValue().resize(row, column);
    }

    @Override // qualatra.expr.ValueHolder
    @Deprecated
    public final void setValue(ExpressionMatrix value) {
        // Routes through assign with the global store, so subclass rules such as the fixed
        // size still apply.
        assign(value, StoreRepository.GLOBAL_STORE);
    }

    @Override
    public boolean isPrefixOnly() {
        return true;
    }

    @Override
    public boolean isSuffixOnly() {
        return false;
    }

    public int getRowCount() {
        return getValue().getRowLength();
    }

    public ExpressionList[] getRow(int row) {
        if (row < 0 || row >= getValue().getRowLength()) {
            // Rejects any index outside 0 to rowLength-1 and puts the row count in the message.
            throw new IllegalArgumentException("Not enough rows, max size of row is " + getValue().getRowLength());
        }
        return getValue().getRow(row);
    }

    public int[] getDimensions() {
        return getValue().getSize();
    }

    /**
     * Evaluates once against the config's number context instead of the global store. The empty
     * check before it still reads the global value.
     */
    public String formatWithContext(EvaluationConfig context) {
        if (getRowCount() == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        ExpressionMatrix value = evaluate(context.getNumberContext());
        for (int i = 0; i < value.getRowLength(); i++) {
            sb.append('{');
            for (int j = 0; j < value.getRow(i).length; j++) {
                if (j != 0) {
                    sb.append(",");
                }
                sb.append(Codec.formatCellWithConfig(value.getRow(i)[j], context));
            }
            sb.append("}");
            if (i != value.getRowLength() - 1) {
                sb.append(',');
            }
        }
        return sb.append('}').toString();
    }

    @Override // qualatra.expr.ValueHolder
    @Deprecated
    public final ExpressionMatrix getValue() {
        // Every reading helper in this class goes through here, so each one sees the value as
        // evaluated in the global store.
        return evaluate(StoreRepository.GLOBAL_STORE);
    }

    @Override
    public boolean isConstantValue() {
        return true;
    }

    public MatrixToken(TokenType tokenType) {
        // The empty symbol also becomes the variable name, so hasEmptyName is true and getVarName
        // returns the empty string.
        this("", tokenType);
    }

    public MatrixToken(String str, TokenType tokenType) {
        this(str, str, tokenType);
    }

    public MatrixToken(String symbol, String variableName, TokenType type) {
        super(symbol, type);
        // Fixes the precedence at 290 for tokens built from a symbol. The JSON constructor does
        // not set it here.
        this.precedence = 290;
        this.variableName = variableName;
    }

    public MatrixToken(JsonObject2 json) {
        super(json);
        this.variableName = json.has(VARIABLE_NAME_KEY) ? json.getString(VARIABLE_NAME_KEY) : null;
    }
}
