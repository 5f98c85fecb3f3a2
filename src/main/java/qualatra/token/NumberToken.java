/*
 * Holds a numeric literal as normalized decimal text plus a BigDecimal parsed from it, along with
 * display options (radix, bit width, rationalization, high precision) that stay mutable after
 * construction. Every non-JSON constructor funnels into the String, radix, bit-size form, which
 * strips a trailing ".0" and parses the text. Output goes through toStringInRadix or
 * toDisplayString: fractional values are expanded in the target radix, integers with a bit width
 * are truncated to that width, and others print via BigInteger or Long. fromDouble maps NaN and
 * infinities to constant tokens instead. writeTo stores only non-default options, and the JSON
 * constructor falls back to field initializers for absent ones.
 */
package qualatra.token;

import qualatra.cache4.ExpressionList;
import qualatra.calc.ArithmeticSettings;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.json.JsonObject2;
import qualatra.expr.ConstantFactory;
import qualatra.json.JsonFormatException;
import qualatra.numbers.NumberBase;
import qualatra.numbers.NumberMath;
import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

public class NumberToken extends Token {

    /**
     * Decimal text after trimming; returned as-is for decimal output and written to JSON under
     * "value".
     */
    private final String value;

    private int displayRadix = 10;

    /**
     * -1 means no width; getSymbol and toStringInRadix apply a width only when this is positive.
     */
    private int bitSize = -1;

    private boolean rationalize = true;

    private RationalizationMode rationalizationMode = defaultRationalization;

    private static final int noBitSize = -1;

    private static final int defaultRadix = 10;
    private static final boolean useDefault = true;
    private static final boolean defaultFlag = false;
    private static final RationalizationMode defaultRationalization = RationalizationMode.UNSPECIFIED;

    /**
     * Parsed from value in every constructor, so toBigDecimal returns it directly without
     * reparsing.
     */
    private final Number number;

    private boolean highPrecision = defaultFlag;

    /**
     * JSON key names for the optional fields; the string literals used in writeTo and the JSON
     * constructor hold the same values.
     */
    public static class NumberKeys {
         public static final String KEY_BIT_SIZE = "bitSize";
         public static final String KEY_DISPLAY_RADIX = "displayRadix";
         public static final String KEY_RATIONALIZE = "rationalize";
         public static final String KEY_RATIONALIZATION_MODE = "rationalizationMode";
         public static final String KEY_HIGH_PRECISION = "highPrecision";

        private NumberKeys() {
        }
    }

    /**
     * Each mode carries an integer code, which is what writeTo stores and fromCode reads back.
     */
    public enum RationalizationMode {
        UNSPECIFIED(0),
        FRACTION(1),
        RATIONALIZATION_FUNC(2);

        private final int radix;

        RationalizationMode(int radix) {
            this.radix = radix;
        }

        public static int codeOf(RationalizationMode mode) {
            return mode.radix;
        }

       /**
        * Linear scan over the constants; an unknown code such as 7 falls back to UNSPECIFIED
        * rather than failing.
        */
       public static RationalizationMode fromCode(int code) {
            RationalizationMode[] arr;
            for (RationalizationMode mode : arr = values()) {
                if (mode.radix == code)
                    return mode;
            }
            return UNSPECIFIED;
        }

        public int getCode() {
            return radix;
        }
    }

    /**
     * Number.toString feeds the String path, so Double 1.0 becomes "1.0" and is then trimmed to
     * "1".
     */
    public NumberToken(Number number, int displayRadix) {
        this(number.toString(), displayRadix);
    }

    public NumberToken(Number number, int displayRadix, int bitSize) {
        this(number.toString(), displayRadix, bitSize);
    }

    public NumberToken(BigDecimal value) {
        this(value.toString(), 10);
    }

    public NumberToken(BigInteger value) {
        this(value, 10);
    }

    /**
     * The cast routes the primitive through the Number, int constructor; 2.0 arrives as "2.0" and
     * is stored as "2".
     */
    public NumberToken(double value) {
        this((Number)value, 10);
    }

    public NumberToken(int value) {
        this((Number)value, 10);
    }

    public NumberToken(long value) {
        this((Number)value, 10);
    }

    public NumberToken(String value) {
        this(value, 10);
    }

    public NumberToken(String value, int displayRadix) {
        this(value, displayRadix, noBitSize);
    }

    /**
     * Symbol is empty and type is NUMBER. new BigDecimal throws NumberFormatException for
     * non-numeric text, so an invalid literal fails here.
     */
    public NumberToken(String value, int displayRadix, int bitSize) {
        super("", TokenType.NUMBER);
        this.value = trimTrailingPointZero(value);
        this.bitSize = bitSize;
        precedence = 290;
        this.displayRadix = displayRadix;
        this.number = new BigDecimal(this.value);
    }

    /**
     * Only an exact ".0" suffix is removed: "3.0" → "3" and "-2.0" → "-2", while "10.00" and
     * "3.50" stay unchanged.
     */
    private static String trimTrailingPointZero(String value) {
        if (value.endsWith(".0"))
            return value.substring(0, value.length() - 2);
        return value;
    }

    /**
     * Splits off the sign and works on the absolute value. The integer part is printed with
     * BigInteger.toString(radix), and a non-zero fraction is expanded by NumberMath.toRadixString,
     * capped at ArithmeticSettings.maxWorkers digits, with its "0." prefix removed. Example: -2.5
     * in radix 2 gives an integer part of "10", then the fraction digits, then the "-" prefix.
     */
    private String formatPlainInRadix(int radix) {
        BigDecimal bd = toBigDecimal();
        boolean neg = (bd.signum() < 0);
        bd = bd.abs();
        BigInteger integerPart = bd.toBigInteger();
        BigDecimal frac = bd.subtract(new BigDecimal(integerPart));
        String fracStrRadix = "";
        if (frac.compareTo(BigDecimal.ZERO) != 0) {
            int maxDigits = ArithmeticSettings.maxWorkers;
            fracStrRadix = "." + NumberMath.toRadixString(frac, radix, maxDigits).replace("0.", "");
        }
        String intStrRadix = integerPart.toString(radix);
        return (neg ? "-" : "") + intStrRadix + fracStrRadix;
    }

    /**
     * Fractional values delegate to the plain expansion. In radices 2, 8 and 16, widths 8 and 16
     * are masked to unsigned, width 32 uses int's unsigned text, and any other width uses long's.
     * Example: -1 with width 8 in radix 16 → byteValue -1 & 0xFF = 255 → "FF", while with no width
     * it gives "FFFFFFFFFFFFFFFF". Radix 10 keeps the sign.
     */
    private String formatIntegerInRadix(int radix) {
        if (isFractional())
            return formatPlainInRadix(radix).toUpperCase(Locale.US);
        switch (radix) {
            case 2:
                switch (getBitSize()) {
                    case 8:
                        return Integer.toBinaryString(number.byteValue() & 0xFF);
                    case 16:
                        return Integer.toBinaryString(number.shortValue() & 0xFFFF);
                    case 32:
                        return Integer.toBinaryString(number.intValue());
                }
                return Long.toBinaryString(number.longValue());
            case 8:
                switch (getBitSize()) {
                    case 8:
                        return Integer.toOctalString(number.byteValue() & 0xFF);
                    case 16:
                        return Integer.toOctalString(number.shortValue() & 0xFFFF);
                    case 32:
                        return Integer.toOctalString(number.intValue());
                }
                return Long.toOctalString(number.longValue());
            case 10:
                switch (getBitSize()) {
                    case 8:
                        return Byte.toString(number.byteValue()).toUpperCase(Locale.US);
                    case 16:
                        return Short.toString(number.shortValue()).toUpperCase(Locale.US);
                    case 32:
                        return Integer.toString(number.intValue()).toUpperCase(Locale.US);
                }
                return Long.toString(number.longValue()).toUpperCase(Locale.US);
            case 16:
                switch (getBitSize()) {
                    case 8:
                        return Integer.toHexString(number.byteValue() & 0xFF).toUpperCase(Locale.US);
                    case 16:
                        return Integer.toHexString(number.shortValue() & 0xFFFF).toUpperCase(Locale.US);
                    case 32:
                        return Integer.toHexString(number.intValue()).toUpperCase(Locale.US);
                }
                return Long.toHexString(number.longValue()).toUpperCase(Locale.US);
        }
        // Other radices use signed long text, e.g. -5 in radix 3 → "-12".
        return Long.toString(number.longValue(), radix).toUpperCase(Locale.US);
    }

    /**
     * NaN becomes the indeterminate constant, and negative infinity becomes two tokens:
     * subtraction followed by infinity. Finite values become a single NumberToken.
     */
    public static ExpressionList fromDouble(double value) {
        if (Double.isNaN(value)) {
            Token[] arr = { ConstantFactory.indeterminate() };
            return new ExpressionList(arr);
        }
        if (value == Double.NEGATIVE_INFINITY) {
            Token[] arr = { OperatorFactory2.createSubtract(), ConstantFactory.infinity() };
            return new ExpressionList(arr);
        }
        if (value == Double.POSITIVE_INFINITY) {
            Token[] arr = { ConstantFactory.infinity() };
            return new ExpressionList(arr);
        }
        Token[] tokens = { new NumberToken(value) };
        return new ExpressionList(tokens);
    }

    /**
     * stripTrailingZeros makes "2.00" scale 0, so it counts as an integer; "100" strips to 1E+2
     * with scale -2 and counts too, while "2.50" keeps scale 1.
     */
    public boolean isInteger() {
        return (toBigDecimal().stripTrailingZeros().scale() <= 0);
    }

    public BigDecimal toBigDecimal() {
        if (this.number instanceof BigDecimal)
            return (BigDecimal)this.number;
        return new BigDecimal(this.value);
    }

    public void setRationalizationMode(RationalizationMode mode) {
        this.rationalizationMode = mode;
    }


    /**
     * With a positive bit width, decimal output is truncated too, e.g. 300 with width 8 → byte 44
     * → "44".
     */
    @Override
    public String getSymbolString() {
        return toStringInRadix(NumberBase.DECIMAL);
    }

    public void setRationalize(boolean rationalize) {
        this.rationalize = rationalize;
    }

    @Override
    public boolean isImplicit() {
        return true;
    }

    /**
     * Defaults are omitted, so the JSON constructor relies on field initializers to restore them.
     */
    @Override
    public void writeTo(JsonObject2 jsonObject) {
        super.writeTo(jsonObject);
        jsonObject.put("value", this.value);
        if (this.bitSize != -1)
            jsonObject.put("bitSize", Integer.valueOf(this.bitSize));
        if (!this.rationalize)
            jsonObject.put(NumberKeys.KEY_RATIONALIZE, Boolean.valueOf(this.rationalize));
        if (this.displayRadix != 10)
            jsonObject.put("displayRadix", Integer.valueOf(this.displayRadix));
        if (this.highPrecision)
            jsonObject.put("highPrecision", Boolean.valueOf(this.highPrecision));
        if (this.rationalizationMode != defaultRationalization)
            jsonObject.put("rationalizationMode", Integer.valueOf(RationalizationMode.codeOf(this.rationalizationMode)));
        jsonObject.put("tokenClass", "number");
    }

    public int getBitSize() {
        return this.bitSize;
    }

    public int getDisplayRadix() {
        return this.displayRadix;
    }

    public boolean isFractional() {
        return !isInteger();
    }

    public boolean isRationalize() {
        return this.rationalize;
    }

    public double toDouble() {
        return this.number.doubleValue();
    }

    /**
     * Returns the raw text unless a non-decimal radix or a positive width is set; then it returns
     * the formatted display form.
     */
    @Override
    public String getSymbol() {
        if (this.displayRadix != 10 || this.bitSize > 0)
            return toDisplayString();
        return this.value;
    }

    /**
     * compareTo ignores scale, so "0.00" counts as zero.
     */
    public boolean isZero() {
        return !(toBigDecimal().compareTo(BigDecimal.ZERO) != 0);
    }

    public boolean isPositive() {
        return (toBigDecimal().compareTo(BigDecimal.ZERO) > 0);
    }

    public RationalizationMode getRationalizationMode() {
        return this.rationalizationMode;
    }

    public String getValue() {
        return value;
    }

    /**
     * Decimal output returns value unchanged unless the number is an integer with a positive
     * width. Fractional values in other radices use the plain expansion, and width-bound integers
     * go through formatIntegerInRadix.
     */
    public String toStringInRadix(NumberBase base) {
        if (isFractional()) {
            if (base == NumberBase.DECIMAL)
                return this.value;
            return formatPlainInRadix(base.getRadix()).toUpperCase(Locale.US);
        }
        if (this.bitSize > 0)
            return formatIntegerInRadix(base.getRadix());
        if (base == NumberBase.DECIMAL)
            return this.value;
        if (this.number instanceof BigInteger)
            return ((BigInteger) this.number).toString(base.getRadix()).toUpperCase(Locale.US);
        if (this.number instanceof BigDecimal)
            return formatPlainInRadix(base.getRadix()).toUpperCase(Locale.US);
        return formatPlainInRadix(base.getRadix()).toUpperCase(Locale.US);
    }

    public boolean isOne() {
        return (toBigDecimal().compareTo(BigDecimal.ONE) == 0);
    }

    public boolean isTwo() {
        return (toBigDecimal().compareTo(new BigDecimal(2)) == 0);
    }

    public boolean isHighPrecision() {
        return this.highPrecision;
    }

    public void setBitSize(int bitSize) {
        this.bitSize = bitSize;
    }

    public String toDisplayString() {
        return formatIntegerInRadix(this.displayRadix);
    }

    public void setDisplayRadix(int displayRadix) {
        this.displayRadix = displayRadix;
    }

    public boolean isNegative() {
        return (toBigDecimal().compareTo(BigDecimal.ZERO) < 0);
    }

    public void setHighPrecision(boolean highPrecision) {
        this.highPrecision = highPrecision;
    }

    /**
     * A fractional value such as 2.5 leaves remainder 0.5 and is not even; -4 leaves 0 and is
     * even.
     */
    public boolean isEven() {
        BigDecimal bd = toBigDecimal();
        BigDecimal two = new BigDecimal("2");
        return (bd.remainder(two).compareTo(BigDecimal.ZERO) == 0);
    }

    /**
     * Optional keys overwrite field initializers only when present. number is final, so it is
     * parsed last, after value is known to be non-null.
     */
    public NumberToken(JsonObject2 jsonObject) {
        super(jsonObject);
        jsonObject.requireKey("value");
        if (jsonObject.has("displayRadix"))
            this.displayRadix = jsonObject.getInt("displayRadix");
        if (jsonObject.has("bitSize"))
            this.bitSize = jsonObject.getInt("bitSize");
        this.value = jsonObject.getString("value");
        if (jsonObject.has(NumberKeys.KEY_RATIONALIZE))
            this.rationalize = jsonObject.getBoolean(NumberKeys.KEY_RATIONALIZE);
        if (jsonObject.containsKey("highPrecision"))
            this.highPrecision = jsonObject.getBoolean("highPrecision");
        if (jsonObject.containsKey("rationalizationMode"))
            this.rationalizationMode = RationalizationMode.fromCode(jsonObject.getInt("rationalizationMode"));
        if (this.value == null)
            throw new JsonFormatException(jsonObject);
        this.number = new BigDecimal(this.value);
    }

}
