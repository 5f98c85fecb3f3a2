/*
 * Turns an exact fraction into a repeating-decimal token list, such as 1/6 shown as 0.1 with the 6
 * marked as repeating. When no cycle is found it falls back to a double approximation.
 * computeRepeatDecimal does the long division and caches its list in a transient field; evaluate,
 * getRepeatingDigits, tryCreate and toRepeatDecimalString all run it. getResult only reads that
 * cache. The fraction's token form is kept as input, which getComponents hands to the base class's
 * evaluation hooks.
 */
package qualatra.result;

import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.Tuple;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.fraction.Fraction;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.numberformat.DecimalFormatManager;
import qualatra.numberformat.ExponentStyle;
import qualatra.numberformat.FormatMode;
import qualatra.bracket.BracketFactory;
import qualatra.evaluator.ExpressionValidator;
import qualatra.hooks.Settings;
import qualatra.formatting.FormatSettings;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

import java.io.StringReader;
import java.math.BigInteger;
import java.util.Vector;

public class RepeatDecimalResult extends ResultImpl {

    public static final String TYPE_ID6 = "RepeatDecimalResult";

    private final Fraction fraction;
    private final ExpressionList input;
    protected StringReader reader;
    private Comparable comparable;
    private transient ExpressionList cachedFraction;

    private final ExpressionList numericResult;

    /**
     * The numeric fallback comes from doubleValue, so it carries only double precision.
     */
    public RepeatDecimalResult(Fraction fraction) {
        this.input = ElementUtils.fromFraction(fraction);
        this.fraction = fraction;
        this.numericResult = new ExpressionList(
                NumberToken.fromDouble(fraction.doubleValue()));
    }

    private Float unusedFloat()
    {
        return null;
    }

    public static RepeatDecimalResult tryCreate(Fraction fraction)
    {
        // Returns null when the expansion terminates or runs past the digit limit, so 1/4 gives
        // null and 1/3 gives a result. A returned instance already holds the cached list.
        RepeatDecimalResult result = new RepeatDecimalResult(fraction);
        ExpressionList expectedValue = result.computeRepeatDecimal();
        return (expectedValue != null) ? result : null;
    }

    // Long division that stops once a (digit, remainder) pair repeats; gives up after 100 digits.
    private ExpressionList computeRepeatDecimal() {
        // The cache is not serialized, so a restored instance recomputes it on first use.
        if (cachedFraction != null) {
            return cachedFraction;
        }
        Fraction fractionCopy = this.fraction;
        boolean negative = false;
        // The sign is removed here and restored later as a leading subtract token.
        if (fractionCopy.compareTo(new Fraction(new BigInteger("0"))) < 0) {
            negative = true;
            fractionCopy = fractionCopy.negate();
        }
        BigInteger numerator = fractionCopy.getNumerator();
        BigInteger denominator = fractionCopy.getDenominator();
        Vector<Tuple<BigInteger, BigInteger>> entries = new Vector<>();
        BigInteger quotient = new BigInteger("0");
        // Only a numerator strictly above the denominator yields an integer part, and the
        // remainder then replaces the numerator; for example, 7/3 gives quotient 2 and numerator
        // 1.
        if (numerator.compareTo(denominator) > 0) {
            quotient = numerator.divide(denominator);
            numerator = numerator.subtract(numerator.divide(denominator).multiply(denominator));
        }
        BigInteger quotientPart = new BigInteger("0");
        int repeatIndex = -1;
        int iterationCount = 0;
        // Each pass multiplies the remainder by 10 when it is below the denominator, then takes
        // one digit and the new remainder. A zero remainder means the decimal terminates. For 1/6
        // the passes give (1,4), then (6,4), then (6,4) again, so the cycle starts at index 1.
        while (true) {
            if (numerator.compareTo(new BigInteger("0")) == 0) {
                break;
            }
            quotientPart = new BigInteger("0");
            if (numerator.compareTo(denominator) < 0) {
                numerator = numerator.multiply(new BigInteger("10"));
            }
            if (numerator.compareTo(denominator) >= 0) {
                quotientPart = numerator.divide(denominator);
                numerator = numerator.subtract(quotientPart.multiply(denominator));
            }
            boolean isDuplicate = false;
            int duplicateIndex = -1;
            for (int entryIndex = 0; entryIndex < entries.size(); entryIndex++) {
                Tuple<BigInteger, BigInteger> entry = entries.get(entryIndex);
                // A cycle is detected by a repeated (digit, remainder) pair, and its first
                // occurrence marks where the repeating part starts.
                if (entry.first.compareTo(quotientPart) == 0 && entry.second.compareTo(numerator) == 0) {
                    isDuplicate = true;
                    duplicateIndex = entryIndex;
                    break;
                }
            }
            if (isDuplicate) {
                repeatIndex = duplicateIndex;
                break;
            }
            entries.add(new Tuple<>(quotientPart, numerator));
            iterationCount++;
            // With no repeat after 101 stored digits the loop gives up, leaving repeatIndex at -1
            // so the method returns null.
            if (iterationCount > 100) {
                break;
            }
        }
        ExpressionList resultList = new ExpressionList();
        if (repeatIndex != -1) {
            // Emits an optional minus, the integer part, the decimal separator and every stored
            // digit. The repeat bracket opens before the first digit of the cycle and closes after
            // the last, so 1/6 yields 0, separator, 1, open, 6, close.
            if (negative) {
                resultList.add(OperatorFactory2.createSubtract());
            }
            resultList.addAll(DecimalFormatManager.buildExponentResult(quotient.toString(), ExponentStyle.E_CHARACTER, FormatMode.NORMAL));
            resultList.add(TokenFactory.decimalSep());
            for (int entryIndex = 0; entryIndex < entries.size(); entryIndex++) {
                Tuple<BigInteger, BigInteger> entry = entries.get(entryIndex);
                if (repeatIndex == entryIndex) {
                    resultList.add(BracketFactory.createRepeatDecimalOpen());
                }
                resultList.addAll(DecimalFormatManager.buildExponentResult(entry.first.toString(), ExponentStyle.E_CHARACTER, FormatMode.NORMAL));
            }
            resultList.add(BracketFactory.createRepeatDecimalClose());
            this.cachedFraction = resultList;
            return resultList;
        }
        return null;
    }

    /** The repeating-decimal form, or an empty list when the expansion has no repeat. */
    public ExpressionList getRepeatingDigits() {
        ExpressionList repeatDecimal = computeRepeatDecimal();
        return repeatDecimal != null ? repeatDecimal : new ExpressionList();
    }

    public static String toRepeatDecimalString(Fraction fraction) {
        RepeatDecimalResult repeatDecimalResult = new RepeatDecimalResult(fraction);
        ExpressionList repeatDecimal = repeatDecimalResult.computeRepeatDecimal();
        // Null when no cycle is found; otherwise the token list is rendered as plain text.
        if (repeatDecimal != null) {
            return Codec.toPlainString(repeatDecimal);
        }
        return null;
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
    public void serialize(JsonObject eco) throws JsonException {
        super.serialize(eco);
        eco.put("id", TYPE_ID6);
        // The cached decimal form is not written; only input, the numeric fallback and the
        // fraction are stored.
        eco.put("input", Codec.encode(input));
        eco.put("numericResult", Codec.encode(numericResult));
        eco.put("fraction", ExpressionValidator.encodeFraction(fraction));
    }

    @Override
    public ExpressionList evaluate(FormatSettings formatSettings) {
        // Format settings are ignored. Whichever list is chosen is processed and returned itself.
        ExpressionList repeatDecimal = computeRepeatDecimal();
        if (repeatDecimal != null) {
            Settings.process(repeatDecimal);
            return repeatDecimal;
        }
        Settings.process(numericResult);
        return numericResult;
    }

    @Override
    public ResultType getType() {
        return ResultType.REPEATED_DECIMAL;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        if (!super.equals(object)) return false;
        RepeatDecimalResult that = (RepeatDecimalResult) object;
        // The cached list is left out, so it does not matter whether either side has computed it
        // yet.
        return (input.compareTo(that.input) != 0 ||
                numericResult.compareTo(that.numericResult) != 0 ||
                fraction.compareTo(that.fraction) != 0) ? false : true;
    }

    @Override
    public ExpressionList getResult() {
        // Reads only the cache. Before evaluate or another caller has run the division, this
        // returns the double approximation even for a repeating fraction.
        if (cachedFraction != null) {
            return cachedFraction;
        }
        return numericResult;
    }

    @Override
    public String toString() {
        return "RepeatDecimalResult{" +
                "input=" + input +
                ", numericResult=" + numericResult +
                ", fraction=" + fraction +
                ", repeatDecimal=" + cachedFraction +
                '}';
    }

    public RepeatDecimalResult(JsonObject2 econI) {
        super(econI);
        // Requires the three keys that serialize writes. The cache starts empty and is rebuilt on
        // demand.
        econI.requireKeys(new String[]{"input", "numericResult", "fraction"});
        this.input = Codec.decode(econI.getArray("input"));
        this.numericResult = Codec.decode(econI.getArray("numericResult"));
        this.fraction = ExpressionValidator.decodeFraction(econI.getObject("fraction"));

    }
}
