/*
 * Specializes the matrix result for vectors. It reuses the parent's storage and JSON fields and
 * overrides only the "id" tag, the exact flag, equality and how the values are displayed and
 * exposed. evaluate evaluates the matrix against the anonymous matrix store, formats every cell
 * through applyContext, and wraps the grid as a vector token before passing it to
 * Settings.process.
 */
package qualatra.result;

import qualatra.expr.StoreRepository;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.formatting.FormatSettings;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.matrix.MatrixToken;
import qualatra.hooks.Settings;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.vector.FunctionSupplier;
import qualatra.vector.VectorFactory;

import java.io.FileDescriptor;

public class VectorResult extends MatrixResult {

    public static final String VECTOR_TYPE = "VectorResult";
    protected String encodedString = "X19fTVltYXZnQVVU";
    public String encodedValue = "X19fSHJCSmVrbVE=";
    private String encodedText = "X19faUpDVkh2TW8=";

    public VectorResult(MatrixToken matrix, IExpr input) {
        super(matrix, input);
    }

    public VectorResult(JsonObject2 object) {
        super(object);
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public void serialize(JsonObject object) throws JsonException {
        super.serialize(object);
        // Written after super.serialize, so this tag comes after all the parent's fields.
        object.put("id", VECTOR_TYPE);
    }

    @Override
    public ExpressionList evaluate(FormatSettings formatSettings) {
        ExpressionMatrix matrix = getMatrix().evaluate(StoreRepository.ANONYMOUS_MATRIX_STORE);
        // A new grid of the same size receives each formatted cell; for example, a 3×1 column
        // yields three formatted rows. The evaluated matrix itself is left as it was.
        ExpressionMatrix result = new ExpressionMatrix(matrix.getRowCount(), matrix.getColumnCount());
        for (int row = 0; row < matrix.getRowCount(); row++) {
            for (int col = 0; col < matrix.getColumnCount(); col++) {
                result.setCellRaw(row, col, applyContext(matrix.getCell(row, col), formatSettings));
            }
        }
        ExpressionList list = new ExpressionList(VectorFactory.wrapVector(result));
        Settings.process(list);
        return list;
    }

    /** The vector token: the matrix itself when it is one, else its values wrapped as a vector. */
    public FunctionSupplier getVector() {
        // Returns the stored matrix directly when it already supplies functions. Otherwise its
        // evaluated values are wrapped as a new vector on each call.
        if (getMatrix() instanceof FunctionSupplier) {
            return (FunctionSupplier) getMatrix();
        }
        return VectorFactory.wrapVector(getMatrix().evaluate(StoreRepository.ANONYMOUS_MATRIX_STORE));
    }

    public FileDescriptor fileDescriptor() {
        return null;
    }

    public StackTraceElement stackTraceElement() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The class must match exactly; everything else is the parent's matrix equality.
        return super.equals(o);
    }
}
