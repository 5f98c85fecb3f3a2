/*
 * Turns a number into display text under one of five notation modes and, for expression use,
 * splits that text into a list of tokens, one token per character. formatNumber and buildResult
 * choose the mode in the same way. A value whose absolute scale exceeds sciThreshold is forced
 * into scientific notation unless the mode is already SCI, ENG or ENG_SI, and the value is then
 * passed to one of the small formatter classes. buildResult sends any text containing an exponent
 * letter to buildExponentResult, which emits either a superscripted 10^(exponent) group or a plain
 * power-of-ten token. All other text is mapped character by character through symbolFor by
 * appendSymbols.
 */
package qualatra.numberformat;

import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.numeric.Decimal;
import qualatra.cache4.ExpressionList;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.calc.operator.InfixOperator;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.formatting.FormatSettings;
import qualatra.token2.TokenFactory.PowerTenToken;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.util2.Logger2;

import java.math.BigDecimal;

public class DecimalFormatManager {
    private static final String TAG = "DecimalFormatManager";
    private static final int defaultPrecision = 10;
    /**
     * This is a mutable public static that formatNumber and buildResult both read. With the
     * default value, a BigDecimal with an absolute scale of 10001 or more is switched to SCI
     * unless it is already in an exponent-based mode.
     */
    public static int sciThreshold = 10000;

    /**
     * Digits, '.', '+' and '-' map to their factory tokens, and 'e' always becomes a power-of-ten
     * token. In ENG_SI mode, 'E' and any one-character SI prefix become an entry operator labelled
     * with the prefix and carrying "10^" plus its exponent; for example 'k' gives "10^3". Every
     * other character becomes a StringToken.
     */
    public static Token symbolFor(char ch, FormatMode mode) {
        switch (ch) {
            case '0':
                return TokenFactory.digit0();
            case '1':
                return TokenFactory.digit1();
            case '2':
                return TokenFactory.digit2();
            case '3':
                return TokenFactory.digit3();
            case '4':
                return TokenFactory.digit4();
            case '5':
                return TokenFactory.digit5();
            case '6':
                return TokenFactory.digit6();
            case '7':
                return TokenFactory.digit7();
            case '8':
                return TokenFactory.digit8();
            case '9':
                return TokenFactory.digit9();
            case '.':
                return TokenFactory.decimalSep();
            case 'e':
                return new PowerTenToken();
            // 'E' is both the exponent letter and the exa prefix. Only ENG_SI reads it as the
            // prefix, with exponent 18.
            case 'E':
                if (mode == FormatMode.ENG_SI) {
                    return OperatorFactory2.createEntry("E", "10^" + SiPrefixFormatter.prefixExponent("E"));
                }
                return new PowerTenToken();
            case '-':
                return OperatorFactory2.createSubtract();
            case '+':
                return OperatorFactory2.createPlus();
            default:
                // For SI prefix
                if (mode == FormatMode.ENG_SI) {
                    for (String prefix : SiPrefixFormatter.PREFIXES) {
                        if (prefix.equals(Character.toString(ch))) {
                            int power = SiPrefixFormatter.prefixExponent(prefix);
                            return OperatorFactory2.createEntry(prefix, "10^" + power);
                        }
                    }
                }
                return new StringToken(ch);
        }
    }

    /**
     * Always uses the TEN_POWER exponent style and 10 digits for all three precisions.
     */
    public static ExpressionList formatTenPower(NumberToken input, FormatMode mode) {
        int defaultPrecision = 10;
        return buildResult(input, mode, ExponentStyle.TEN_POWER, defaultPrecision, defaultPrecision, defaultPrecision);
    }

    /**
     * A null settings object falls back to 10 digits and TEN_POWER. The notation itself always
     * comes from nf, never from settings.
     */
    public static ExpressionList formatCellWithSettings(NumberToken valueToken, FormatMode nf, FormatSettings settings) {
        int defaultPrecision = 10;
        int engineeringPrecision = settings != null ? settings.getEngineeringDigits() : defaultPrecision;
        int fixedPrecision = settings != null ? settings.getFixedDigits() : defaultPrecision;
        int sciPrecision = settings != null ? settings.getScientificDigits() : defaultPrecision;
        ExponentStyle exponentStyle = settings != null ? settings.getMode2() : ExponentStyle.TEN_POWER;
        return buildResult(valueToken, nf, exponentStyle, sciPrecision, fixedPrecision, engineeringPrecision);
    }

    public static String formatPlain(String sValue) {
        return new PlainFormatter().formatPlain(sValue);
    }

    public static String formatEngineering(Number value, int maxDigits) {
        return new EngineerFormatter().formatEngineering(value, maxDigits);
    }

    public static String formatSiPrefix(Number value, int decimalPlaces) {
        return new SiPrefixFormatter().formatWithPrefix(value, decimalPlaces);
    }

    public static String formatExact(String value) {
        return new ExactFormatter().formatExact(value);
    }

    public static String formatFixed(Number value, int decimalPlaces) {
        return new FixedFormatter().formatFixed(value, decimalPlaces);
    }

    /**
     * Produces the same text as buildResult but returns it without tokenising it. Numbers that are
     * neither BigDecimal nor Decimal get scale -1, so they are never forced into SCI. NORMAL
     * passes value.toString() through ExactFormatter.
     */
    public static String formatNumber(Number value, FormatMode nf, int sciPrecision, int fixedPrecision, int engineeringPrecision
    ) {
        String display;
        long scale = scaleOf(value);
        if (scale > sciThreshold) {
            if (nf != FormatMode.SCI && nf != FormatMode.ENG && nf != FormatMode.ENG_SI) {
                nf = FormatMode.SCI;
            }
        }
        switch (nf) {
            case FIXED:
                display = formatFixed(value, fixedPrecision);
                break;
            case ENG:
                display = formatEngineering(value, engineeringPrecision);
                break;
            case ENG_SI:
                display = formatSiPrefix(value, engineeringPrecision);
                break;
            case NORMAL:
                display = formatExact(value.toString());
                break;
            case SCI:
                display = formatScientific(value, sciPrecision);
                break;
            default:
                display = value.toString();
        }
        return display;
    }

    /**
     * settings is dereferenced directly here, so it must be non-null.
     */
    public static String formatNumberWithSettings(Number value, FormatSettings settings) {
        return formatNumber(value, settings.getNotation(), settings.getScientificDigits(), settings.getFixedDigits(), settings.getEngineeringDigits());
    }

    public static String formatScientific(Number value, int maxDigits) {
        return new ScientificFormatter().formatScientific(value, maxDigits);
    }

    /**
     * NORMAL and the default case format the token's own string value rather than the BigDecimal.
     * Any exception, whether from conversion, formatting or tokenising, is logged, and the result
     * is then a one-element list holding the unchanged input token.
     */
    public static ExpressionList buildResult(NumberToken input, FormatMode nf, ExponentStyle mode, int sciPrecision, int fixedPrecision, int engineeringPrecision) {
        try {
            BigDecimal value = input.toBigDecimal();
            long scale = scaleOf(value);

            String display;
            if (scale > sciThreshold) {
                if (nf != FormatMode.SCI && nf != FormatMode.ENG && nf != FormatMode.ENG_SI) {
                    nf = FormatMode.SCI;
                }
            }
            switch (nf) {
                case FIXED:
                    display = formatFixed(value, fixedPrecision);
                    break;
                case ENG:
                    display = formatEngineering(value, engineeringPrecision);
                    break;
                case ENG_SI:
                    display = formatSiPrefix(value, engineeringPrecision);
                    break;
                case NORMAL:
                    display = formatExact(input.getValue());
                    break;
                case SCI:
                    display = formatScientific(value, sciPrecision);
                    break;
                default:
                    display = input.getValue();
            }

            // SCI and ENG output uses 'E' for the exponent, but ENG_SI can end in the exa letter.
            // For example, 1.5E18 in ENG_SI becomes "1.5E". It takes this branch, but the split
            // leaves a single part, so the 'E' is tokenised as the exa entry.
            if (display.contains("E") || display.contains("e")) {
                // Keep exponent in result
                return buildExponentResult(display, mode, nf);
            }
            ExpressionList exprs = new ExpressionList();
            // This is only a capacity hint, sized at one token per character.
            exprs.reserve(display.length());
            appendSymbols(exprs, display, nf);
            return exprs;
        } catch (Exception ex) {
            Logger2.errorWithException(TAG, ex);
            ExpressionList exprs = new ExpressionList(new Token[]{input});
            return exprs;
        }
    }

    /**
     * Takes the absolute scale of a BigDecimal or Decimal. For example, 1.25 has scale 2 and
     * 1.2E+5 has scale -4, which gives 4. Any other Number gives -1.
     */
    private static long scaleOf(Number value) {
        long scale = -1;
        if (value instanceof BigDecimal) {
            scale = Math.abs(((BigDecimal) value).scale());
        } else if (value instanceof Decimal) {
            scale = Math.abs(((Decimal) value).getScale());
        }
        return scale;
    }

    /**
     * The text must split into exactly two parts around the exponent letter to be treated as
     * mantissa and exponent. For TEN_POWER, "1.23E7" becomes 1.23 × 10 ^ ( 7 ), using superscript
     * brackets. Otherwise it becomes mantissa, power-of-ten token, exponent. Text that does not
     * split into two parts, such as "1.5E", is tokenised whole.
     */
    public static ExpressionList buildExponentResult(String display, ExponentStyle mode, FormatMode nf) {
        ExpressionList exprs = new ExpressionList();
        exprs.reserve(display.length());
        if (display.contains("E") || display.contains("e")) {
            String[] items = display.split("[Ee]");
            if (items.length == 2) {
                // Art des Symbols für exponent
                if (mode == ExponentStyle.TEN_POWER) {// 10^(exponent)
                    // Value
                    appendSymbols(exprs, items[0], nf);
                    // Multiplication
                    exprs.add(OperatorFactory2.createMulLiteral());
                    // 10
                    exprs.add(new NumberToken(10));
                    // ^
                    InfixOperator op = OperatorFactory2.createPower();
                    exprs.add(op);
                    // (
                    Token open = BracketFactory.createSuperscriptOpen();
                    exprs.add(open);
                    // Exponent
                    appendSymbols(exprs, items[1], nf);
                    // )
                    Bracket close = BracketFactory.createSuperscriptClose();
                    exprs.add(close);
                    // Link open bracket to op and close
                    open.addDependencies(op, close);
                } else {// as is
                    appendSymbols(exprs, items[0], nf);
                    exprs.add(new PowerTenToken());
                    appendSymbols(exprs, items[1], nf);
                }
            } else {
                appendSymbols(exprs, display, nf);
            }
        } else {
            appendSymbols(exprs, display, nf);
        }

        return exprs;
    }

    /**
     * Each character becomes one token through symbolFor, so nf decides whether letters turn into
     * SI entries.
     */
    public static void appendSymbols(ExpressionList exprs, String value, FormatMode nf) {
        for (int index = 0; index < value.length(); index++) {
            Token symbol = symbolFor(value.charAt(index), nf);
            exprs.add(symbol);
        }
    }
}
