/*
 * Wraps a one-row, eleven-column matrix of one-variable statistics and shows it as an eleven-row
 * column of labeled equations such as "mean = value". The matrix is checked when the object is
 * built from a MatrixResult; applyRoot and applyAdd delegate to the wrapped result and wrap the
 * new result again, so the check runs again. Negate, multiply, power and numeric conversion are
 * refused with TypeCalcException. serialize nests the wrapped result under "matrixResult", which
 * the JsonObject2 constructor reads back.
 */
package qualatra.result2;

import qualatra.formatting.FormatSettings;
import qualatra.conversion.ExpressionConverter;
import qualatra.ast.ElementUtils;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.OperatorFactory;
import qualatra.error.TypeCalcException;
import qualatra.evaluator.MathEvaluator;
import qualatra.hooks.Settings;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.result.MatrixResult;
import qualatra.result.Result;
import qualatra.result.ResultImpl;
import qualatra.stats2.StatVariables;
import qualatra.errors.CalcError;
import qualatra.token2.Token;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.StringReader;

public class TiOneVarStatsResult extends MatrixResult {
    public final static String STATS_RESULT_TYPE = "TiOneVarStatsResult";
    /**
     * The MatrixResult this object was built from; evaluate, serialize and equals read from it.
     */
    private final MatrixResult baseResult;

    /**
     * The superclass gets the same matrix value and syntax tree, so inherited behavior sees the
     * same data as baseResult.
     */
    public TiOneVarStatsResult(MatrixResult result) {
        super(result.getMatrixValue(), result.getSyntaxTree());
        final MatrixToken mRes = result.getMatrix();
        // Only a 1×11 shape is accepted; for example, a 1×10 or 2×11 matrix throws CalcError of
        // type DATA_TYPE.
        if (mRes.getRowCount() != 1 || mRes.getColumnCount() != 11) {
            throw new CalcError(CalcError.ErrorType.DATA_TYPE, "Invalid statistical result", 0);
        }
        baseResult = result;
    }

    private StringReader openReader() {
        return null;
    }

    /**
     * These operations have no meaning for a labeled statistics table, so each one throws instead
     * of yielding a result.
     */
    @Override
    public Result applyNegate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    @Override
    public Result applyMultiply(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    @Override
    public Result applyPower(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public void serialize(JsonObject tx) throws JsonException {
        super.serialize(tx);
        tx.put("id", STATS_RESULT_TYPE);
        tx.put("matrixResult", ExpressionConverter.resultToJson(baseResult));
    }

    @Override
    public ExpressionList evaluate(FormatSettings formatSettings) {
        // Takes row 0 of the wrapped matrix; the constructor's 1×11 check ensures that indexes 0
        // to 10 exist.
        ExpressionList[] values = baseResult.getMatrix().getValue().getRow(0);
        // Turns the row into a column: one output row for each of the eleven statistics.
        final ExpressionMatrix tokenMatrix = new ExpressionMatrix(11, 1);
        // Each row is built as "label = value", with the value adjusted for the format settings.
        // For example, cell (5, 0) pairs the item-count label with values[5]. The order of the
        // labels must match the column order of the source matrix.
        tokenMatrix.setCellRaw(0, 0, ElementUtils.buildBinary(StatVariables.meanXVariable(), OperatorFactory.createEqualOperator(), ResultImpl.applyContext(values[0], formatSettings)));
        tokenMatrix.setCellRaw(1, 0, ElementUtils.buildBinary(StatVariables.sumX(), OperatorFactory.createEqualOperator(), ResultImpl.applyContext(values[1], formatSettings)));
        tokenMatrix.setCellRaw(2, 0, ElementUtils.buildBinary(StatVariables.sumXSquare(), OperatorFactory.createEqualOperator(), ResultImpl.applyContext(values[2], formatSettings)));
        tokenMatrix.setCellRaw(3, 0, ElementUtils.buildBinary(StatVariables.sx(), OperatorFactory.createEqualOperator(), ResultImpl.applyContext(values[3], formatSettings)));
        tokenMatrix.setCellRaw(4, 0, ElementUtils.buildBinary(StatVariables.popStdDevX(), OperatorFactory.createEqualOperator(), ResultImpl.applyContext(values[4], formatSettings)));
        tokenMatrix.setCellRaw(5, 0, ElementUtils.buildBinary(StatVariables.nItems(), OperatorFactory.createEqualOperator(), ResultImpl.applyContext(values[5], formatSettings)));
        tokenMatrix.setCellRaw(6, 0, ElementUtils.buildBinary(StatVariables.minX(), OperatorFactory.createEqualOperator(), ResultImpl.applyContext(values[6], formatSettings)));
        tokenMatrix.setCellRaw(7, 0, ElementUtils.buildBinary(StatVariables.firstQuartile(), OperatorFactory.createEqualOperator(), ResultImpl.applyContext(values[7], formatSettings)));
        tokenMatrix.setCellRaw(8, 0, ElementUtils.buildBinary(StatVariables.median(), OperatorFactory.createEqualOperator(), ResultImpl.applyContext(values[8], formatSettings)));
        tokenMatrix.setCellRaw(9, 0, ElementUtils.buildBinary(StatVariables.thirdQuartile(), OperatorFactory.createEqualOperator(), ResultImpl.applyContext(values[9], formatSettings)));
        tokenMatrix.setCellRaw(10, 0, ElementUtils.buildBinary(StatVariables.maxX(), OperatorFactory.createEqualOperator(), ResultImpl.applyContext(values[10], formatSettings)));
        final Token[] tokens = {MatrixFactory.wrapMatrix(tokenMatrix)};
        ExpressionList expressionList = new ExpressionList(tokens);
        // Post-processing runs once on the whole wrapped column.
        Settings.process(expressionList);
        return expressionList;
    }

    public ArithmeticException createError() {
        return null;
    }

    public FileWriter openWriter() {
        return null;
    }

    @Override
    public TiOneVarStatsResult applyRoot(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        // Delegates to the wrapped result. A non-matrix result throws TypeCalcException, and a
        // matrix of the wrong shape throws CalcError from the constructor.
        final Result result = baseResult.applyRoot(evaluationConfig, mathEvaluator);
        if (!(result instanceof MatrixResult)) {
            throw new TypeCalcException();
        }
        return new TiOneVarStatsResult((MatrixResult) result);
    }

    @Override
    public TiOneVarStatsResult applyAdd(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        // Same delegation and shape recheck as applyRoot.
        final Result result = baseResult.applyAdd(evaluationConfig, mathEvaluator);
        if (!(result instanceof MatrixResult)) {
            throw new TypeCalcException();
        }
        return new TiOneVarStatsResult((MatrixResult) result);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TiOneVarStatsResult that = (TiOneVarStatsResult) o;
        // Needs super.equals first, then compares the wrapped results.
        return baseResult.equals(that.baseResult);
    }

    @Override
    public ExpressionList getResult() {
        // Evaluates with null format settings, so applyContext must accept null.
        return evaluate(null);
    }

    @Override
    public Result applyNumeric(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    private String statsKey="X19fc1NheGlpV0li";
    private Appendable output;
    /**
     * Rebuilds from JSON. The "matrixResult" key is required and must parse to a MatrixResult, or
     * the cast throws. The 1×11 check of the other constructor is not run on this path.
     */
    public TiOneVarStatsResult(JsonObject2 last) {
        super(last);

        last.requireKeys("matrixResult");
        baseResult = (MatrixResult) ExpressionConverter.parseResult(last.getObject("matrixResult"));
    }


    public FileInputStream inputStream;
    public String labelKey="X19fbGZCd2xfYUl4SGpn";
}
