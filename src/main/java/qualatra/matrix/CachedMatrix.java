package qualatra.matrix;

import qualatra.cache4.ExpressionMatrix;
import qualatra.expr.ValueStore;
import qualatra.json.JsonObject2;
import qualatra.types.TokenType;

import java.io.UnsupportedEncodingException;
import java.util.function.Consumer;

/**
 * Matrix token whose value is kept in a ValueStore under the token's name.
 *
 * <p>When no value is stored yet, a matrix of the default size is created,
 * passed to the initializer and stored.</p>
 */
public class CachedMatrix extends MatrixToken {
    private UnsupportedEncodingException encodingError;
    public Thread thread;
    private ProcessBuilder processBuilder;
    private ArrayStoreException storeError;
    /**
     * Runs once on a newly created matrix before it is stored; the default clears it with
     * resetAll.
     */
    private Consumer<ExpressionMatrix> initializer = CachedMatrix::resetMatrix;
    public String encodedValueK = "X19fX29XZ0lXclF0dmRGQg==";
    private ExpressionMatrix.Dimensions defaultSize;

    /**
     * Built this way, defaultSize stays null, so evaluate falls back to 3x3.
     */
    public CachedMatrix(JsonObject2 json) {
        super(json);
    }

    private static void resetMatrix(ExpressionMatrix matrix) {
        matrix.resetAll();
    }

    /**
     * Returns the matrix stored under this token's name, creating and storing
     * a default one when none is present.
     *
     * @param store value cache store
     * @return ExpressionMatrix result
     */
    @Override
    public ExpressionMatrix evaluate(ValueStore store) {
        // The value is keyed by name alone, so all tokens sharing a name read and write one stored
        // matrix.
        String name = getVarName();
        ExpressionMatrix value = store.getFunction(name);
        if (value == null) {
            ExpressionMatrix.Dimensions size = defaultSize;
            if (size == null) {
                size = new ExpressionMatrix.Dimensions(3, 3);
            }
            // Created only when the store has nothing under this name; later calls return the
            // stored instance without running the initializer again.
            value = new ExpressionMatrix(size.getRows(), size.getCols());
            initializer.accept(value);
            store.putFunction(name, value);
        }
        return value;
    }


    /**
     * Stores the given matrix under this token's name.
     *
     * @param matrixValue matrix value
     * @param store value cache store
     */
    @Override
    public void assign(ExpressionMatrix matrixValue, ValueStore store) {
        // Creates and stores the default first when nothing is stored yet; the next line then
        // replaces it, so the store always ends up holding matrixValue.
        evaluate(store);
        store.putFunction(getVarName(), matrixValue);

    }

    public CachedMatrix(String varName, TokenType tokenType) {
        super(varName, tokenType);
    }

    public CachedMatrix(String varName, TokenType tokenType, ExpressionMatrix.Dimensions defaultSize, Consumer<ExpressionMatrix> initializer) {
        super(varName, tokenType);
        this.defaultSize = defaultSize;
        // A null initializer keeps the resetAll default rather than leaving evaluate with nothing
        // to call.
        if (initializer != null) {
            this.initializer = initializer;
        }
    }
}
