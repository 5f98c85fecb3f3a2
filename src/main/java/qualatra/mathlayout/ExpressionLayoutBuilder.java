/*
 * Lays out an ExpressionList as a flat list of boxes, and formats number strings with digit
 * grouping. buildItemsWithFlags walks the list by index. It hands structured tokens (integrals,
 * fractions, roots, matrices, limits and others) to layout classes that consume a span and return
 * an index, and it sends every other token to ElementFactory. A final pass, addSeparatorElements,
 * inserts group-separator boxes into each run of digit boxes. formatNumberString does the same
 * grouping on strings, using the unit and suffix strings and group sizes from FormatSettings.
 */
package qualatra.mathlayout;

import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.render2.FormatSettings;
import qualatra.render2.LayoutContext;
import qualatra.types.TokenType;
import qualatra.numbers.NumberBase;
import qualatra.cache4.ExpressionList;
import qualatra.layout.AbsLayout;
import qualatra.formula.layout.LimitBox;
import qualatra.formula.layout.BigOperatorLayout;
import qualatra.formula.layout.Box;
import qualatra.formula.layout.BoundedBox;
import qualatra.formula.layout.CasesLayout;
import qualatra.layout.ConditionalLayout;
import qualatra.layout.DerivativeLayout;
import qualatra.layout.FractionBox;
import qualatra.formula.layout.FractionLayout;
import qualatra.layout.IndexedRootLayout;
import qualatra.formula.layout.LoopBox;
import qualatra.formula.layout.MatrixLayout;
import qualatra.formula.layout.RadicalBox;
import qualatra.formula.layout.RepeatingDecimalLayout;
import qualatra.formula.layout.SuperscriptLayout;
import qualatra.formula.layout.SymbolBox;
import qualatra.layout.UndefinedIntegralLayout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.function.Function;

public class ExpressionLayoutBuilder {

    /**
     * Used only inside addSeparatorElements to wrap the digit and decimal-separator tests.
     */
    public interface ElementPredicate<T> {
        boolean test(T element);
    }

    /**
     * EnumSet is mutable and this instance is shared by every caller that defaults to it, so
     * adding to it would change the default for all of them.
     */
    public static final EnumSet<DisplayFlag> NO_FLAGS = EnumSet.noneOf(DisplayFlag.class);

    // Inserts digit-group separators into every run of digit boxes.
    private static void addSeparatorElements(ArrayList<Box> arrayList, LayoutContext layoutContext, EnumSet<DisplayFlag> enumSet) {
        FormatSettings formatSettings = layoutContext.getFormatSettings();
        // Group size depends on the number base; a size of 0 or less turns off both insert loops
        // below.
        int groupSize = getGroupSizeForFormat(formatSettings.getNumberSystem(), formatSettings);
        ElementPredicate<Box> isDigit = box -> isGlyphElement(box);
        ElementPredicate<Box> isSeparator = box -> isDecimalSeparator(box);
        for (int start = 0; start < arrayList.size(); start++) {
            if (isDigit.test(arrayList.get(start))) {
                int end;
                int next;
                // Extends end while the next box is also a digit, so start..end covers one full
                // run.
                for (end = start; end < arrayList.size() - 1; end = next) {
                    next = end + 1;
                    if (!isDigit.test(arrayList.get(next))) {
                        break;
                    }
                }
                // integerEnd defaults to one past the run. If a decimal-separator box lies inside
                // the run, integerEnd becomes its index, and only boxes before it count as integer
                // digits.
                int integerEnd = end + 1;
                boolean hasDecimalSeparator = false;
                for (int index = start; index <= end; index++) {
                    if (isSeparator.test(arrayList.get(index))) {
                        integerEnd = index;
                        hasDecimalSeparator = true;
                        break;
                    }
                }
                if (formatSettings.getUnit() != null) {
                    // Walks leftward from integerEnd - groupSize, inserting a separator while the
                    // position is still past start, so none is placed before the first digit.
                    // Example: seven digits at 0..6 with size 3 insert at 4, then at 1, giving
                    // 1,234,567. The groupSize > 0 test stops an endless loop when the step is 0.
                    for (int position = integerEnd - 1 - groupSize + 1; groupSize > 0 && position > start; position -= groupSize) {
                        arrayList.add(position, createSeparator(layoutContext, formatSettings.getUnit(), enumSet));
                        end++;
                        integerEnd++;
                        // after the first group, decimal numbers may continue in groups of two
                        if (formatSettings.getNumberSystem() == NumberBase.DECIMAL && formatSettings.isHideZeros()) {
                            groupSize = 2;
                        }
                    }
                    // Resets the size, because the switch to 2 above would otherwise leak into the
                    // fraction grouping and into the next run.
                    groupSize = getGroupSizeForFormat(formatSettings.getNumberSystem(), formatSettings);
                }
                // Fraction grouping uses the suffix and runs only when a separator was found. With
                // the separator at 3 and digits at 4..9, it inserts one box at 7; the next try at
                // 11 is past the new end of 10, so no separator trails the last digit.
                if (hasDecimalSeparator && formatSettings.getSuffix() != null && groupSize > 0) {
                    int position = integerEnd + 1;
                    while (true) {
                        position += groupSize;
                        if (position > end) {
                            break;
                        }
                        arrayList.add(position, createSeparator(layoutContext, formatSettings.getSuffix(), enumSet));
                        end++;
                        position++;
                    }
                }
                // Jumps past the run and everything inserted into it. The loop's start++ then also
                // skips the box at end + 1, which is known not to be a digit.
                start = end + 1;
            }
        }
    }

    private static SymbolBox createSeparator(LayoutContext layoutContext, String str, EnumSet<DisplayFlag> enumSet) {
        Token digitsGroupingToken = TokenFactory.digitsGroupingToken(str);
        // Separator boxes take no cursor position on either side.
        digitsGroupingToken.setCanPutCursorAfter(false);
        digitsGroupingToken.setCanPutCursorBefore(false);
        SymbolBox symbolBox = new SymbolBox(layoutContext, digitsGroupingToken);
        // A single space is drawn as a half space, not as a text glyph.
        if (str.equals(" ")) {
            symbolBox.setLineStyle(SymbolBox.LineStyle.HAFT_SPACE);
        }
        return symbolBox;
    }

    public static String formatNumber(NumberToken number, LayoutContext ctx) {
        return formatNumberString(number.getSymbol(), number.getDisplayRadix(), ctx.getFormatSettings());
    }

    public static String formatNumberString(String parsed, int radix, final FormatSettings settings) {
        boolean sign;
        String parsed2;
        // The exponent split happens only in radix 10, since E and e are digits in hexadecimal.
        if (radix != 10 || (!parsed.contains("E") && !parsed.contains("e"))) {
            // A leading "+" is dropped, and a "-" is re-added in front of the grouped digits.
            if (parsed.startsWith("+")) {
                parsed2 = parsed.substring(1);
                sign = false;
            } else if (parsed.startsWith("-")) {
                parsed2 = parsed.substring(1);
                sign = true;
            } else {
                parsed2 = parsed;
                sign = false;
            }
            final String unit = settings.getUnit();
            Function<String, String> r4 = digits -> groupIntegerDigits(unit, radix, settings, digits);
            final String suffix = settings.getSuffix();
            Function<String, String> r5 = digits -> groupFractionDigits(suffix, radix, settings, digits);
            String formatted;
            if (parsed2.contains(".")) {
                // A fraction part must follow the point: for "12." the split returns one element
                // and breakString[1] throws. Example: "-1234.5678" with unit ",", suffix " " and
                // size 3 gives "-1,234", then the label, then "567 8".
                String[] breakString = parsed2.split("\\.");
                String leftStr = breakString[0];
                String rightStr = breakString[1];
                StringBuilder sb = new StringBuilder();
                sb.append(!sign ? "" : "-");
                sb.append(r4.apply(leftStr));
                sb.append(settings.getLabel());
                sb.append(r5.apply(rightStr));
                formatted = sb.toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(!sign ? "" : "-");
                sb2.append(r4.apply(parsed2));
                formatted = sb2.toString();
            }

            return formatted;
        }
        // Mantissa and exponent are each formatted by a recursive call, so each keeps its own sign
        // and grouping, and they are joined by the exponent symbol.
        String[] breakString = parsed.split("[Ee]");
        String mentissa = breakString[0];
        String exponent = breakString[1];
        StringBuilder sb3 = new StringBuilder();
        sb3.append(formatNumberString(mentissa, radix, settings));
        sb3.append(settings.getExponentSymbol());
        sb3.append(formatNumberString(exponent, radix, settings));
        return sb3.toString();
    }

    /**
     * Maps a radix to the FormatSettings field that holds its group size; other radixes fall back
     * to significant digits.
     */
    private static int getGroupSize(int radix, FormatSettings settings) {
        int digitsToGroup = settings.getSignificantDigits();
        switch (radix) {
            case 2:
                return settings.getDecimalPlaces();
            case 8:
                return settings.getRightPadding();
            case 10:
                return settings.getSignificantDigits();
            case 16:
                return settings.getLeftPadding();
            default:
                return digitsToGroup;
        }
    }

    /**
     * Mirrors getGroupSize for NumberBase values. The two mappings need to stay in step, or number
     * strings and digit boxes group differently.
     */
    private static int getGroupSizeForFormat(NumberBase base, FormatSettings settings) {
        int groupSize = settings.getSignificantDigits();
        switch (base) {
            case OCTAL:
                groupSize = settings.getRightPadding();
                break;
            case BINARY:
                groupSize = settings.getDecimalPlaces();
                break;
            case DECIMAL:
                groupSize = settings.getSignificantDigits();
                break;
            case HEXADECIMAL:
                groupSize = settings.getLeftPadding();
                break;
            default:
                break;
        }
        return groupSize;
    }

    private static boolean isGlyphElement(Box box) {
        if (box instanceof SymbolBox) {
            // Only a SymbolBox whose token is a DigitToken counts as a digit, so any other box
            // ends a run.
            return ((SymbolBox) box).getToken() instanceof DigitToken;
        }
        return false;
    }

    private static boolean isDecimalSeparator(Box box) {
        // The token is null-checked before its type is read.
        return (box instanceof SymbolBox) && ((SymbolBox) box).getToken() != null && ((SymbolBox) box).getToken().getType() == TokenType.DECIMAL_SEPARATOR;
    }

    private static String groupIntegerDigits(String sep, int radix, FormatSettings settings, String integerDigits) {
        if (sep == null) {
            return integerDigits;
        }
        int groupSize = getGroupSize(radix, settings);
        StringBuilder sb = new StringBuilder();
        int counter = 0;
        // Walks from the last digit to the first, building the result by inserting at the front.
        for (int i = integerDigits.length() - 1; i >= 0; i--) {
            sb.insert(0, integerDigits.charAt(i));
            counter++;
            // A group size of 0 or less never equals the counter, which starts at 1, so no
            // separator is added.
            if (counter == groupSize) {
                // i > 0 stops a separator from landing in front of the first digit.
                if (i > 0) {
                    sb.insert(0, sep);
                }
                // After the first group, decimal numbers with isHideZeros switch to groups of two.
                // With size 3 this gives "12,34,567" for "1234567".
                if (settings.getNumberSystem() == NumberBase.DECIMAL && settings.isHideZeros()) {
                    groupSize = 2;
                }
                counter = 0;
            }
        }
        return sb.toString();
    }

    private static String groupFractionDigits(String sep, int radix, FormatSettings settings, String fractionDigits) {
        if (sep == null) {
            return fractionDigits;
        }
        int groupSize = getGroupSize(radix, settings);
        StringBuilder sb = new StringBuilder();
        int counter = 0;
        // Groups left to right, with a separator after every groupSize digits but never after the
        // last one. The size stays fixed here, with no switch to two.
        for (int i = 0; i < fractionDigits.length(); i++) {
            sb.append(fractionDigits.charAt(i));
            counter++;
            if (counter == groupSize) {
                if (i < fractionDigits.length() - 1) {
                    sb.append(sep);
                }
                counter = 0;
            }
        }
        return sb.toString();
    }

    /**
     * Same as buildItemsWithFlags with NO_FLAGS.
     */
    @Deprecated
    public static ArrayList<Box> buildItems(LayoutContext layoutContext, ExpressionList expressionList) {
        return buildItemsWithFlags(layoutContext, expressionList, NO_FLAGS);
    }

    public static ArrayList<Box> buildItemsWithFlags(LayoutContext layoutContext, ExpressionList expressionList, EnumSet<DisplayFlag> enumSet) {
        ArrayList<Box> arrayList = new ArrayList<>();
        int i2 = 0;
        // Each handler appends boxes for the span it consumes and returns an index. Cases ending
        // in break return the last consumed index and get i2++ below; cases ending in continue
        // return the next index to read.
        while (i2 < expressionList.size()) {
            Token token = expressionList.get(i2);
            switch (token.getType()) {
                case FUN_UNDEFINED_INTEGRATE:
                    // continue skips i2++, so parseUndefinedIntegral must return the index of the
                    // first token after its span.
                    i2 = UndefinedIntegralLayout.parseUndefinedIntegral(layoutContext, expressionList, arrayList, token, i2, enumSet);
                    continue;
                case B_SUPERSCRIPT_OPEN:
                    i2 = SuperscriptLayout.parseSuperscript(layoutContext, expressionList, arrayList, i2, enumSet);
                    break;
                case FUN_SQRT:
                    i2 = RadicalBox.parseRadical(layoutContext, expressionList, arrayList, i2, enumSet);
                    break;
                case FUN_LOG_N:
                    // Log( with no slots, base and value typed with a comma, is drawn as written;
                    // the base-slot form comes in group brackets.
                    if (i2 + 1 >= expressionList.size() || expressionList.get(i2 + 1).getType() != TokenType.B_INT_OPEN) {
                        arrayList.add(ElementFactory.createElement(layoutContext, token, enumSet));
                        break;
                    }
                    i2 = BoundedBox.parseBounded(layoutContext, expressionList, arrayList, token, i2, enumSet);
                    break;
                case FUN_PRODUCT:
                case FUN_SUM:
                case FUN_DEFINED_INTEGRATE:
                    // Like the undefined integral, these loop forms return the next index to read,
                    // not the last one consumed.
                    i2 = LoopBox.parseLoop(layoutContext, expressionList, arrayList, token, i2, enumSet);
                    continue;
                case FUN_LIMIT:
                case FUN_LIM_FROM_ABOVE:
                case FUN_LIM_FROM_BELOW:
                    i2 = LimitBox.parseAndAdd(layoutContext, expressionList, arrayList, token, i2, enumSet);
                    break;
                case B_FRACTION_OPEN:
                    i2 = FractionBox.parseFraction(layoutContext, expressionList, arrayList, i2, enumSet);
                    break;
                case FUN_DERIVATIVE:
                    i2 = DerivativeLayout.parseDerivative(layoutContext, expressionList, arrayList, i2, enumSet);
                    break;
                case FUN_MATRIX:
                case VAR_MATRIX:
                case FUN_VECTOR:
                case VAR_VECTOR:
                    i2 = MatrixLayout.parseToken(layoutContext, expressionList, arrayList, token, i2, enumSet);
                    break;
                case B_REPEAT_DECIMAL_OPEN:
                    i2 = RepeatingDecimalLayout.parseRepeatingDecimal(layoutContext, expressionList, arrayList, i2, enumSet);
                    break;
                case FUNC_C:
                    i2 = ElementFactory.addIntegralBounds(layoutContext, expressionList, arrayList, token, i2, enumSet);
                    break;
                case FUNC_CALC_PIECEWISE:
                    i2 = CasesLayout.parseCases(layoutContext, expressionList, arrayList, token, i2, enumSet);
                    break;
                case FUN_MIXED_FRACTION:
                    i2 = BigOperatorLayout.parseBigOperator(layoutContext, expressionList, arrayList, i2, enumSet);
                    break;
                case FUN_NUMERIC_DERIVATIVE:
                    i2 = FractionLayout.parseFraction(layoutContext, expressionList, arrayList, token, i2, enumSet);
                    break;
                case FUN_ABS:
                    i2 = AbsLayout.parseAbs(layoutContext, expressionList, arrayList, i2, enumSet);
                    break;
                case FUNC_CONDITIONAL_EXPRESSION:
                    i2 = ConditionalLayout.parseConditional(layoutContext, expressionList, arrayList, token, i2, enumSet);
                    break;
                case FUN_I_SURD:
                    i2 = IndexedRootLayout.parseIndexedRoot(layoutContext, expressionList, arrayList, i2, enumSet);
                    break;
                default:
                    // Single tokens become one box each, including variables, which may expand
                    // into a value layout.
                    arrayList.add(ElementFactory.createElement(layoutContext, token, enumSet));
                    break;
            }
            i2++;
        }
        // Grouping runs once over this level's finished list. Nested rows built by their own
        // buildItemsWithFlags calls get their own pass.
        addSeparatorElements(arrayList, layoutContext, enumSet);
        return arrayList;
    }
}
