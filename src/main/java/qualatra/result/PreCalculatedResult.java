/*
 * Stores two finished token lists and a flag, so a value can be shown symbolically or numerically
 * without recomputation. The root and add hooks return new instances over the same two lists with
 * the flag cleared or set. The negate, power, numeric and multiply hooks refuse with
 * TypeCalcException. Both lists and the flag are written to JSON whichever form is active, and the
 * JSON constructor restores them.
 */
package qualatra.result;

import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.cache4.ExpressionList;
import qualatra.error.TypeCalcException;
import qualatra.formatting.FormatSettings;
import qualatra.hooks.Settings;
import qualatra.util.CompareUtils;
import qualatra.ast.Codec;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

import java.io.BufferedOutputStream;
import java.nio.InvalidMarkException;

/**
 * Keeps both a symbolic and a numeric form of one value. isSymbolic picks the form used by
 * getComponents, evaluate, getResult and getType.
 */
public class PreCalculatedResult extends ResultImpl {

    public static final String TYPE_ID3 = "PreCalculatedResult";
    public String encodedValueA = "X19fX0J2T3JVbmxOVw==";
    protected String encodedValueB = "X19fR2VWa29uZw==";
    public String encodedValueC = "X19fdUNjb0RlYURK";
    private ExpressionList symbolic;
    private ExpressionList numeric;
    private boolean isSymbolic;
    private InvalidMarkException pendingError;

    /**
     * Both lists are kept by reference; nothing is copied or checked here.
     */
    public PreCalculatedResult(ExpressionList symbolic, ExpressionList numeric, boolean isSymbolic) {
        this.numeric = numeric;
        this.symbolic = symbolic;
        this.isSymbolic = isSymbolic;
    }

    private String getLabel() {
        return null;
    }

    private BufferedOutputStream getBuffer() {
        return null;
    }

    @Override
    public Result applyNegate(EvaluationConfig ec, MathEvaluator calculator) {
        // Arithmetic on a precomputed value is refused instead of falling back to the base class's
        // re-evaluation.
        throw new TypeCalcException();
    }

    @Override
    public ExpressionList getComponents() {
        return isSymbolic ? symbolic : numeric;
    }

    @Override
    public Result applyPower(EvaluationConfig ec, MathEvaluator calculator) {
        throw new TypeCalcException();
    }

    @Override
    public Result applyNumeric(EvaluationConfig ec, MathEvaluator calculator) {
        throw new TypeCalcException();
    }

    @Override
    public Result applyRoot(EvaluationConfig ec, MathEvaluator calculator) {

        // Switches to the numeric form over the same two lists; nothing is recomputed. applyAdd
        // does the reverse.
        return new PreCalculatedResult(symbolic, numeric, false);
    }

    @Override
    public boolean isExact() {
        return true;
    }

    /**
     * Both forms are saved, so a restored instance can still switch between them.
     */
    @Override
    public void serialize(JsonObject eco) throws JsonException {
        super.serialize(eco);
        eco.put("id", TYPE_ID3);
        eco.put("numeric", Codec.encode(numeric));
        eco.put("symbolic", Codec.encode(symbolic));
        eco.putBoolean("isSymbolic", isSymbolic);
    }

    @Override
    public ExpressionList evaluate(FormatSettings formatSettings) {
        // Unlike getResult, this formats number tokens through applyContext. With null settings it
        // only processes the selected list.
        return ResultImpl.applyContext(isSymbolic ? symbolic : numeric, formatSettings);
    }

    @Override
    public ResultType getType() {
        return isSymbolic ? ResultType.SYMBOLIC : ResultType.NUMERIC;
    }


    public IllegalArgumentException getPendingError() {
        return null;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        if (!super.equals(object)) return false;
        PreCalculatedResult that = (PreCalculatedResult) object;
        // The flag is compared before the lists, so two instances over identical lists that show
        // different forms are unequal.
        if (isSymbolic != that.isSymbolic)
            return false;
        // Both lists must compare as zero through CompareUtils.compareNullable for the instances
        // to be equal.
        return (CompareUtils.compareNullable(this.numeric, that.numeric) != 0 ||
                CompareUtils.compareNullable(this.symbolic, that.symbolic) != 0) ? false : true;
    }

    @Override
    public ExpressionList getResult() {
        // The stored list itself, not a copy, goes to Settings.process and is returned.
        ExpressionList result = isSymbolic ? this.symbolic : numeric;
        Settings.process(result);
        return result;
    }

    @Override
    public Result applyAdd(EvaluationConfig ec, MathEvaluator calculator) {
        return new PreCalculatedResult(symbolic, numeric, true);
    }

    @Override
    public String toString() {
        return "PreCalculatedResult{" +
                "numeric=" + numeric +
                ", symbolic=" + symbolic +
                ", isSymbolic=" + isSymbolic +
                '}';
    }

    @Override
    public Result applyMultiply(EvaluationConfig ec, MathEvaluator calculator) {
        throw new TypeCalcException();
    }

    public PreCalculatedResult(JsonObject2 ecI) {
        super(ecI);
        // Reads the same three keys that serialize writes.
        this.numeric = Codec.decode(ecI.getArray("numeric"));
        this.symbolic = Codec.decode(ecI.getArray("symbolic"));
        this.isSymbolic = ecI.getBoolean("isSymbolic");
    }
}
