/*
 * Holds one regression fit: the input expression, the coefficient and correlation values, and the
 * RegressionType that chooses the formula and the row layout. The main constructor copies the
 * values and checks their count against the type. evaluate builds a matrix that starts with the
 * formula row, then lists the coefficients, and ends with r or R². applyRoot and applyAdd rebuild
 * through that constructor, so the count check runs again. serialize stores the type by its label,
 * and the JSON constructor maps the label back with RegressionType.fromName, throwing
 * JsonFormatException when no type matches.
 */
package qualatra.regression;

import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.OperatorFactory;
import qualatra.conversion.ExpressionConverter;
import qualatra.error.CalcException;
import qualatra.error.TypeCalcException;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.ExprFactory;
import qualatra.formatting.FormatSettings;
import qualatra.hooks.Settings;
import qualatra.json.JsonFormatException;
import qualatra.matrix.MatrixFactory;
import qualatra.result.Result;
import qualatra.result.ResultImpl;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.Writer;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RegressionResult extends ResultImpl {
    public static final String RESULT_ID = "RegressionResult";
    private DataOutputStream dataOutput;
    protected Long longValue;
    private BigInteger bigValue;
    protected Writer writer;
    public String token = "X19feVFMYm5icU9WUA==";
    private final ExpressionList input;
    private final List<Result> results;
    /**
     * Decides the formula row and whether evaluate adds the third-coefficient and R² rows.
     */
    private final RegressionType type;

    public RegressionResult(ExpressionList input, List<Result> results, RegressionType type) {
        this.input = input;
        // A copy, so later changes to the caller's list do not reach this instance.
        this.results = new ArrayList<>(results);
        this.type = type;
        // Quadratic needs a, b and c plus R², which makes 4 values. Every other type has two
        // coefficients plus r, which makes 3. These counts match the rows that evaluate reads.
        if (type == RegressionType.QUADRATIC_REG) {
            if(results.size() != 4) throw new CalcException("Invalid regression result");
        } else {
            if(results.size() != 3) throw new CalcException("Invalid regression result");
        }
    }

    /**
     * Declared to return String only so it can serve as the message supplier for
     * Objects.requireNonNull. It always throws, so an unknown type name raises JsonFormatException
     * instead of a NullPointerException.
     */
    private static String invalidFormat(JsonObject2 j) {
        throw new JsonFormatException(j);
    }

    private BufferedOutputStream getOutputStream() {
        return null;
    }

    @Override
    public Result applyNegate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    @Override
    public ExpressionList getComponents() {
        return input;
    }

    @Override
    public Result applyPower(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    @Override
    public Result applyNumeric(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public void serialize(JsonObject out) throws JsonException {
        super.serialize(out);
        out.put("id", RESULT_ID);
        // Written as an object by Codec.encode and read back with Codec.decode.
        out.put("input", Codec.encode(input));
        out.put("results", ExpressionConverter.writeResults(results));
        // Stores the label, for example "A+BX" for LINEAR_REG, which fromName matches exactly when
        // reading.
        out.put("statisticsType", type.getName());
    }

    @Override
    public ExpressionList evaluate(FormatSettings settings) {
        // Advances once per value row, so rows take values in list order. A linear fit gets P=0,
        // Q=1 and r=2. A quadratic fit gets P=0, Q=1, A=2 and R²=3.
        int index = 0;
        // result is a matrix of "name = value" rows: the formula, the coefficients and r (or R²)
        ExpressionMatrix matrix = new ExpressionMatrix(new ExpressionList[][] {
            // regression formula
            { ElementUtils.assignment(ExprFactory.blankVariableN(), OperatorFactory.createEqualOperator(), Codec.parse(type.getFormula())) },
            { ElementUtils.assignment(ExprFactory.blankVariableP(), OperatorFactory.createEqualOperator(), this.results.get(index++).evaluate(settings)) },
            { ElementUtils.assignment(ExprFactory.blankVariableQ(), OperatorFactory.createEqualOperator(), this.results.get(index++).evaluate(settings)) }
        }, false);
        // This block must run before the R²/r block. Otherwise the quadratic third coefficient
        // would take index 3 and R² index 2. Inserting at getRowCount appends the row at the end.
        if(this.type == RegressionType.QUADRATIC_REG) {
            // third coefficient of the quadratic regression
            matrix.insertRow(matrix.getRowCount(), new ExpressionList[] { ElementUtils.assignment(ExprFactory.blankVariableA(), OperatorFactory.createEqualOperator(), this.results.get(index++).evaluate(settings)) });
        }
        // For a quadratic fit the last row is labelled R². For every other type it is labelled r,
        // and it always takes the final value.
        if(this.type == RegressionType.QUADRATIC_REG) {
            // R²
            matrix.insertRow(matrix.getRowCount(), new ExpressionList[]{ElementUtils.assignment(ExprFactory.namedVariable("RSquare", "R\u00B2"), OperatorFactory.createEqualOperator(), this.results.get(index++).evaluate(settings))});
        } else {
            // r
            matrix.insertRow(matrix.getRowCount(), new ExpressionList[]{ElementUtils.assignment(ExprFactory.variable("r"), OperatorFactory.createEqualOperator(), this.results.get(index++).evaluate(settings))});
        }
        ExpressionList list = new ExpressionList(new Token[]{ MatrixFactory.wrapMatrix(matrix) });
        Settings.process(list);
        return list;
    }

    @Override
    public RegressionResult applyRoot(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        // Each value is mapped in order. The new instance goes through the size-checking
        // constructor with the same input and type.
        List<Result> newResults = new ArrayList<>(this.results.size());
        for(Result res : this.results) {
            newResults.add(res.applyRoot(evaluationConfig, mathEvaluator));
        }
        return new RegressionResult(this.input, newResults, this.type);
    }

    @Override
    public RegressionResult applyAdd(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        // Same pattern as applyRoot, using applyAdd on each value.
        List<Result> newResults = new ArrayList<>(this.results.size());
        for(Result res : this.results) {
            newResults.add(res.applyAdd(evaluationConfig, mathEvaluator));
        }
        return new RegressionResult(this.input, newResults, this.type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RegressionResult that = (RegressionResult) o;
        // Type is compared by identity, which is enough for enum constants.
        return input.compareTo(that.input) == 0 && results.equals(that.results) && type == that.type;
    }

    @Override
    public ExpressionList getResult() {
        // Passes null as the FormatSettings to each stored value's evaluate.
        return evaluate(null);
    }

    public ArithmeticException getArithmeticException() {
        return null;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals checks.
        return Objects.hash(input, results, type);
    }

    public List<Result> getResults() {
        // Returns the internal copy made by the constructor, not the list that was passed in.
        return results;
    }

    public RegressionResult(JsonObject2 j) {
        super(j);
        // All three keys must be present before any of them is read.
        j.requireKeys("input", "results", "statisticsType");
        this.input = Codec.decode(j.getObject("input"));
        this.results = ExpressionConverter.readResults(j.getArray("results"));
        // fromName returns null when no label matches, which the next line turns into a
        // JsonFormatException.
        RegressionType fromName = RegressionType.fromName(j.getString("statisticsType"));
        Objects.requireNonNull(fromName, () -> invalidFormat(j));
        type = fromName;
    }

    @Override
    public Result applyMultiply(EvaluationConfig config, MathEvaluator evaluator) {
        throw new TypeCalcException();
    }
}
