/*
 * Wraps a one-row, sixteen-column matrix of two-variable statistics and renders it as sixteen
 * "name = value" equations, one per column, in a fixed order. Negate, power, numeric and multiply
 * throw TypeCalcException. Root and add are passed to the wrapped matrix, and the result is
 * wrapped again, which runs the sixteen-column check once more. serialize stores the wrapped
 * matrix under "matrixResult", and the JsonObject2 constructor reads it back. Because evaluate
 * indexes the row by position, the column order the wrapped matrix uses must match the label order
 * evaluate writes.
 */
package qualatra.result2;

import qualatra.conversion.ExpressionConverter;
import qualatra.formatting.FormatSettings;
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

/**
 * Result for two-variable statistics
 */
public class TwoVarStatsResult extends MatrixResult {
    /**
     * Written under "id" by serialize to identify this type in JSON.
     */
    public static final String typeId = "TiTwoVarStatsResult";
    private String keyC = "X19feElYRldE";
    public String keyD = "X19fSUhmcnl5Tg==";
    /**
     * The sixteen-column row that every non-throwing operation reads or rewraps.
     */
    private final MatrixResult matrixResult;

    public TwoVarStatsResult(MatrixResult matrixResult) {
        super(matrixResult.getMatrixValue(), matrixResult.getSyntaxTree());
        MatrixToken mt = matrixResult.getMatrix();
        // One row of exactly 16 columns is required, otherwise a DATA_TYPE CalcError is thrown.
        // That matches the 16 rows evaluate builds.
        if (mt.getRowCount()!=1 || mt.getColumnCount()!=16) {
            throw new CalcError(CalcError.ErrorType.DATA_TYPE, "Invalid statistical result", 0);
        }
        this.matrixResult = matrixResult;
    }

    /**
     * Always returns null.
     */
    private String emptyLabel() {
        return null;
    }

    @Override
    public Result applyNegate(EvaluationConfig config, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    @Override
    public Result applyPower(EvaluationConfig config, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    /**
     * Like negate and power, numeric conversion is rejected for this type.
     */
    @Override
    public Result applyNumeric(EvaluationConfig config, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public void serialize(JsonObject jsonObject) throws JsonException {
        // Base fields first, then the type id and the nested matrix as a JSON string.
        super.serialize(jsonObject);
        jsonObject.putString("id", typeId);
        jsonObject.putString("matrixResult", ExpressionConverter.toJson(matrixResult).toString());
    }

    /**
     * Returns null, not an empty Iterable, so iterating over its result throws
     * NullPointerException.
     */
    public Iterable statisticsIterable() {
        return null;
    }
    @Override
    public ExpressionList evaluate(FormatSettings formatSettings) {
        // Columns 0 to 15 are read; the first constructor's shape check guarantees they exist.
        ExpressionList[] rl = matrixResult.getMatrix().getValue().getRow(0); // TODO: empty check?

        ExpressionMatrix statsMatrix = new ExpressionMatrix(16,1);
        // Row cursor. Each setCellRaw call evaluates rix++ as its first argument, so the row index
        // is the old value, and then rl[rix-1] in the later argument sees the incremented cursor.
        // Both therefore point at the same index: the first call writes row 0 from rl[0].
        int rix=0;
        // Column 0, labelled as the mean of x. Moving or removing any block shifts every later
        // label onto a different column.
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.meanXVariable(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.sumX(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.sumXSquare(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        // Column 3 is labelled with StatVariables.sx(), and column 4 with the population standard
        // deviation of x.
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.sx(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.popStdDevX(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        // Column 5, the item count, sits between the x group (columns 0 to 4) and the y group
        // (columns 6 to 10).
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.nItems(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.meanY(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.sumY(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.sumYSquare(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        // Column 9 is the sample standard deviation of y, and column 10 the population one.
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.sampleStdDevY(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.popStdDevY(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        // Column 11 is the sum of the x·y products.
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.sumXY(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        // Columns 12 to 15 are min x, max x, min y and max y, in that order. After the last call
        // rix is 16, matching the matrix height.
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.minX(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.maxX(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.minY(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));
        statsMatrix.setCellRaw(rix++,0,
                ElementUtils.createBinaryExpression(StatVariables.maxY(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[rix-1], formatSettings)));

        Token[] tokens = {MatrixFactory.wrapMatrix(statsMatrix)};
        ExpressionList rslt = new ExpressionList(tokens);
        // The wrapped matrix token goes through Settings.process before it is returned.
        Settings.process(rslt);
        return rslt;
    }

    @Override
    public TwoVarStatsResult applyRoot(EvaluationConfig config, MathEvaluator mathEvaluator) {
        // A non-matrix result throws TypeCalcException. A matrix that is no longer 1×16 makes the
        // constructor throw CalcError.
        Result r = matrixResult.applyRoot(config, mathEvaluator);
        if (r instanceof MatrixResult) {
            return new TwoVarStatsResult((MatrixResult) r);
        }
        throw new TypeCalcException();
    }

    @Override
    public TwoVarStatsResult applyAdd(EvaluationConfig config, MathEvaluator mathEvaluator) {
        // Same rewrap rule as applyRoot, applied to the sum.
        Result r = matrixResult.applyAdd(config,mathEvaluator);
        if (r instanceof MatrixResult) {
            return new TwoVarStatsResult((MatrixResult) r);
        }
        throw new TypeCalcException();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class and equal base state, then compares the wrapped matrices.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        TwoVarStatsResult that = (TwoVarStatsResult) o;

        return matrixResult.equals(that.matrixResult);
    }

    @Override
    public ExpressionList getResult() {
        // Evaluates with null format settings.
        return evaluate(null);
    }

    @Override
    public Result applyMultiply(EvaluationConfig config, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    /**
     * requireKeys runs before the nested matrix string is parsed. The sixteen-column check of the
     * other constructor is not run here.
     */
    public TwoVarStatsResult(JsonObject2 jsonObject) {
        super(jsonObject);
        jsonObject.requireKeys("matrixResult");
        this.matrixResult = (MatrixResult)ExpressionConverter.fromJson(jsonObject.getString("matrixResult"));
    }
}
