package qualatra.numbers;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.evaluator.MathEvaluator;
import qualatra.result.Result;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.Locale;

/**
 * Number work of the base-N mode: reading digit runs typed in one base, writing them in another
 * within a fixed two's-complement width, and evaluating such expressions.
 */
public class NumberMath {

    private NumberMath() {
    }

    /**
     * Word widths of the base-N mode. Values outside the width wrap as two's complement.
     */
    public enum BitMode {
        BIT_8(8),
        BIT_16(16),
        BIT_32(32),
        BIT_64(64);

        private final int bits;

        BitMode(int bits) {
            this.bits = bits;
        }

        public int getBits() {
            return bits;
        }

        public int getValue() {
            return bits;
        }

        /**
         * The signed value that the low bits of the given integer stand for.
         */
        public BigInteger wrap(BigInteger value) {
            BigInteger modulus = BigInteger.ONE.shiftLeft(bits);
            BigInteger low = value.mod(modulus);
            return low.testBit(bits - 1) ? low.subtract(modulus) : low;
        }
    }

    /**
     * Digits of a fraction 0 <= frac < 1 in the radix, as "0." followed by at most maxDigits
     * digits (cut, not rounded; trailing zeros are not written). Digits above 9 are upper case.
     */
    public static String toRadixString(BigDecimal frac, int radix, int maxDigits) {
        StringBuilder sb = new StringBuilder("0.");
        BigDecimal r = BigDecimal.valueOf(radix);
        BigDecimal rest = frac.abs();
        for (int i = 0; i < maxDigits && rest.signum() != 0; i++) {
            rest = rest.multiply(r);
            int digit = rest.intValue();
            sb.append(Character.toUpperCase(Character.forDigit(digit, radix)));
            rest = rest.subtract(BigDecimal.valueOf(digit));
        }
        if (sb.length() == 2)
            sb.append('0');
        return sb.toString();
    }

    /**
     * Reads digits written in the radix, with an optional point, exactly. Bases 2, 8 and 16 give
     * finite decimal fractions, so nothing is rounded.
     */
    public static BigDecimal parse(String digits, int radix) {
        String s = digits.trim();
        boolean negative = s.startsWith("-");
        if (negative)
            s = s.substring(1);
        int point = s.indexOf('.');
        String intPart = point < 0 ? s : s.substring(0, point);
        String fracPart = point < 0 ? "" : s.substring(point + 1);
        BigDecimal value = new BigDecimal(intPart.isEmpty() ? BigInteger.ZERO : new BigInteger(intPart, radix));
        BigDecimal scale = BigDecimal.ONE;
        BigDecimal r = BigDecimal.valueOf(radix);
        for (char c : fracPart.toCharArray()) {
            int d = Character.digit(c, radix);
            if (d < 0)
                throw new NumberFormatException("Not a base " + radix + " digit: " + c);
            scale = scale.divide(r);
            value = value.add(scale.multiply(BigDecimal.valueOf(d)));
        }
        return negative ? value.negate() : value;
    }

    /**
     * Writes the value in the base. Integers in a base other than ten are written as the
     * unsigned bit pattern of the width, so -1 in 8 bits is FF; in base ten they are wrapped to
     * the signed range. Fractions keep their sign and get up to 32 digits after the point.
     */
    public static String format(BigDecimal value, NumberBase base, BitMode bitMode) {
        int radix = base.getRadix();
        boolean integer = value.signum() == 0 || value.stripTrailingZeros().scale() <= 0;
        if (integer) {
            BigInteger v = value.toBigIntegerExact();
            if (bitMode != null) {
                v = bitMode.wrap(v);
                if (base != NumberBase.DECIMAL && v.signum() < 0)
                    v = v.add(BigInteger.ONE.shiftLeft(bitMode.getBits()));
            }
            return v.toString(radix).toUpperCase(Locale.US);
        }
        boolean negative = value.signum() < 0;
        BigDecimal abs = value.abs();
        BigInteger intPart = abs.toBigInteger();
        String frac = toRadixString(abs.subtract(new BigDecimal(intPart)), radix, 32).substring(1);
        return (negative ? "-" : "") + intPart.toString(radix).toUpperCase(Locale.US) + frac;
    }

    /**
     * Reads the value of a typed number in the base: the digits give the bit pattern, so in a
     * base other than ten a pattern with the top bit of the width set is negative.
     */
    public static BigDecimal read(String digits, NumberBase base, BitMode bitMode) {
        BigDecimal value = parse(digits, base.getRadix());
        if (bitMode != null && base != NumberBase.DECIMAL && value.stripTrailingZeros().scale() <= 0)
            return new BigDecimal(bitMode.wrap(value.toBigIntegerExact()));
        return value;
    }

    private static Token digitToken(char c) {
        switch (c) {
            case '0': return TokenFactory.digit0();
            case '1': return TokenFactory.digit1();
            case '2': return TokenFactory.digit2();
            case '3': return TokenFactory.digit3();
            case '4': return TokenFactory.digit4();
            case '5': return TokenFactory.digit5();
            case '6': return TokenFactory.digit6();
            case '7': return TokenFactory.digit7();
            case '8': return TokenFactory.digit8();
            case '9': return TokenFactory.digit9();
            case 'A': return TokenFactory.digitA();
            case 'B': return TokenFactory.digitB();
            case 'C': return TokenFactory.digitC();
            case 'D': return TokenFactory.digitD();
            case 'E': return TokenFactory.digitE();
            case 'F': return TokenFactory.digitF();
            case '.': return TokenFactory.decimalSep();
            case '-': return OperatorFactory2.createSubtract();
            default: throw new NumberFormatException("No digit key for " + c);
        }
    }

    /**
     * Rewrites every number of the expression, a run of digit tokens or a number token, from one
     * base into digit tokens of the other; all other tokens are kept as they are.
     */
    public static ExpressionList convert(ExpressionList input, NumberBase from, NumberBase to, BitMode bitMode) {
        ExpressionList out = new ExpressionList();
        StringBuilder run = new StringBuilder();
        for (Token token : input) {
            if (token instanceof DigitToken) {
                run.append(token.getSymbolString());
                continue;
            }
            flush(run, from, to, bitMode, out);
            if (token instanceof NumberToken) {
                appendDigits(format(((NumberToken) token).toBigDecimal(), to, bitMode), out);
            } else {
                out.add(token);
            }
        }
        flush(run, from, to, bitMode, out);
        return out;
    }

    private static void flush(StringBuilder run, NumberBase from, NumberBase to, BitMode bitMode, ExpressionList out) {
        if (run.length() == 0)
            return;
        appendDigits(format(read(run.toString(), from, bitMode), to, bitMode), out);
        run.setLength(0);
    }

    private static void appendDigits(String digits, ExpressionList out) {
        for (char c : digits.toCharArray())
            out.add(digitToken(c));
    }

    /**
     * Reads the numbers of the expression in the input base, evaluates it, and gives the first
     * number of the result shown in the output base.
     */
    public static NumberToken evaluate(ExpressionList input, NumberBase inputBase, NumberBase outputBase, Object document, EvaluationConfig config) {
        ExpressionList decimal = new ExpressionList();
        StringBuilder run = new StringBuilder();
        for (Token token : input) {
            if (token instanceof DigitToken) {
                run.append(token.getSymbolString());
                continue;
            }
            if (run.length() > 0) {
                decimal.add(new NumberToken(read(run.toString(), inputBase, null).toPlainString()));
                run.setLength(0);
            }
            decimal.add(token);
        }
        if (run.length() > 0)
            decimal.add(new NumberToken(read(run.toString(), inputBase, null).toPlainString()));
        Result result = MathEvaluator.getInstance().evaluate(decimal, config);
        for (Token token : result.getResult()) {
            if (token instanceof NumberToken) {
                BigDecimal value = ((NumberToken) token).toBigDecimal().round(MathContext.DECIMAL128);
                return new NumberToken(value.stripTrailingZeros().toPlainString(), outputBase.getRadix());
            }
        }
        throw new ArithmeticException("The result is not a number");
    }
}
