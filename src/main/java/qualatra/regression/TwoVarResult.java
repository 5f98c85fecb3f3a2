/*
 * Holds the outcome of a paired-variable (x, y) statistics run: the input expression and an
 * ordered list of result values, one per fixed statistic. evaluate reads the list by index into a
 * one-column matrix of "symbol = value" rows covering x statistics, y statistics, cross and
 * higher-power sums, and the extremes. applyRoot and applyAdd apply the operation to every value
 * and keep the input, while negation, power, numeric conversion and multiplication throw
 * TypeCalcException. serialize writes input and results, which the JsonObject2 constructor reads
 * back in the same order.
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
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.stats.NumericTokenParser;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TwoVarResult extends ResultImpl {
    public static final String ID = "StatisticsTwoVarResult";
    /**
     * The expression the statistics came from. It is returned by getComponents and included in
     * equals and hashCode.
     */
    private final ExpressionList input;
    /**
     * Positional values. evaluate reads indexes 0 to 22, so at least 23 entries are needed and any
     * extra ones are not shown.
     */
    private final List<Result> results;

    /**
     * Keeps the caller's list itself and does not check its size. A short list fails only when
     * evaluate reaches a missing index.
     */
    public TwoVarResult(ExpressionList input, List<Result> results) {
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
        // Lets ResultImpl add its own entries before the id, input and results keys.
        super.serialize(out);
        out.put("id", ID);
        // Input is written as an object by Codec.encode, which the JSON constructor reads back
        // with Codec.decode.
        out.put("input", Codec.encode(input));
        out.put("results", ExpressionConverter.writeResults(results));
    }

    /**
     * Indexes 0 to 7 are the x statistics, with the count at 7, and 8 to 14 are the y statistics.
     * Indexes 15 to 18 are the sums of xy, x²y, x³ and x⁴. Indexes 19 to 22 are min x, max x, min
     * y and max y. All values are evaluated with the same settings.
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
                { ElementUtils.assignment(ExprFactory.barYVariable(), OperatorFactory.createEqualOperator(), this.results.get(8).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sumYSymbol(), OperatorFactory.createEqualOperator(), this.results.get(9).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sumYSquaredSymbol(), OperatorFactory.createEqualOperator(), this.results.get(10).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.populationVarianceYSymbol(), OperatorFactory.createEqualOperator(), this.results.get(11).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.populationStdDevYSymbol(), OperatorFactory.createEqualOperator(), this.results.get(12).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sampleVarianceYSymbol(), OperatorFactory.createEqualOperator(), this.results.get(13).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sampleStdDevYSymbol(), OperatorFactory.createEqualOperator(), this.results.get(14).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sumXYSymbol(), OperatorFactory.createEqualOperator(), this.results.get(15).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sumXSquaredYSymbol(), OperatorFactory.createEqualOperator(), this.results.get(16).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sumXCubedSymbol(), OperatorFactory.createEqualOperator(), this.results.get(17).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.sumXFourthSymbol(), OperatorFactory.createEqualOperator(), this.results.get(18).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.minXSymbol(), OperatorFactory.createEqualOperator(), this.results.get(19).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.maxXSymbol(), OperatorFactory.createEqualOperator(), this.results.get(20).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.minYSymbol(), OperatorFactory.createEqualOperator(), this.results.get(21).evaluate(settings)) },
                { ElementUtils.assignment(NumericTokenParser.maxYSymbol(), OperatorFactory.createEqualOperator(), this.results.get(22).evaluate(settings)) }
        }, false) });
        // Runs once on the finished list, after every row has been built.
        Settings.process(list);
        return list;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in later evaluate and
     * serialize calls.
     */
    public List<Result> getResults() {
        return results;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TwoVarResult that = (TwoVarResult) o;
        // Input counts as equal when compareTo returns 0. Results are compared in order through
        // List.equals.
        return input.compareTo(that.input) == 0 && results.equals(that.results);
    }

    @Override
    public ExpressionList getResult() {
        // Passes null as the FormatSettings to each stored value's evaluate.
        return evaluate(null);
    }

    @Override
    public TwoVarResult applyRoot(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        // Maps each value in order. If any applyRoot throws, the whole call fails and no partial
        // result is returned.
        List<Result> newResults = new ArrayList<>(this.results.size());
        for(Result res : this.results) {
            newResults.add(res.applyRoot(evaluationConfig, mathEvaluator));
        }
        return new TwoVarResult(input, newResults);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals checks.
        return Objects.hash(input, results);
    }

    @Override
    public TwoVarResult applyAdd(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        // Same pattern as applyRoot, using applyAdd, with the input reference kept.
        List<Result> newResults = new ArrayList<>(this.results.size());
        for(Result res : this.results) {
            newResults.add(res.applyAdd(evaluationConfig, mathEvaluator));
        }
        return new TwoVarResult(input, newResults);
    }

    public TwoVarResult(JsonObject2 j) {
        super(j);
        // Reads input and results with Codec.decode and ExpressionConverter.readResults, the
        // counterparts of what serialize writes.
        this.input = Codec.decode(j.getObject("input"));
        this.results = ExpressionConverter.readResults(j.getArray("results"));
    }

    @Override
    public Result applyMultiply(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }
}
