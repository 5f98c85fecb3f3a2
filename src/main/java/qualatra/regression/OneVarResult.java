/*
 * Holds the outcome of a single-variable statistics run: the input expression and an ordered list
 * of result values, where each position stands for one fixed statistic. evaluate turns these into
 * a one-column matrix of "symbol = value" rows, reading the list by index. applyRoot and applyAdd
 * apply the operation to every stored value and wrap the new list with the same input, while
 * negation, power, numeric conversion and multiplication throw TypeCalcException. serialize and
 * the JsonObject2 constructor write and read the same input and results, so list order survives a
 * round trip.
 */
package qualatra.regression;

import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.OperatorFactory;
import qualatra.conversion.ExpressionConverter;
import qualatra.error.TypeCalcException;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.ExprFactory;
import qualatra.formatting.FormatSettings;
import qualatra.hooks.Settings;
import qualatra.matrix.MatrixFactory;
import qualatra.result.Result;
import qualatra.result.ResultImpl;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.stats.NumericTokenParser;
import qualatra.token2.Token;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.List;

public class OneVarResult extends ResultImpl {
    public static final String ID = "StatisticsOneVarResult";
    private IllegalArgumentException illegalArgument;
    private VirtualMachineError vmError;
    public NotSerializableException notSerializable;
    public IOException ioException;
    protected String token = "X19fS0d3cEJ1R3hESVFq";
    /**
     * The expression the statistics came from. getComponents returns it, and equals compares it by
     * compareTo.
     */
    private final ExpressionList input;
    /**
     * Positional values. evaluate reads indexes 0 to 12, so it needs at least 13 entries and
     * ignores any extra ones.
     */
    private final List<Result> results;

    /**
     * Stores the caller's list itself rather than a copy and does not check its size. A short list
     * fails only when evaluate calls get on a missing index.
     */
    public OneVarResult(ExpressionList input, List<Result> results) {
        this.input = input;
        this.results = results;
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
        // Lets ResultImpl add its own entries before the id, input and results keys are written.
        super.serialize(out);
        out.put("id", ID);
        // Input is written as text through Codec.encodeText, the counterpart of Codec.decodeText
        // in the JSON constructor. TwoVarResult and RegressionResult use Codec.encode and
        // Codec.decode instead.
        out.put("input", Codec.encodeText(input));
        JsonArray array = new JsonArray();
        // Each value is written in list order, so the array index matches the row index that
        // evaluate uses after reading it back.
        for(Result result : results) {
            array.add(ExpressionConverter.writeResult(result));
        }
        out.put("results", array);
    }

    /**
     * Rows 0 to 7 are the x statistics, ending with the count at index 7. Rows 8 to 12 are
     * minimum, first quartile, median, third quartile and maximum. Each value is evaluated with
     * the same settings.
     */
    @Override
    public ExpressionList evaluate(FormatSettings settings) {
        // result is a one-column matrix of "symbol = value" rows, one per statistic
        ExpressionList list = new ExpressionList(new Token[]{ MatrixFactory.fromCellsFlag(new ExpressionList[][]{
                { ElementUtils.assignment(ExprFactory.barXVariable(), OperatorFactory.createEqualOperator(), this.results.get(0).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sumXSymbol(), OperatorFactory.createEqualOperator(), this.results.get(1).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sumXSquaredSymbol(), OperatorFactory.createEqualOperator(), this.results.get(2).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.populationVarianceXSymbol(), OperatorFactory.createEqualOperator(), this.results.get(3).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.populationStdDevXSymbol(), OperatorFactory.createEqualOperator(), this.results.get(4).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sampleVarianceXSymbol(), OperatorFactory.createEqualOperator(), this.results.get(5).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sampleStdDevXSymbol(), OperatorFactory.createEqualOperator(), this.results.get(6).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.countSymbol(), OperatorFactory.createEqualOperator(), this.results.get(7).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.minXSymbol(), OperatorFactory.createEqualOperator(), this.results.get(8).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.firstQuartileSymbol(), OperatorFactory.createEqualOperator(), this.results.get(9).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.medianSymbol(), OperatorFactory.createEqualOperator(), this.results.get(10).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.thirdQuartileSymbol(), OperatorFactory.createEqualOperator(), this.results.get(11).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.maxXSymbol(), OperatorFactory.createEqualOperator(), this.results.get(12).evaluate(settings)) }
        }, false) });
        // Runs only after every row is built, so Settings.process receives the whole matrix token
        // at once.
        Settings.process(list);
        return list;
    }

    @Override
    public OneVarResult applyRoot(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        // The new list is built element by element. If one value's applyRoot throws, the whole
        // call fails and no partial result is returned.
        List<Result> newResults = new ArrayList<>(this.results.size());
        for(Result res : this.results) {
            newResults.add(res.applyRoot(evaluationConfig, mathEvaluator));
        }
        // The input reference is shared with the new instance.
        return new OneVarResult(input, newResults);
    }

    @Override
    public OneVarResult applyAdd(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        // Same mapping as applyRoot: each value gets its own applyAdd, and the order and input are
        // kept.
        List<Result> newResults = new ArrayList<>(this.results.size());
        for(Result res : this.results) {
            newResults.add(res.applyAdd(evaluationConfig, mathEvaluator));
        }
        return new OneVarResult(input, newResults);
    }

    public FileDescriptor getFileDescriptor() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass is never equal to an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        OneVarResult that = (OneVarResult) o;
        // Input counts as equal when compareTo returns 0. Results are compared element by element
        // in order through List.equals.
        return input.compareTo(that.input) == 0 && results.equals(that.results);
    }

    @Override
    public ExpressionList getResult() {
        // Passes null as the FormatSettings to the evaluate call of each stored value.
        return evaluate(null);
    }

    public Class getValueClass() {
        return null;
    }

    public ClassFormatError getClassFormatError() {
        return null;
    }

    /**
     * Returns the stored list itself, so changes made through it affect later evaluate and
     * serialize calls.
     */
    public List<Result> getResults() {
        return results;
    }

    public OneVarResult(JsonObject2 j) {
        super(j);
        // Checks that both keys are present before either field is read.
        j.requireKeys("input", "results");
        this.input = Codec.decodeText(j.getString("input"));
        this.results = ExpressionConverter.readResults(j.getArray("results"));
    }

    @Override
    public Result applyMultiply(EvaluationConfig config, MathEvaluator evaluator) {
        throw new TypeCalcException();
    }
}
