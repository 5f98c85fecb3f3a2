/*
 * Wraps an ordered list of polynomial roots as one Result that can be shown, compared and stored
 * as JSON. The three view methods each build a matrix with one cell per root: getComponents fills
 * it from each root's components, getResult from each root's result, and evaluate from each root's
 * evaluated form. The last two then pass the wrapped list through Settings.process. serialize
 * writes the roots as a JSON array under "roots" in list order, and the JSON constructor reads
 * that array back in the same order through ExpressionConverter.
 */
package qualatra.polynomial;

import qualatra.result.Result;
import qualatra.result.ResultImpl;
import qualatra.conversion.ExpressionConverter;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.formatting.FormatSettings;
import qualatra.hooks.Settings;
import qualatra.json.JsonFormatException;
import qualatra.matrix.MatrixFactory;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.stream.Collectors;

public class PolynomialRootsResult extends ResultImpl {
    /**
     * serialize writes this value under the "id" key.
     */
    public static final String ID = "PolynomialRootsResultId";
    private final List<Result> roots;
    public AbstractMethodError unusedError;

    /**
     * Only the reference is stored, so equals, the view methods and getRoots all work on the
     * caller's list object.
     */
    public PolynomialRootsResult(List<Result> roots) {
        this.roots = roots;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // State kept by ResultImpl must match before the root lists are compared element by
        // element with List.equals, which also checks order.
        if (!super.equals(o)) return false;
        PolynomialRootsResult that = (PolynomialRootsResult) o;
        return roots.equals(that.roots);
    }

    @Override
    public ExpressionList getComponents() {
        // An empty roots list gives a matrix with no cells, so the result holds an empty matrix
        // rather than nothing.
        ExpressionMatrix rm = new ExpressionMatrix(1, roots.size());
        for (int i = 0; i < roots.size(); i++) {
            Result r = roots.get(i);
            rm.setCellRaw(i, 0, r.getComponents());
        }
        return new ExpressionList(MatrixFactory.wrapMatrix(rm));
    }

    @Override
    public ExpressionList getResult() {
        ExpressionMatrix rm = new ExpressionMatrix(1, roots.size());
        for (int i = 0; i < roots.size(); i++) {
            Result r = roots.get(i);

            // Uses each root's getResult rather than its components, then runs the same Settings
            // pass as evaluate.
            rm.setCellRaw(i, 0, r.getResult());
        }
        ExpressionList elout = new ExpressionList(MatrixFactory.wrapMatrix(rm));
        Settings.process(elout);
        return elout;
    }

    @Override
    public boolean isExact() {
        // Always reports inexact, whatever the individual roots report.
        return false;
    }

    @Override
    public ExpressionList evaluate(FormatSettings format) {
        ExpressionMatrix rm = new ExpressionMatrix(1, roots.size());
        for (int i = 0; i < roots.size(); i++) {
            Result r = roots.get(i);
            // Each root is evaluated with the same format object, passed on unchanged.
            rm.setCellRaw(i, 0, r.evaluate(format));
        }
        ExpressionList elout = new ExpressionList(MatrixFactory.wrapMatrix(rm));
        Settings.process(elout);
        return elout;
    }

    public List<Result> getRoots() {
        return roots;
    }

    public PolynomialRootsResult(JsonObject2 jsonObject) {
        super(jsonObject);
        JsonObject2 j = jsonObject;
        j.requireKeys("roots");
        // Each element of the "roots" array is cast to JsonObject2 and then decoded. An element
        // that is not an object fails the cast, and a decode failure surfaces as
        // JsonFormatException.
        roots = j.getList("roots").stream().map(PolynomialRootsResult::asPolyRoot).map(PolynomialRootsResult::toExpression).collect(Collectors.toList());
    }

    private ByteArrayInputStream emptyStream() {
        return null;
    }

    @Override
    public void serialize(JsonObject jsonObject) throws JsonException {
        // The base fields are written first. The roots array then keeps list order, which the JSON
        // constructor relies on to rebuild the same sequence.
        super.serialize(jsonObject);
        jsonObject.put("id", ID);
        JsonArray javaRoots = new JsonArray();
        for (Result root : roots) {
            javaRoots.add(ExpressionConverter.toJson(root));
        }
        jsonObject.put("roots", javaRoots);
    }

    @Override
    public String toString() {
        return roots.toString();
    }

    /**
     * Cast step used by the JSON constructor's stream, kept separate so the pipeline reads as cast
     * then decode.
     */
    private static JsonObject2 asPolyRoot(Object o) {
        return (JsonObject2) o;
    }

    /**
     * Turns the checked JsonException into the unchecked JsonFormatException so this can be used
     * inside the stream map in the JSON constructor.
     */
    private static Result toExpression(JsonObject2 p) {
        try {
            return ExpressionConverter.fromJson(p);
        } catch (JsonException e) {
            throw new JsonFormatException(p);
        }
    }
}
