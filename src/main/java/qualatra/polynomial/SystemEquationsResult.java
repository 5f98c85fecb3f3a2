/*
 * Holds a system of equations as its input ExpressionList together with a list of solution pairs,
 * each pairing a variable expression with its Result. getComponents returns the input as is.
 * evaluate, and getResult through it, render each pair as "variable = value" in its own matrix
 * cell and pass the wrapped list through Settings.process. The pair list may be null, for example
 * after reading JSON with no "root" key, or it may be empty; either way evaluate returns an empty
 * list. serialize and the JSON constructor mirror each other: the input goes through Codec and
 * each pair becomes an object with "first" and "second".
 */
package qualatra.polynomial;

import qualatra.result.Result;
import qualatra.result.ResultImpl;
import qualatra.conversion.ExpressionConverter;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.cache4.Tuple;
import qualatra.expr.BaseExpr;
import qualatra.calc.operator.OperatorFactory;
import qualatra.formatting.FormatSettings;
import qualatra.hooks.Settings;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import qualatra.ast.Codec;
import qualatra.util.CompareUtils;
import qualatra.matrix.MatrixFactory;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

import java.io.BufferedReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SystemEquationsResult extends ResultImpl {
    public static final String ID = "SystemEquationsResult";
    public VerifyError unusedVerifyError;
    public StrictMath unusedMath;
    protected IndexOutOfBoundsException unusedIndexError;
    protected NoSuchFieldException unusedFieldError;
    /**
     * The original system, returned unchanged by getComponents and compared with compareTo in
     * equals.
     */
    private final ExpressionList input;
    /**
     * Solution pairs in display order; may be null or empty.
     */
    private final List<Tuple<BaseExpr, Result>> rootPairs;

    public SystemEquationsResult(ExpressionList input, List<Tuple<BaseExpr, Result>> root) {
        this.input = input;
        this.rootPairs = root;
    }

    private OutputStream emptyWriter() {
        return null;
    }

    @Override
    public ExpressionList getComponents() {
        return input;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public ExpressionList evaluate(FormatSettings formatSettings) {
        // No pairs means no matrix at all, not a matrix with zero cells.
        if (rootPairs==null || rootPairs.isEmpty()) {
            return new ExpressionList();
        }
        // The matrix is sized with the pair count first and 1 second, giving one cell per pair.
        ExpressionMatrix xyz = new ExpressionMatrix(rootPairs.size(), 1);
        for (int i = 0; i < rootPairs.size(); i++) {
            ExpressionList left = new ExpressionList();

            var tuple = rootPairs.get(i);
            // Capacity hint: the root's component count plus two, for the variable and the equal
            // sign.
            left.reserve(tuple.second.getComponents().size()+2);
            // For a pair of x and a root that evaluates to 3, the cell holds x, then =, then 3.
            left.append(tuple.first)
                    .append(OperatorFactory.createEqualOperator())
                    .appendAll(tuple.second.evaluate(formatSettings));
            xyz.setCellRaw(i, 0, left);
        }
        ExpressionList elout = new ExpressionList(MatrixFactory.wrapMatrix(xyz));
        Settings.process(elout);
        return elout;
    }

    public List<Tuple<BaseExpr, Result>> getRootPairs() {
        return rootPairs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SystemEquationsResult that = (SystemEquationsResult) o;
        // The inputs are compared by ordering rather than equals, and only a result of 0 counts as
        // a match.
        if (input.compareTo(that.input) != 0) {
            return false;
        }
        // The pair comparator orders by variable first and then tests the roots with equals,
        // giving 0 or -1. Only the overall result of 0 is used here, as an equality test.
        return CompareUtils.compareLists(rootPairs, that.rootPairs,
                (a,b) -> {
                    final var compared = a.first.compareTo(b.first);
                    if (compared != 0) return compared;
                    return a.second.equals(b.second) ? 0 : -1;
                }) == 0;
    }

    @Override
    public ExpressionList getResult() {
        // Delegates with a null format, so each root's evaluate receives null.
        return evaluate(null);
    }

    @Override
    public String toString() {
        return "SystemEquationResult{" +
                "input=" + input +
                ", root=" + rootPairs +
                '}';
    }

    public SystemEquationsResult(JsonObject2 jsonObject) {
        super(jsonObject);
        JsonObject2 j = jsonObject;

        // "input" is always read, while the "root" key below is optional.
        input = Codec.decode(j.getObject("input"));

        // A missing "root" key gives null pairs, matching serialize, which omits the key when the
        // pairs are null. An empty list is written as an empty array and read back as an empty
        // list.
        if (j.hasKey("root")) {
            var rootPairs = new ArrayList<Tuple<BaseExpr, Result>>();
            for (var root: j.getObjects("root")) {
                // The parsed "first" token is cast to BaseExpr, so a token of any other type fails
                // with ClassCastException.
                rootPairs.add(new Tuple<>(
                        (BaseExpr)TokenJsonParser.parseToken(root.getObject("first")),
                        ExpressionConverter.fromJson(root.getObject("second"))
                        ));
            }
            this.rootPairs = rootPairs;
        } else {
            this.rootPairs = null;
        }

    }

    @Override
    public void serialize(JsonObject jsonObject) throws JsonException {
        super.serialize(jsonObject);
        jsonObject.put("id", ID);
        // Codec.encode here is the counterpart of the Codec.decode call in the JSON constructor.
        jsonObject.put("input", Codec.encode(input));

        // When the pairs are null the "root" key is left out entirely, which is how the JSON
        // constructor tells null apart from empty.
        if (rootPairs != null) {
            var roots = new JsonArray();
            for (var root: rootPairs) {
                JsonObject jsonRoot = new JsonObject();
                jsonRoot.put("first", TokenJsonWriter.toJsonNode(root.first));
                jsonRoot.put("second", ExpressionConverter.toJson(root.second));
                roots.add(jsonRoot);
            }
            jsonObject.put("root", roots);
        }
    }

    public Float unusedFloat() {
        return null;
    }

    public BufferedReader unusedReader() {
        return null;
    }

    public ByteBuffer unusedBuffer() {
        return null;
    }
}
