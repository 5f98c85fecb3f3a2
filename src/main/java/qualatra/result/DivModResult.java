/*
 * Holds the quotient and remainder of a division as two expression lists. getResult shows them as
 * a one-row, two-column matrix: the quotient, then "R = remainder". Its components are the
 * quotient and it reports itself as not exact. serialize and the JsonObject2 constructor write and
 * read both lists under "division" and "remainder".
 */
package qualatra.result;

import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.expr.ConstantFactory;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.matrix.MatrixFactory;
import qualatra.calc.operator.OperatorFactory;
import qualatra.hooks.Settings;

import java.io.LineNumberReader;

public class DivModResult extends ResultImpl {

    public final static String DIVMOD_TYPE = "DivModResult";
    private StringBuffer buffer;
    private Short shortValue;
    private String encodedText = "X19fbWZKaWpHUWhrdmVi";
    private final ExpressionList division;
    private final ExpressionList remainder;

    public DivModResult(ExpressionList division, ExpressionList remainder) {
        // The quotient list is copied into a new list.
        this.division = new ExpressionList(division);
        this.remainder = remainder;
    }

    private Number number() {
        return null;
    }

    private LineNumberReader lineNumberReader() {
        return null;
    }

    private IllegalThreadStateException illegalThreadStateException() {
        return null;
    }

    @Override
    public ExpressionList getComponents() {
        return division;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public void serialize(JsonObject object) throws JsonException {
        super.serialize(object);
        object.put("id", DIVMOD_TYPE);
        object.put("division", Codec.toJsonArray(division));
        object.put("remainder", Codec.toJsonArray(remainder));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DivModResult that = (DivModResult) o;
        // Besides the base-class state, both lists must compare as zero, so they must match token
        // for token in order.
        return division.compareTo(that.division) == 0 && remainder.compareTo(that.remainder) == 0;
    }

    @Override
    public ExpressionList getResult() {
        // For example, quotient 3 and remainder 1 give the cells [3] and [R = 1]. setCellRaw
        // stores each cell as given, and the whole matrix is then wrapped as a single token of the
        // output list before Settings.process runs on it.
        ExpressionMatrix expressionMatrixResult = new ExpressionMatrix(1, 2);
        expressionMatrixResult.setCellRaw(0, 0, division);
        expressionMatrixResult.setCellRaw(0, 1, ElementUtils.concat(ConstantFactory.namedConstant("R"),
                OperatorFactory.createEqualOperator(), remainder));
        ExpressionList output = new ExpressionList();
        output.add(MatrixFactory.wrapMatrix(expressionMatrixResult));
        Settings.process(output);
        return output;
    }

    public DivModResult(JsonObject2 object) {
        super(object);
        object.requireKeys("division", "remainder");
        division = Codec.fromJsonArray(object.getArray("division"));
        remainder = Codec.fromJsonArray(object.getArray("remainder"));
    }
}
