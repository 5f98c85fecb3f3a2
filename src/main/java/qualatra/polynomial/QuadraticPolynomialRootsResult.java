/*
 * Adds the vertex of a quadratic to a root list, storing it as vertexX and vertexY. Each
 * constructor calls the parent first, so the parent stores or decodes the roots before the vertex
 * is set. equals checks the parent's state before the vertex, and serialize writes the parent's
 * fields before the vertex goes under "h" and "k" and QUADRATIC_ID goes under "id".
 */
package qualatra.polynomial;

import qualatra.result.Result;
import qualatra.conversion.ExpressionConverter;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

import java.io.InvalidClassException;
import java.util.List;

public class QuadraticPolynomialRootsResult extends PolynomialRootsResult {
    public static final String QUADRATIC_ID = "QuadraticPolynomialRootsResult";
    protected String unusedName;
    protected NoSuchMethodException unusedMethodError;
    protected StackOverflowError unusedStackError;
    private final Result vertexX;
    private final Result vertexY;
    private Integer unusedCount;

    /**
     * The roots go to the parent unchanged; the vertex values are held by reference.
     */
    public QuadraticPolynomialRootsResult(List<Result> roots, Result vertexX, Result vertexY) {
        super(roots);
        this.vertexX = vertexX;
        this.vertexY = vertexY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        QuadraticPolynomialRootsResult that = (QuadraticPolynomialRootsResult) o;
        // equals is called directly on this object's vertex values, so both must be non-null or
        // comparison throws NullPointerException.
        return vertexX.equals(that.vertexX) && vertexY.equals(that.vertexY);
    }

    public Result getVertexX() {
        return vertexX;
    }

    public Result getVertexY() {
        return vertexY;
    }

    public QuadraticPolynomialRootsResult(JsonObject2 jsonObject) {
        // The parent reads "roots" and its base fields from the same object before the vertex keys
        // are checked here.
        super(jsonObject);
        JsonObject2 j = jsonObject;
        j.requireKeys("h", "k");
        // "h" becomes vertexX and "k" becomes vertexY, the same pairing serialize writes.
        vertexX = ExpressionConverter.fromJson(j.getObject("h"));
        vertexY = ExpressionConverter.fromJson(j.getObject("k"));
    }

    @Override
    public void serialize(JsonObject jsonObject) throws JsonException {
        super.serialize(jsonObject);
        // This runs after the parent's serialize has put its own ID under "id", so the quadratic
        // id is written last.
        jsonObject.put("id", QUADRATIC_ID);
        jsonObject.put("h", ExpressionConverter.toJson(vertexX));
        jsonObject.put("k", ExpressionConverter.toJson(vertexY));
    }

    public InvalidClassException unusedInvalidClassError() {
        return null;
    }

    public StringIndexOutOfBoundsException unusedIndexError() {
        return null;
    }

    public UnsatisfiedLinkError unusedLinkError() {
        return null;
    }
}
