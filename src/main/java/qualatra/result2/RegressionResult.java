/*
 * Wraps a one-row matrix of regression output and shows it as a column of "name = value"
 * equations. The constructor derives the expected column count from coefficientCount and rejects
 * any other shape, so evaluate can index the row directly. Negate, power, numeric and multiply
 * throw TypeCalcException. Root and add are passed to the wrapped matrix, and the result is
 * wrapped again, which runs the shape check once more. serialize writes coefficientCount,
 * fieldCount and the wrapped matrix, and the JsonObject2 constructor reads those three keys back.
 */
package qualatra.result2;

import qualatra.formatting.FormatSettings;
import qualatra.ast.ElementUtils;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.OperatorFactory;
import qualatra.error.TypeCalcException;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.hooks.Settings;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.conversion.ExpressionConverter;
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
 * Regression result
 */
public class RegressionResult extends MatrixResult {
    public static final String typeId = "TiRegressionResult";
    protected String keyA = "X19fVnhFcWhmdnJEbXA=";
    private String keyB = "X19fbEhqUk4=";
    /**
     * The one-row matrix that evaluate reads, and that applyRoot, applyAdd, equals and serialize
     * use.
     */
    private final MatrixResult matrixResult;
    /**
     * Expected column count of the wrapped row, derived in the first constructor and stored by
     * serialize.
     */
    private final int coefficientCount;
    private final int fieldCount;

    public RegressionResult(MatrixResult matrixResult, int coefficientCount) {
        super(matrixResult.getMatrixValue(), matrixResult.getSyntaxTree());
        this.coefficientCount = coefficientCount;
        // With coefficientCount 2 this gives 2 + 2 + 1 = 5, with 3 it gives 3 + 1 + 1 = 5, and
        // with 4 it gives 6. Counts up to 2 reserve two columns after the coefficients (r and r
        // squared in evaluate), larger counts reserve one. The final +1 column is never shown by
        // evaluate.
        this.fieldCount = coefficientCount +
                ((coefficientCount > 2) ? 1 : 2) + 1;
        MatrixToken mt = matrixResult.getMatrix();
        // Anything other than exactly one row of fieldCount columns fails with a DATA_TYPE
        // CalcError. The check runs after super has already received the matrix, but before
        // matrixResult is assigned.
        if (mt.getRowCount()!=1 || mt.getColumnCount()!=fieldCount) {
            throw new CalcError(CalcError.ErrorType.DATA_TYPE, "Invalid regression result", 0);
        }
        this.matrixResult = matrixResult;
    }

    /**
     * Picks the label for coefficient index fieldNo. Indexes 0 to 4 each get their own blank
     * variable, and every other index falls to the same default.
     */
    private BaseExpr statisticFor(int fieldNo) {
        switch (fieldNo) {
            case 0:
                return ExprFactory.blankVariableP();
            case 1:
                return ExprFactory.blankVariableQ();
            case 2:
                return ExprFactory.blankVariableA();
            case 3:
                return ExprFactory.blankVariableC();
            case 4:
                return ExprFactory.blankVariableH();
            default:
                return ExprFactory.blankVariableJ();
        }
    }

    /**
     * evaluate subtracts one from this value to get its row count.
     */
    private int getFieldCount() {
        return fieldCount;
    }

    /**
     * Negation, like power, numeric and multiply below, is rejected for this result type.
     */
    @Override
    public Result applyNegate(EvaluationConfig config, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    @Override
    public Result applyPower(EvaluationConfig config, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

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
        // The base fields are written first, then the type id and the three keys that the
        // JsonObject2 constructor requires. The wrapped matrix is nested as a JSON string inside a
        // string value.
        super.serialize(jsonObject);
        jsonObject.putString("id", typeId);
        jsonObject.putInt("coefficientCount", coefficientCount);
        jsonObject.putString("matrixResult", ExpressionConverter.toJson(matrixResult).toString());
        jsonObject.putInt("fieldCount", fieldCount);
    }

    @Override
    public ExpressionList evaluate(FormatSettings formatSettings) {
        // Only column indexes 0 to fieldCount-2 are read, and the first constructor's shape check
        // keeps them in range.
        ExpressionList[] rl = matrixResult.getMatrix().getValue().getRow(0); // TODO: empty check?
        // This local shadows the field and drops the last column. For coefficientCount 2 it gives
        // 4 output rows.
        int fieldCount = getFieldCount()-1;
        ExpressionMatrix numMatrix = new ExpressionMatrix(fieldCount, 1);
        // Rows 0 to coefficientCount-1 pair each coefficient label with the same-index column,
        // after the format context is applied.
        for (int i=0; i<coefficientCount; ++i) {
            numMatrix.setCellRaw(i,0,
                    ElementUtils.createBinaryExpression(
                            statisticFor(i),
                            OperatorFactory.createEqualOperator(),
                            ResultImpl.applyContext(rl[i], formatSettings)));
        }
        // Only for two or fewer coefficients does column coefficientCount hold r. This uses up the
        // extra column reserved in the constructor.
        if (coefficientCount <= 2) {
            numMatrix.setCellRaw(coefficientCount,0,
                    ElementUtils.createBinaryExpression(StatVariables.rVariable(),
                            OperatorFactory.createEqualOperator(),
                            ResultImpl.applyContext(rl[coefficientCount],
                                    formatSettings)));
        }
        // The determination row comes last. For coefficientCount 2 it is row 3, read from column 3
        // and labelled r squared. For coefficientCount 3 it is row 3, read from column 3 and
        // labelled with the multiple-determination variable.
        numMatrix.setCellRaw(coefficientCount+(this.coefficientCount > 2 ? 0 : 1),
                0,
                ElementUtils.createBinaryExpression(
                        this.coefficientCount > 2 ?
                                StatVariables.multipleDetermination() : StatVariables.rSquared(),
                        OperatorFactory.createEqualOperator(),
                        ResultImpl.applyContext(rl[coefficientCount+
                                (this.coefficientCount > 2 ? 0 : 1)],
                                formatSettings)));

        Token[] tokens = {MatrixFactory.wrapMatrix(numMatrix)};
        ExpressionList rslt = new ExpressionList(tokens);
        // The single matrix token is run through Settings.process before it is returned.
        Settings.process(rslt);
        return rslt;
    }

    @Override
    public RegressionResult applyRoot(EvaluationConfig config, MathEvaluator mathEvaluator) {
        // A root that changes the matrix shape makes the rewrapping constructor throw CalcError. A
        // result that is not a matrix throws TypeCalcException.
        Result r = matrixResult.applyRoot(config, mathEvaluator);
        if (r instanceof MatrixResult) {
            return new RegressionResult((MatrixResult) r, coefficientCount);
        }
        throw new TypeCalcException();
    }

    @Override
    public RegressionResult applyAdd(EvaluationConfig config, MathEvaluator mathEvaluator) {
        // Same as applyRoot: the sum must stay a one-row matrix of fieldCount columns, or the
        // constructor rejects it.
        Result r = matrixResult.applyAdd(config,mathEvaluator);
        if (r instanceof MatrixResult) {
            return new RegressionResult((MatrixResult) r, coefficientCount);
        }
        throw new TypeCalcException();

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class and equal base state, then compares both counts and the
        // wrapped matrix.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        RegressionResult that = (RegressionResult) o;

        if (coefficientCount != that.coefficientCount) return false;
        if (fieldCount != that.fieldCount) return false;
        return matrixResult.equals(that.matrixResult);

    }

    @Override
    public ExpressionList getResult() {
        // Passes null format settings, which reach ResultImpl.applyContext for every cell.
        return evaluate(null);
    }

    @Override
    public Result applyMultiply(EvaluationConfig config, MathEvaluator mathEvaluator) {
        throw new TypeCalcException();
    }

    /**
     * Rebuilds from JSON. requireKeys runs before any key is read. The counts are taken as stored,
     * not recomputed from coefficientCount.
     */
    public RegressionResult(JsonObject2 jsonObject) {
        super(jsonObject);
        jsonObject.requireKeys("coefficientCount", "matrixResult", "fieldCount");
        coefficientCount = jsonObject.getInt("coefficientCount");
        matrixResult = (MatrixResult)ExpressionConverter.fromJson(jsonObject.getString("matrixResult"));
        fieldCount = jsonObject.getInt("fieldCount");
    }
}
