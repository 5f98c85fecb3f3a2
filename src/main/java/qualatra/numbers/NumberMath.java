/*
 * Does the base-N mode's number work on token lists. parse and read turn typed digit strings into
 * exact BigDecimals, format writes a value back in a base, and convert walks an expression,
 * gathering consecutive digit tokens into runs that it reads in one base and writes out as digit
 * tokens of another. evaluate turns digit runs into decimal number tokens and hands them to value,
 * which splits at the lowest-precedence bitwise operator outside brackets, recurses on both halves
 * and gives bracket-free arithmetic to MathEvaluator. BitMode.wrap keeps each intermediate result
 * within the word width when one is given.
 */
package qualatra.numbers;

import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.calc.operator.InfixOperator;
import qualatra.bracket.Bracket;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.evaluator.MathEvaluator;
import qualatra.result.Result;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;
import qualatra.types.TokenType;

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
        /**
         * Each constant's int is its width in bits; getBits and getValue return the same number.
         */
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
            // modulus is 2^bits, and BigInteger.mod always gives 0..modulus-1, even for negative
            // input. For 8 bits: 300 becomes 44 (top bit clear); 200 has bit 7 set and becomes 200
            // - 256 = -56; -1 gives 255 and so stays -1.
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
        // Each pass multiplies the rest by the radix, takes the integer part as the next digit and
        // removes it. For 0.625 in radix 2: 1.25 gives 1, 0.5 gives 0, 1.0 gives 1 with rest 0, so
        // "0.101".
        StringBuilder sb = new StringBuilder("0.");
        BigDecimal r = BigDecimal.valueOf(radix);
        // The sign is dropped here; callers write it themselves.
        BigDecimal rest = frac.abs();
        // Stops as soon as the rest is zero, so exact fractions get no trailing zeros.
        for (int i = 0; i < maxDigits && rest.signum() != 0; i++) {
            rest = rest.multiply(r);
            // The digit is always below the radix because the rest was below 1 before the
            // multiplication.
            int digit = rest.intValue();
            sb.append(Character.toUpperCase(Character.forDigit(digit, radix)));
            rest = rest.subtract(BigDecimal.valueOf(digit));
        }
        // Zero input, or maxDigits of 0, gives "0.0", so a digit always follows the point.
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
        // Only a leading minus counts as a sign; it is removed so BigInteger sees digits only.
        boolean negative = s.startsWith("-");
        if (negative)
            s = s.substring(1);
        int point = s.indexOf('.');
        String intPart = point < 0 ? s : s.substring(0, point);
        String fracPart = point < 0 ? "" : s.substring(point + 1);
        // An empty integer part, as in ".5", counts as 0; a bad integer digit makes BigInteger
        // throw NumberFormatException, as bad fraction digits do below.
        BigDecimal value = new BigDecimal(intPart.isEmpty() ? BigInteger.ZERO : new BigInteger(intPart, radix));
        BigDecimal scale = BigDecimal.ONE;
        BigDecimal r = BigDecimal.valueOf(radix);
        for (char c : fracPart.toCharArray()) {
            int d = Character.digit(c, radix);
            if (d < 0)
                throw new NumberFormatException("Not a base " + radix + " digit: " + c);
            // scale is radix^-k for the k-th fraction digit. divide without a MathContext must be
            // exact, which holds for radix 2, 8, 10 and 16; a radix whose reciprocal has no finite
            // decimal form makes it throw ArithmeticException.
            scale = scale.divide(r);
            // For "A.8" in base 16: 10 + 8/16 = 10.5.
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
        // Zero is tested on its own so it counts as an integer at any scale; otherwise 5.00 strips
        // to scale 0 and 1E+2 to scale -2, and toBigIntegerExact then cannot throw.
        boolean integer = value.signum() == 0 || value.stripTrailingZeros().scale() <= 0;
        if (integer) {
            BigInteger v = value.toBigIntegerExact();
            // Without a bit mode the integer is written at full size with its sign.
            if (bitMode != null) {
                v = bitMode.wrap(v);
                // Adding 2^bits turns a wrapped negative into its unsigned pattern: -1 in 8 bits
                // becomes 255, written FF, while base ten keeps -1.
                if (base != NumberBase.DECIMAL && v.signum() < 0)
                    v = v.add(BigInteger.ONE.shiftLeft(bitMode.getBits()));
            }
            // Locale.US keeps upper-casing of the letter digits independent of the device locale.
            return v.toString(radix).toUpperCase(Locale.US);
        }
        // Fractions are not wrapped to the width; their sign is written before the integer part.
        boolean negative = value.signum() < 0;
        BigDecimal abs = value.abs();
        BigInteger intPart = abs.toBigInteger();
        // substring(1) drops the leading 0 of "0.xxx" so the integer part takes its place: 2.5 in
        // base 2 gives "10" plus ".1".
        String frac = toRadixString(abs.subtract(new BigDecimal(intPart)), radix, 32).substring(1);
        return (negative ? "-" : "") + intPart.toString(radix).toUpperCase(Locale.US) + frac;
    }

    /**
     * Reads the value of a typed number in the base: the digits give the bit pattern, so in a
     * base other than ten a pattern with the top bit of the width set is negative.
     */
    public static BigDecimal read(String digits, NumberBase base, BitMode bitMode) {
        BigDecimal value = parse(digits, base.getRadix());
        // Only integers typed in a base other than ten are wrapped: FF in hexadecimal with 8 bits
        // becomes -1, while 7F stays 127. Decimal input, fractions and a null bit mode return the
        // parsed value.
        if (bitMode != null && base != NumberBase.DECIMAL && value.stripTrailingZeros().scale() <= 0)
            return new BigDecimal(bitMode.wrap(value.toBigIntegerExact()));
        return value;
    }

    /**
     * Maps each character that format can write to its key token; letters must be upper case,
     * which format ensures, and any other character throws NumberFormatException.
     */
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
            // The minus of a negative decimal or fraction becomes a subtract operator token.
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
        // Collects the symbols of consecutive digit tokens; it is flushed when a non-digit token
        // arrives and once more at the end. From hexadecimal to binary in 8 bits, the tokens F F +
        // 1 become the digit tokens 11111111, then +, then 1.
        StringBuilder run = new StringBuilder();
        for (Token token : input) {
            if (token instanceof DigitToken) {
                run.append(token.getSymbolString());
                continue;
            }
            flush(run, from, to, bitMode, out);
            if (token instanceof NumberToken) {
                // A number token already holds a decimal value, so it is formatted directly and
                // not read in the from base.
                appendDigits(format(((NumberToken) token).toBigDecimal(), to, bitMode), out);
            } else {
                out.add(token);
            }
        }
        // Final flush, so a number that ends the expression is not lost.
        flush(run, from, to, bitMode, out);
        return out;
    }

    private static void flush(StringBuilder run, NumberBase from, NumberBase to, BitMode bitMode, ExpressionList out) {
        // An empty run adds nothing, which happens when two non-digit tokens are adjacent.
        if (run.length() == 0)
            return;
        appendDigits(format(read(run.toString(), from, bitMode), to, bitMode), out);
        // Emptied so the next number starts from an empty builder.
        run.setLength(0);
    }

    private static void appendDigits(String digits, ExpressionList out) {
        for (char c : digits.toCharArray())
            out.add(digitToken(c));
    }

    /**
     * Reads the numbers of the expression in the input base, evaluates it as a decimal value, and
     * gives it as a base-N integer (the fraction cut off, so 7 / 2 is 3, and wrapped to the word
     * width when one is given) shown in the output base.
     */
    public static NumberToken evaluate(ExpressionList input, NumberBase inputBase, NumberBase outputBase, Object document, EvaluationConfig config) {
        // Each digit run becomes one decimal NumberToken, read without a bit mode, so FF in
        // hexadecimal is 255 here and wrapping happens only inside value.
        ExpressionList decimal = new ExpressionList();
        StringBuilder run = new StringBuilder();
        for (Token token : input) {
            if (token instanceof DigitToken) {
                run.append(token.getSymbolString());
                continue;
            }
            if (run.length() > 0) {
                // toPlainString never uses exponent notation, which toString would use for very
                // small fractions such as 2^-24.
                decimal.add(new NumberToken(read(run.toString(), inputBase, null).toPlainString()));
                run.setLength(0);
            }
            decimal.add(token);
        }
        if (run.length() > 0)
            decimal.add(new NumberToken(read(run.toString(), inputBase, null).toPlainString()));
        // The bit mode is taken from document only when it is a BitMode; anything else evaluates
        // without wrapping.
        BigInteger value = value(decimal, document instanceof BitMode ? (BitMode) document : null, config);
        // The value is written in decimal and the output radix is passed alongside it.
        return new NumberToken(value.toString(), outputBase.getRadix());
    }

    private static boolean isBitwise(Token token) {
        // A token counts as bitwise when its class is nested in qualatra.bitwise.OperatorFactory;
        // apply switches on the simple names of those classes.
        return token.getClass().getEnclosingClass() == qualatra.bitwise.OperatorFactory.class;
    }

    private static boolean containsBitwise(java.util.List<Token> tokens) {
        for (Token token : tokens)
            if (isBitwise(token))
                return true;
        return false;
    }

    private static int depthChange(Token token) {
        if (!(token instanceof Bracket))
            return 0;
        // A bracket type with a closing counterpart counts as opening (+1), one with an opening
        // counterpart as closing (-1); other tokens give 0.
        return Bracket.getClosing(token.getType()) != null ? 1 : Bracket.getOpening(token.getType()) != null ? -1 : 0;
    }

    /**
     * The integer value of a base-N expression. The bitwise operators, which the evaluator does
     * not know, are applied here by their precedence (OR lowest, then XOR and shifts, AND, MOD);
     * the rest is evaluated numerically and its fraction cut off.
     */
    private static BigInteger value(java.util.List<Token> tokens, BitMode bitMode, EvaluationConfig config) {
        // Looks at depth zero for the bitwise infix operator to split at; i > 0 keeps a leading
        // operator from being taken as infix.
        int split = -1;
        int depth = 0;
        for (int i = 0; i < tokens.size(); i++) {
            Token token = tokens.get(i);
            depth += depthChange(token);
            // <= lets a later operator of equal precedence replace an earlier one, so the split is
            // at the last one and 1 OR 2 OR 4 groups as (1 OR 2) OR 4. If OR has the smallest
            // precedence value, 12 AND 10 OR 1 splits at OR: 12 AND 10 = 8, then 8 OR 1 = 9.
            if (depth == 0 && i > 0 && isBitwise(token) && token instanceof InfixOperator
                    && (split < 0 || token.getPrecedence() <= tokens.get(split).getPrecedence()))
                split = i;
        }
        BigInteger result;
        if (split > 0) {
            BigInteger a = value(tokens.subList(0, split), bitMode, config);
            BigInteger b = value(tokens.subList(split + 1, tokens.size()), bitMode, config);
            result = apply(tokens.get(split).getClass().getSimpleName(), a, b, bitMode);
        } else if (!tokens.isEmpty() && isBitwise(tokens.get(0))) {
            result = value(tokens.subList(1, tokens.size()), bitMode, config).not();
        } else {
            // Groups in brackets that hold a bitwise operator are worked out first.
            ExpressionList plain = new ExpressionList();
            // For an opening bracket, end moves past its matching closing bracket by counting
            // depth, so nested brackets stay inside the group; for any other token end stays at i.
            for (int i = 0; i < tokens.size(); i++) {
                int end = i;
                if (depthChange(tokens.get(i)) > 0) {
                    int d = 0;
                    do {
                        d += depthChange(tokens.get(end++));
                    } while (d > 0 && end < tokens.size());
                }
                // end - i > 2 means at least one token lies between the brackets; only groups
                // holding a bitwise operator are replaced by their integer value, the rest pass
                // through token by token for the evaluator.
                if (end - i > 2 && containsBitwise(tokens.subList(i + 1, end - 1))) {
                    plain.add(new NumberToken(value(tokens.subList(i + 1, end - 1), bitMode, config).toString()));
                    // Jumps to the closing bracket; the loop's i++ then moves past it.
                    i = end - 1;
                } else {
                    plain.add(tokens.get(i));
                }
            }
            // Numeric output, so a quotient comes back as one decimal number rather than a fraction.
            Result evaluated = MathEvaluator.getInstance().evaluate(plain, EvaluationConfig.copyOf(config).setCalculateType(OutputMode.NUMERIC));
            // Stays null when the output has no number token, which is reported below as an
            // ArithmeticException.
            result = null;
            boolean negative = false;
            for (Token token : evaluated.getResult()) {
                // A negative result comes as a minus sign before its number.
                if (token.getType() == TokenType.OPERATOR_SUBTRACT || token.getType() == TokenType.OPERATOR_NEGATIVE)
                    negative = !negative;
                if (token instanceof NumberToken) {
                    // Rounded to 34 significant digits, then toBigInteger drops the fraction
                    // toward zero: 3.5 becomes 3, and -3.5, given as a minus before 3.5, becomes
                    // -3.
                    result = ((NumberToken) token).toBigDecimal().round(MathContext.DECIMAL128).toBigInteger();
                    result = negative ? result.negate() : result;
                    break;
                }
            }
            if (result == null)
                throw new ArithmeticException("The result is not a number");
        }
        // Every recursion level wraps its own result, so each intermediate value fits the width
        // before the next operator uses it.
        return bitMode != null ? bitMode.wrap(result) : result;
    }

    /**
     * Dispatches on the operator's simple class name; the NAND, NOR and XNOR forms negate with
     * BigInteger.not, giving a negative two's-complement value that the caller's wrap keeps in
     * range.
     */
    private static BigInteger apply(String operator, BigInteger a, BigInteger b, BitMode bitMode) {
        switch (operator) {
            case "AndOperator": return a.and(b);
            case "NandOperator": return a.and(b).not();
            case "OrOperator": return a.or(b);
            case "NorOperator": return a.or(b).not();
            case "XorOperator": return a.xor(b);
            case "XnorOperator": return a.xor(b).not();
            // Shift counts go through intValue, which keeps only the low 32 bits of a larger
            // count.
            case "ShiftLeftOperator": return a.shiftLeft(b.intValue());
            case "ShiftRightOperator": return a.shiftRight(b.intValue());
            case "UnsignedShiftRightOperator":
                // With a width, the value is first taken as its unsigned pattern so zeros shift in
                // from the top: -16 in 8 bits is 240, and shifting right by 2 gives 60, where the
                // arithmetic shift gives -4.
                BigInteger bits = bitMode == null ? a : a.mod(BigInteger.ONE.shiftLeft(bitMode.getBits()));
                return bits.shiftRight(b.intValue());
            // Any other name is taken as modulo: a - (a / b) * b with division toward zero, so the
            // sign follows a and -7 MOD 3 is -1; a b of zero makes divide throw
            // ArithmeticException.
            default: return a.subtract(a.divide(b).multiply(b));
        }
    }
}
