/*
 * Builds the calculator's operator tokens. Static factory methods construct each infix, prefix or
 * postfix operator from a display symbol, an optional second symbol, a token type and a precedence
 * number. createOperator rebuilds a stored operator from JSON. Types that have a dedicated nested
 * subclass are rebuilt through that subclass; every other type falls back to the "tokenClass"
 * string written by writeTo. Several factories share a token type or a symbol and differ only in
 * the remaining fields, so neither of the two alone identifies an operator.
 */
package qualatra.calc.operator;

import qualatra.conversion.ConversionExpression;
import qualatra.atoms.VariableAtom;
import qualatra.atoms.EmptyToken;
import qualatra.atoms.ParametricAtom;
import qualatra.atoms.LogAtom;
import qualatra.atoms.SubSupAtom;
import qualatra.json.JsonObject2;
import qualatra.rpn.RpnConverter;
import qualatra.token2.Token;
import qualatra.types.Associativity;
import qualatra.types.TokenType;
import java.util.Arrays;
import java.util.List;

public class OperatorFactory2 {
    // Engineering prefixes: symbol, name and the power of ten they stand for.
    public static List<NamedOperator> engineeringPrefixes = Arrays.asList(new NamedOperator[]{
            createUnit("m", "Milli", "10^-3"), createUnit("\u00b5", "Micro", "10^-6"),
            createUnit("n", "Nano", "10^-9"), createUnit("p", "Pico", "10^-12"), createUnit("f", "Femto", "10^-15"),
            createUnit("k", "Kilo", "10^3"), createUnit("M", "Mega", "10^6"), createUnit("G", "Giga", "10^9"),
            createUnit("T", "Tera", "10^12"), createUnit("P", "Peta", "10^15"), createUnit("E", "Exa", "10^18")});

    /**
     * Private, so the class is used only through its static members.
     */
    private OperatorFactory2() {
    }

    /**
     * Returns the PowerOperator subclass, so the fixed "^" symbol and its allowsAfter rule come
     * with it.
     */
    public static InfixOperator createPower() {
        return new PowerOperator();
    }

    public static PrefixOperator createNegative() {
        return new NegativeOperator();
    }

    public static InfixOperator createQuotient() {
        return new QuotientOperator();
    }

    /**
     * Keeps OPERATOR_QUOTIENT, precedence 120 and left associativity from the no-argument form,
     * but takes the label from the caller instead of "÷R".
     */
    public static InfixOperator createNamedQuotient(String str) {
        return new QuotientOperator(str);
    }

    /**
     * PostfixOperator's three-argument constructor passes null as the second symbol, so symbolText
     * falls back to "ʳ". Precedence 180 is shared with the degree, gradian, factorial, percent and
     * postfix-D operators.
     */
    public static Token createRadian() {
        return new PostfixOperator("ʳ", TokenType.OPERATOR_RADIAN, 180);
    }

    /**
     * Shares the "/." symbol with createFunctionCall. The token type and the precedence (25 here,
     * 156 there) tell the two apart.
     */
    public static Token createReplaceAll() {
        return new InfixOperator("/.", TokenType.OPERATOR_REPLACE_ALL, 25, Associativity.RIGHT_ASSOCIATIVE);
    }

    /**
     * createRule, createArrow and doubleArrow all use OPERATOR_RULE, precedence 31 and right
     * associativity, and differ only in symbol. OPERATOR_RULE has no case in createOperator, so
     * restoring any of them depends on the stored tokenClass.
     */
    public static InfixOperator createRule() {
        return new InfixOperator(":>", ":>", TokenType.OPERATOR_RULE, 31, Associativity.RIGHT_ASSOCIATIVE);
    }

    public static InfixOperator createArrow() {
        return new InfixOperator("->", "->", TokenType.OPERATOR_RULE, 31, Associativity.RIGHT_ASSOCIATIVE);
    }

    /**
     * The two-way arrow shown between the fraction and mixed-fraction forms on a key label.
     */
    public static InfixOperator doubleArrow() {
        return new InfixOperator("\u21d4", "\u21d4", TokenType.OPERATOR_RULE, 31, Associativity.RIGHT_ASSOCIATIVE);
    }

    /**
     * Shares ":=" with createStoreRhsToLhs. That factory uses a different token type and no
     * associativity instead of right associativity.
     */
    public static Token createSetDelayed() {
        return new InfixOperator(":=", TokenType.OPERATOR_SET_DELAYED, 23, Associativity.RIGHT_ASSOCIATIVE);
    }

    /**
     * Slot, square root and negation are prefix operators at precedence 160. Each passes the same
     * string as both symbols, so symbolText returns that string.
     */
    public static Token createSlot() {
        return new PrefixOperator("#", "#", TokenType.OPERATOR_SLOT, 160);
    }

    public static Token createSqrt() {
        return new PrefixOperator("√", "√", TokenType.OPERATOR_SQRT, 160);
    }

    /**
     * Precedence 23 is the lowest number among these factories and is shared with both ":="
     * operators.
     */
    public static Token createStore() {
        return new InfixOperator("→", TokenType.OPERATOR_STORE, 23, Associativity.NONE);
    }

    public static Token createStoreRhsToLhs() {
        return new InfixOperator(":=", TokenType.OPERATOR_STORE_RHS_TO_LHS, 23, Associativity.NONE);
    }

    /**
     * Same "-" symbol as createNegative. Subtraction is infix at 110 and left-associative;
     * negation is prefix at 160. The token type keeps them apart when restored.
     */
    public static InfixOperator createSubtract() {
        return new SubtractOperator();
    }

    /**
     * Rebuilds an operator from its type and stored JSON, or returns null when nothing matches. A
     * null tokenType makes the enum switch throw NullPointerException.
     */
    public static Token createOperator(TokenType tokenType, JsonObject2 jsonObject2) {
        switch (tokenType) {
            // Each of these types has a nested subclass, so the instance keeps its class across a
            // round trip. Example: a FactorialOperator writes "postfixOperator" through
            // PostfixOperator.writeTo, yet OPERATOR_FACTORIAL matches here first, so it comes back
            // as FactorialOperator rather than a plain PostfixOperator.
            case OPERATOR_NEGATIVE:
                return new NegativeOperator(jsonObject2);
            case OPERATOR_PLUS:
                return new PlusOperator(jsonObject2);
            case OPERATOR_SUBTRACT:
                return new SubtractOperator(jsonObject2);
            case OPERATOR_DIV:
                return new DivideOperator(jsonObject2);
            case OPERATOR_FRACTION:
                return new FractionOperator(jsonObject2);
            case OPERATOR_POWER:
                return new PowerOperator(jsonObject2);
            case OPERATOR_FACTORIAL:
                return new FactorialOperator(jsonObject2);
            case OPERATOR_PERCENT:
                return new PercentOperator(jsonObject2);
            case OPERATOR_QUOTIENT:
                return new QuotientOperator(jsonObject2);
            case OPERATOR_MOD:
                return new ModOperator(jsonObject2);
            case OPERATOR_ENGINEER:
                return new NamedOperator(jsonObject2);
            default:
                // Other operators are restored from their serialized token class.
                String tokenClass = jsonObject2.getNullableString("tokenClass");
                // A null or unlisted tokenClass falls through to the null return. Example:
                // createDegree builds a plain PostfixOperator with OPERATOR_DEGREE, which has no
                // case above, so it is rebuilt here from "postfixOperator".
                if (tokenClass != null) {
                    switch (tokenClass) {
                        case "logPrefixLatexOperator":
                            return new LogAtom(jsonObject2);
                        case "loopPrefixLatexOperator":
                            return new SubSupAtom(jsonObject2);
                        case "latexPrefixOperator":
                            return new EmptyToken(jsonObject2);
                        case "limPrefixLatexOperator":
                            return new ParametricAtom(jsonObject2);
                        case "postfixOperator":
                            return new PostfixOperator(jsonObject2);
                        case "conversionCommand":
                            return new ConversionExpression(jsonObject2);
                        case "prefixOperator":
                            return new PrefixOperator(jsonObject2);
                        case "derivativePrefixLatexOperator":
                            return new VariableAtom(jsonObject2);
                        case "infixOperator":
                            return new InfixOperator(jsonObject2);
                    }
                }
                return null;
        }
    }

    /**
     * The "@@" and "@" operators are both right-associative, at 174 and 176 respectively.
     */
    public static Token createApply() {
        return new InfixOperator("@@", TokenType.OPERATOR_APPLY, 174, Associativity.RIGHT_ASSOCIATIVE);
    }

    public static Token createApplyHead() {
        return new InfixOperator("@", TokenType.OPERATOR_APPLY_HEAD, 176, Associativity.RIGHT_ASSOCIATIVE);
    }

    /**
     * Combination, permutation and polar share precedence 150 and left associativity.
     */
    public static InfixOperator createCombination() {
        return new InfixOperator("C", TokenType.OPERATOR_COMBINATION, 150, Associativity.LEFT_ASSOCIATIVE);
    }

    public static Token createDegree() {
        return new PostfixOperator("°", TokenType.OPERATOR_DEGREE, 180);
    }

    public static InfixOperator createDivide() {
        return new DivideOperator();
    }

    /**
     * Element and not-element are both non-associative at precedence 85 and differ only in symbol
     * and type.
     */
    public static Token createElement() {
        return new InfixOperator("∈", TokenType.OPERATOR_ELEMENT, 85, Associativity.NONE);
    }

    public static NamedOperator createEntry(String str, String str2) {
        return new NamedOperator(str, str2);
    }

    /**
     * engineeringPrefixes is built with this method, for example createUnit("k", "Kilo", "10^3");
     * the three strings go straight to NamedOperator.
     */
    public static NamedOperator createUnit(String str, String str2, String str3) {
        return new NamedOperator(str, str2, str3);
    }

    public static PostfixOperator createFactorial() {
        return new FactorialOperator();
    }

    public static InfixOperator createFraction() {
        return new FractionOperator();
    }

    public static InfixOperator createFunctionCall() {
        return new InfixOperator("/.", TokenType.OPERATOR_FUNCTION_CALL, 156, Associativity.RIGHT_ASSOCIATIVE);
    }

    public static Token createGradian() {
        return new PostfixOperator("ᵍ", TokenType.OPERATOR_GRADIAN, 180);
    }

    /**
     * createMul and createMulLiteral build the same "×" operator, with "*" as the second string
     * and OPERATOR_MUL, except for precedence: 155 here, 120 there.
     */
    public static InfixOperator createMul() {
        return new InfixOperator("×", "*", TokenType.OPERATOR_MUL, 155, Associativity.NONE);
    }

    /**
     * The "'" symbol is used twice. Here it is infix, left-associative at 165; createPostfixD
     * makes it postfix at 180. Their token types differ.
     */
    public static Token createInfixD() {
        return new InfixOperator("'", TokenType.OPERATOR_INFIX_D, 165, Associativity.LEFT_ASSOCIATIVE);
    }

    public static Token createMap() {
        return new InfixOperator("/@", TokenType.OPERATOR_MAP, 172, Associativity.RIGHT_ASSOCIATIVE);
    }

    public static InfixOperator createMod() {
        return new ModOperator();
    }

    public static InfixOperator createMulLiteral() {
        return new InfixOperator("×", "*", TokenType.OPERATOR_MUL, 120, Associativity.NONE);
    }

    /**
     * Shows "•" but passes "*" as the second string. Its own type, OPERATOR_MUL_DOT_AUTO,
     * separates it from the two "×" forms.
     */
    public static InfixOperator createMulDot() {
        return new InfixOperator("•", "*", TokenType.OPERATOR_MUL_DOT_AUTO, 120, Associativity.NONE);
    }

    public static Token createNotElement() {
        return new InfixOperator("∉", TokenType.OPERATOR_NOT_ELEMENT, 85, Associativity.NONE);
    }

    public static PostfixOperator createPercent() {
        return new PercentOperator();
    }

    public static InfixOperator createPermutation() {
        return new InfixOperator("P", TokenType.OPERATOR_PERMUTATION, 150, Associativity.LEFT_ASSOCIATIVE);
    }

    public static InfixOperator createPlus() {
        return new PlusOperator();
    }

    /**
     * Plus-minus shares precedence 110 with plus and subtract. It is left-associative like
     * subtract, whereas plus has no associativity.
     */
    public static InfixOperator createPlusMinus() {
        return new InfixOperator("±", "±", TokenType.OPERATOR_PLUS_MINUS, 110, Associativity.LEFT_ASSOCIATIVE);
    }

    public static InfixOperator createPolar() {
        return new InfixOperator("∠", TokenType.OPERATOR_POLAR, 150, Associativity.LEFT_ASSOCIATIVE);
    }

    public static Token createPostfixD() {
        return new PostfixOperator("'", TokenType.OPERATOR_POSTFIX_D, 180);
    }

    /**
     * Shown as "÷" with "/" as the second string, at the same precedence of 120 and left
     * associativity as FractionOperator, which uses "/" for both.
     */
    public static class DivideOperator extends InfixOperator {
        public DivideOperator() {
            super("÷", "/", TokenType.OPERATOR_DIV, 120, Associativity.LEFT_ASSOCIATIVE);
        }

        public DivideOperator(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class FactorialOperator extends PostfixOperator {
        public FactorialOperator() {
            super("!", TokenType.OPERATOR_FACTORIAL, 180);
        }

        public FactorialOperator(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class FractionOperator extends InfixOperator {
        public FractionOperator() {
            super("/", "/", TokenType.OPERATOR_FRACTION, 120, Associativity.LEFT_ASSOCIATIVE);
            // Only this constructor clears the delete and cursor-placement flags. The JSON
            // constructor leaves them to the superclass.
            setCanDelete(false);
            setCanPutCursorAfter(false);
            setCanPutCursorBefore(false);
        }

        public FractionOperator(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class ModOperator extends InfixOperator {
        public ModOperator() {
            super("mod", TokenType.OPERATOR_MOD, 120, Associativity.LEFT_ASSOCIATIVE);
        }

        public ModOperator(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class PercentOperator extends PostfixOperator {
        public PercentOperator() {
            super("%", TokenType.OPERATOR_PERCENT, 180);
        }

        public PercentOperator(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class NegativeOperator extends PrefixOperator {
        public NegativeOperator() {
            super("-", "-", TokenType.OPERATOR_NEGATIVE, 160);
        }

        public NegativeOperator(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class PlusOperator extends InfixOperator {
        public PlusOperator() {
            super("+", "+", TokenType.OPERATOR_PLUS, 110, Associativity.NONE);
        }

        public PlusOperator(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class QuotientOperator extends InfixOperator {
        public QuotientOperator() {
            super("÷R", TokenType.OPERATOR_QUOTIENT, 120, Associativity.LEFT_ASSOCIATIVE);
        }

        public QuotientOperator(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }

        public QuotientOperator(String str) {
            super(str, TokenType.OPERATOR_QUOTIENT, 120, Associativity.LEFT_ASSOCIATIVE);
        }
    }

    public static class SubtractOperator extends InfixOperator {
        public SubtractOperator() {
            super("-", "-", TokenType.OPERATOR_SUBTRACT, 110, Associativity.LEFT_ASSOCIATIVE);
        }

        public SubtractOperator(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }

    public static class PowerOperator extends InfixOperator {
        public PowerOperator() {
            // Passes an empty first symbol and "^" as the second. Both symbol getters below are
            // overridden to return "^" directly, so the empty string is never returned from them.
            super("", "^", TokenType.OPERATOR_POWER, 170, Associativity.RIGHT_ASSOCIATIVE);
            // Set only here; the JSON constructor does not call it.
            setCanPutCursorAfter(false);
        }

        @Override
        public String symbolText() {
            return "^";
        }

        @Override
        public String getSymbolString() {
            return "^";
        }

        /**
         * A null token and a B_SUPERSCRIPT_CLOSE token return true without further checks. For
         * every other token, the result is the negation of RpnConverter.isOperandLike.
         */
        @Override
        public boolean allowsAfter(Token token) {
            if (token == null) {
                return true;
            }
            if (token.getType() == TokenType.B_SUPERSCRIPT_CLOSE) {
                return true;
            }
            return !RpnConverter.isOperandLike(token);
        }

        public PowerOperator(JsonObject2 jsonObject2) {
            super(jsonObject2);
        }
    }
}
