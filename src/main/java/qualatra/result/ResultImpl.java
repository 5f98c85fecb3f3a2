/*
 * Supplies the shared behaviour of results: an optional linked numeric representation, an optional
 * transformer used by derive, and evaluation hooks. These hooks run MathEvaluator over
 * getComponents with a copied and adjusted EvaluationConfig. Most hooks turn any failure into
 * TypeCalcException, but applyNumeric falls back to returning this. applyNegate and applyMultiply
 * first take the symbolic route through applyAdd, then hand the operation to the ExactResult it
 * returns. applyContext is the formatter subclasses call from evaluate. equals, hashCode and
 * serialization here cover only the numeric representation, and subclasses add their own fields.
 */
package qualatra.result;

import qualatra.conversion.ExpressionConverter;
import qualatra.matrixfunctions.UnaryFunction;
import qualatra.formatting.FormatSettings;
import qualatra.token2.Token;
import qualatra.matrix.MatrixValueToken;
import qualatra.matrix.MatrixFactory;
import qualatra.cache4.ExpressionMatrix;
import qualatra.cache4.ExpressionList;
import qualatra.numberformat.FormatMode;
import qualatra.numberformat.DecimalFormatManager;
import qualatra.expr.StoreRepository;
import qualatra.token.NumberToken;
import qualatra.calc.operator.OperatorBase;
import qualatra.bracket.BracketFactory;
import qualatra.hooks.Settings;
import qualatra.util2.Logger2;
import qualatra.calc.OutputMode;
import qualatra.calc.OutputFormat;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.error.TypeCalcException;
import qualatra.ast.ElementUtils;
import qualatra.vector.FunctionSupplier;
import qualatra.vector.VectorFactory;

import java.util.Objects;

public abstract class ResultImpl implements Result {

    private static final String TYPE_ID = "ResultImpl";

    /**
     * Set by link, returned by differentiate, and stored under the numericRepresentation JSON key.
     */
    private Result numericRepresentation;
    /**
     * Set by attachContext and tried first by derive.
     */
    private UnaryFunction evaluator;

    // Tokens in this precedence band make formatted numbers containing operators need parentheses.
    private static boolean isMidRange(final Token token) {
        // Both bounds are exclusive, so precedences 171 to 289 match and 170 or 290 do not.
        return token.getPrecedence() < 290 && token.getPrecedence() > 170;
    }

    private static boolean isComplexTerm(final Token token) {
        return token instanceof OperatorBase;
    }

    @Override
    public abstract ExpressionList getComponents();

    @Override
    public String format(FormatSettings formatSettings) {
        return toString();
    }

    @Override
    public Result applyNegate(EvaluationConfig ec, MathEvaluator calculator) {
        // Works on a copy so the DMS setting does not reach the caller's config. applyMultiply
        // does the same.
        ec = EvaluationConfig.copyOf(ec);
        ec.setAutoDetectDms(false);
        final ResultVisitor result = applyAdd(ec, calculator);
        // The symbolic result must be an ExactResult to carry on; anything else ends in
        // TypeCalcException.
        if (!(result instanceof ExactResult)) {
            throw new TypeCalcException();
        }
        return result.applyNegate(ec, calculator);
    }

    @Override
    public Result differentiate() {
        return numericRepresentation;
    }

    @Override
    public Result applyPower(EvaluationConfig ec, MathEvaluator calculator) {
        // The DMS output format applies only to the copy, not to the config the caller passed.
        final EvaluationConfig ec1 = EvaluationConfig.copyOf(ec);
        ec1.setOutputFormat(OutputFormat.DMS);
        // Components that are not evaluable or not convertible are refused before the evaluator is
        // called. Any evaluator failure is logged and rethrown as TypeCalcException.
        if (ElementUtils.isNotEvaluable(getComponents()) || ElementUtils.isNotConvertible(getComponents())) {
            throw new TypeCalcException();
        }
        try {
            return calculator.evaluate(getComponents(), ec1);
        } catch (final Exception ex) {
            Logger2.debugException(TYPE_ID, ex);
            throw new TypeCalcException();
        }
    }

    @Override
    public Result applyNumeric(EvaluationConfig ec, MathEvaluator calculator) {
        // Here clone is used rather than copyOf, and both the complex and the general output
        // formats are set to polar coordinates.
        final EvaluationConfig cecNum = ec.clone();
        cecNum.setComplexOutput(OutputFormat.POLAR_COORDINATES);
        cecNum.setOutputFormat(OutputFormat.POLAR_COORDINATES);
        if (ElementUtils.isNotEvaluable(getComponents()) || ElementUtils.isNotConvertible(getComponents())) {
            throw new TypeCalcException();
        }
        try {
            return calculator.evaluate(getComponents(), cecNum);
        } catch (final Exception ex) {
            // Unlike the other hooks, an evaluation failure is only logged and the unchanged
            // result is returned; the pre-check above still throws.
            Logger2.debugException(TYPE_ID, ex);
        }
        return this;
    }

    @Override
    public Result applyRoot(EvaluationConfig ec, MathEvaluator calculator) {
        final EvaluationConfig ecCopy = EvaluationConfig.copyOf(ec);
        ecCopy.setAutoDetectDms(false);
        ecCopy.setCalculateType(OutputMode.NUMERIC);
        // Only evaluability is checked here, not convertibility, before a numeric evaluation with
        // DMS auto-detection off.
        if (ElementUtils.isNotEvaluable(getComponents())) {
            throw new TypeCalcException();
        }
        try {
            return calculator.evaluate(getComponents(), ecCopy);
        } catch (final Exception ex) {
            Logger2.debugException(TYPE_ID, ex);
            throw new TypeCalcException();
        }
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public void serialize(JsonObject eco) throws JsonException {
        // The key is written only when a representation is linked, which matches the has check in
        // the JSON constructor.
        if (numericRepresentation != null) {
            eco.put("numericRepresentation", ExpressionConverter.toJson(numericRepresentation));
        }
    }

    @Override
    public ExpressionList evaluate(FormatSettings formatSettings) {
        // The default ignores the settings and returns getResult unformatted.
        return getResult();
    }

    public static ExpressionList applyContext(ExpressionList exprD, FormatSettings mCtx) {
        // With null settings the input list itself is processed and returned; otherwise a new list
        // is built.
        if (mCtx == null) {
            Settings.process(exprD);
            return exprD;
        }
        // Checked once over the whole input. If any token has mid-range precedence, every
        // formatted number that contains an operator is wrapped in parentheses.
        final boolean logarithms = exprD.anyMatch(ResultImpl::isMidRange);
        FormatMode fMode = mCtx.getNotation();
        final ExpressionList result = new ExpressionList();
        result.reserve(exprD.size());
        for (Token token : exprD) {
            if (token instanceof NumberToken) {
                final NumberToken tr = (NumberToken) token;
                ExpressionList expressionList = formatNumber(tr, fMode, mCtx);
                if (logarithms && expressionList.anyMatch(ResultImpl::isComplexTerm)) {
                    result.add(BracketFactory.createParenthesesOpen());
                    result.addAll(expressionList);
                    // The closing bracket becomes the token added at the end of the loop. The
                    // other branch adds its tokens directly and skips that add with continue.
                    token = BracketFactory.createParenthesesClose();
                } else {
                    result.addAll(expressionList);
                    continue;
                }
            } else if (token instanceof MatrixValueToken) {
                final MatrixValueToken matrixValueToken = (MatrixValueToken) token;
                // Each cell is formatted recursively with the same settings, and the rebuilt
                // matrix replaces the token.
                ExpressionMatrix sourceMatrix = matrixValueToken.evaluate(StoreRepository.ANONYMOUS_MATRIX_STORE);
                final ExpressionMatrix mat = new ExpressionMatrix(matrixValueToken.getRowCount(), matrixValueToken.getColumnCount());
                for (int row = 0; row < mat.getRowCount(); row++) {
                    for (int col = 0; col < mat.getColumnCount(); col++) {
                        mat.setCell(row, col, applyContext(sourceMatrix.getCell(row, col), mCtx));
                    }
                }
                token = MatrixFactory.wrapMatrix(mat);
            } else if (token instanceof FunctionSupplier) {
                final FunctionSupplier functionSupplier = (FunctionSupplier) token;
                // Only suppliers with an empty name are expanded; named ones pass through
                // unchanged.
                if (functionSupplier.hasEmptyName()) {
                    ExpressionMatrix sourceMatrix = functionSupplier.evaluate(StoreRepository.ANONYMOUS_MATRIX_STORE);
                    final ExpressionMatrix mat = new ExpressionMatrix(functionSupplier.getRowCount(), functionSupplier.getColumnCount());
                    for (int row = 0; row < mat.getRowCount(); row++) {
                        for (int col = 0; col < mat.getColumnCount(); col++) {
                            mat.setCell(row, col, applyContext(sourceMatrix.getCell(row, col), mCtx));
                        }
                    }
                    token = VectorFactory.wrapVector(mat);
                }
            }
            result.add(token);

        }
        Settings.process(result);
        return result;
    }

    public static ExpressionList formatNumber(final NumberToken tr, final FormatMode csm, final FormatSettings mCtx) {
        // The length of the value's string decides. With a limit of 10, an 11-character value is
        // forced into SCI whatever mode was asked for, while a 10-character one keeps the
        // requested mode.
        if (tr.getValue().length() > mCtx.getLimit()) {
            return DecimalFormatManager.formatCellWithSettings(tr, FormatMode.SCI, mCtx);
        }
        return DecimalFormatManager.formatCellWithSettings(tr, csm, mCtx);
    }

    @Override
    public void attachContext(UnaryFunction transformer) {
        // A later call replaces the earlier transformer.
        this.evaluator = transformer;
    }

    @Override
    public Result derive() {
        // A non-null transformer result wins. A null result, or an exception (which is logged),
        // falls back to the interface's default derive.
        if (evaluator != null) {
            try {
                final Result derive = evaluator.apply(this);
                if (derive != null) {
                    return derive;
                }
            } catch (final Exception ex) {
                Logger2.errorWithException(TYPE_ID, ex);
                Logger2.traceThrowable(ex);
            }
        }
        return Result.super.derive();
    }

    @Override
    public ResultType getType() {
        return ResultType.UNDEFINED;
    }

    @Override
    public void link(final Result numericRepresentation) {
        // Any earlier link is replaced, and differentiate returns this value from then on.
        this.numericRepresentation = numericRepresentation;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Classes must match exactly. Subclasses call this first and then compare their own
        // fields.
        if (object == null || getClass() != object.getClass()) return false;
        ResultImpl result = (ResultImpl) object;
        return Objects.equals(numericRepresentation, result.numericRepresentation);
    }

    @Override
    public int hashCode() {
        // Built only from the numeric representation, which any pair that passes this equals must
        // share, so subclasses whose equals calls this one stay consistent without overriding it.
        return Objects.hashCode(numericRepresentation);
    }

    @Override
    public abstract ExpressionList getResult();

    @Override
    public Result applyAdd(EvaluationConfig ec, MathEvaluator mathEvaluator) {
        // Symbolic evaluation with DMS auto-detection off; applyNegate and applyMultiply rely on
        // this returning an ExactResult.
        final EvaluationConfig ecSymbolic = EvaluationConfig.copyOf(ec);
        ecSymbolic.setCalculateType(OutputMode.SYMBOLIC);
        ecSymbolic.setAutoDetectDms(false);

        if (ElementUtils.isNotEvaluable(this.getComponents())) {
            throw new TypeCalcException();
        }
        try {
            return mathEvaluator.evaluate(this.getComponents(), ecSymbolic);
        } catch (final Exception ex) {
            Logger2.debugException(TYPE_ID, ex);
            throw new TypeCalcException();
        }
    }

    @Override
    public ExpressionList evaluateSimple(FormatSettings formatSettings) {
        // Formats the raw components rather than the result.
        return applyContext(getComponents(), formatSettings);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public Result applyMultiply(EvaluationConfig ec, MathEvaluator calculator) {
        ec = EvaluationConfig.copyOf(ec);
        ec.setAutoDetectDms(false);
        final ResultVisitor result = applyAdd(ec, calculator);
        if (!(result instanceof ExactResult)) {
            throw new TypeCalcException();
        }
        return result.applyMultiply(ec, calculator);
    }

    public ResultImpl(JsonObject2 ecI) {
        // An absent key leaves the representation null, so differentiate returns null until link
        // is called.
        if (ecI.has("numericRepresentation")) {
            this.numericRepresentation = ExpressionConverter.fromJson(ecI.getObject("numericRepresentation"));
        }
    }

    public ResultImpl() {}
}
