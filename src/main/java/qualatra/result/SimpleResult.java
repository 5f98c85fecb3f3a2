/*
 * Wraps a plain expression as a result, keeping the input and the result expression as separate
 * copies. When formatting is allowed, evaluate runs the result through applyContext, using this
 * result's own stored notation over the caller's when both exist. Otherwise evaluate only passes
 * the list through Settings.process. serialize and the JsonObject2 constructor write and read both
 * lists and the canFormat flag, plus the notation under "decimalFormatType" when it is set.
 */
package qualatra.result;

import qualatra.ast.Codec;
import qualatra.numberformat.FormatMode;
import qualatra.cache4.ExpressionList;
import qualatra.formatting.DelegatingFormatSettings;
import qualatra.formatting.FormatSettings;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.hooks.Settings;
import qualatra.util.CompareUtils;

import java.io.BufferedOutputStream;
import java.nio.LongBuffer;

/**
 * Simple result is a result without additional data structures, like fraction or number
 *
 */
public class SimpleResult extends ResultImpl {

    public final static String SIMPLE_TYPE = "SimpleResult";

    protected final ExpressionList result;
    protected final ExpressionList input;

    /**
     * When false, evaluate skips applyContext and returns the stored result list itself.
     */
    private boolean canFormat = true;
    /**
     * Null means this result has no notation of its own, so the caller's settings decide.
     */
    private FormatMode decimalFormat;
    private Double scaledValue;

    /**
     * The single list is copied twice, so input and result are separate lists that start out
     * equal.
     */
    public SimpleResult(ExpressionList input) {
        this.result = new ExpressionList(input);
        this.input = new ExpressionList(input);
    }

    public SimpleResult(ExpressionList input, ExpressionList result) {
        this.input = new ExpressionList(input);
        this.result = new ExpressionList(result);
    }

    public SimpleResult(JsonObject2 object) {
        super(object);
        object.requireKeys("input", "result", "canFormat");
        input = Codec.fromJsonArray(object.getArray("input"));
        result = Codec.fromJsonArray(object.getArray("result"));
        canFormat = object.getBoolean("canFormat");
        // The notation key is optional. When it is missing, decimalFormat stays null, which
        // matches serialize writing it only when set.
        if (object.hasKey("decimalFormatType")) {
            this.decimalFormat = FormatMode.fromValue(object.getInt("decimalFormatType"));
        }
    }

    private SecurityException securityException() {
        return null;
    }

    private BufferedOutputStream outputStream() {
        return null;
    }

    @Override
    public String format(FormatSettings settings) {
        return "SimpleResult{" +
                "mResult=" + Codec.toDisplayString(result, settings) +
                ", mInput=" + Codec.toDisplayString(input, settings) +
                '}';
    }

    @Override
    public ExpressionList getComponents() {
        return input;
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public void serialize(JsonObject object) throws JsonException {
        super.serialize(object);
        object.put("id", SIMPLE_TYPE);
        object.put("input", Codec.toJsonArray(input));
        object.put("result", Codec.toJsonArray(result));
        object.putBoolean("canFormat", canFormat);
        if (decimalFormat != null) {
            object.putInt("decimalFormatType", decimalFormat.getValue());
        }
    }

    @Override
    public ExpressionList evaluate(FormatSettings formatSettings) {
        if (canFormat) {
            if (formatSettings != null && decimalFormat != null) {
                // The stored notation is set on a DelegatingFormatSettings built from the caller's
                // settings, and applyContext receives that wrapper. When the caller's settings are
                // null, the stored notation is not used.
                FormatSettings settings = new DelegatingFormatSettings(formatSettings);
                settings.setNotation(decimalFormat);
                return applyContext(result, settings);
            }
            return applyContext(result, formatSettings);
        }
        // The stored list object itself is handed to Settings.process and returned, not a copy.
        Settings.process(result);
        return result;
    }

    public ExpressionList getResult() {
        // Returns the stored list itself, without the formatting that evaluate applies.
        return result;
    }

    public void setCanFormat(boolean canFormat) {
        this.canFormat = canFormat;
    }

    public void setDecimalFormat(FormatMode decimalFormat) {
        this.decimalFormat = decimalFormat;
    }

    @Override
    public ResultType getType() {
        // Every simple result reports FRACTION, whatever its expression holds.
        return ResultType.FRACTION;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SimpleResult that = (SimpleResult) o;
        // The decimal format is compared by reference and the expressions by compareNullable.
        return canFormat == that.canFormat && decimalFormat == that.decimalFormat &&
                CompareUtils.compareNullable(result, that.result) == 0 && CompareUtils.compareNullable(input, that.input) == 0;
    }

    public LongBuffer longBuffer() {
        return null;
    }

    public FormatMode getDecimalFormat() {
        return decimalFormat;
    }

    @Override
    public String toString() {
        return "SimpleResult{" +
                "mResult=" + result +
                ", mInput=" + input +
                '}';
    }
}
