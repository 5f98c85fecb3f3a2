package qualatra.ast;

import qualatra.bracket.Bracket;
import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.OperatorFactory;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calc.operator.PostfixOperator;
import qualatra.calc.operator.PrefixOperator;
import qualatra.expr.ConstantFactory;
import qualatra.expr.ExprFactory;
import qualatra.formatting.FormatSettings;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.matrix4.AstParser;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.token2.TokenMarker;
import qualatra.types.TokenType;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries an expression between its forms: the token list the keyboard edits, the plain text
 * stored in history and results ("1+2*3", "Sin(x)"), and the command text the evaluator reads.
 */
public final class Codec {

    private Codec() {
    }

    // ---- tokens to text ----

    /**
     * The tokens' machine symbols one after another, e.g. "1+2*3" for 1 + 2 × 3. decode reads this
     * form back.
     */
    public static String encode(ExpressionList list) {
        StringBuilder sb = new StringBuilder();
        for (Token t : list) {
            sb.append(t.getSymbolString());
        }
        return sb.toString();
    }

    public static String encodeText(ExpressionList list) {
        return encode(list);
    }

    public static String toPlainString(ExpressionList list) {
        return encode(list);
    }

    public static String toInfix(ExpressionList list) {
        return encode(list);
    }

    public static String toExpressionString(ExpressionList list) {
        return encode(list);
    }

    public static String cellToString(ExpressionList cell) {
        return encode(cell);
    }

    /** The text the user sees: display symbols such as × and ÷. */
    public static String toDisplayString(ExpressionList list) {
        StringBuilder sb = new StringBuilder();
        for (Token t : list) {
            sb.append(t.getDisplayName());
        }
        return sb.toString();
    }

    public static String formatCell(ExpressionList cell, FormatSettings format) {
        return toDisplayString(cell);
    }

    /**
     * The evaluator's command text for the tokens: digits joined into numbers, implied products
     * written out, and operators in the order their precedence gives. 1 + 2 × 3 gives "1+2*3".
     */
    public static String encode(ExpressionList list, EvaluationConfig config) {
        return toExpression(list, config);
    }

    public static String toExpression(ExpressionList list, EvaluationConfig config) {
        return AstParser.parse(list, config).toExpression(config);
    }

    public static String toEvalString(ExpressionList list, EvaluationConfig config) {
        return toExpression(list, config);
    }

    public static String toInputString(ExpressionList list, EvaluationConfig config) {
        return toExpression(list, config);
    }

    public static String toText(ExpressionList list, EvaluationConfig config) {
        return toExpression(list, config);
    }

    public static String formatCellWithConfig(ExpressionList cell, EvaluationConfig config) {
        return toExpression(cell, config);
    }

    /** The token types in order, for logging. */
    public static List<TokenType> typesOf(ExpressionList list) {
        List<TokenType> types = new ArrayList<>();
        for (Token t : list) {
            types.add(t.getType());
        }
        return types;
    }

    // ---- preparing tokens for the parser ----

    private static boolean isDigitPart(Token t) {
        return t instanceof DigitToken || t.getType() == TokenType.DIGITS_GROUPING;
    }

    /** Ends an operand: a number, a variable or constant, a closing bracket or a postfix operator. */
    private static boolean endsOperand(Token t) {
        if (t instanceof Bracket) {
            return !((Bracket) t).isOpen();
        }
        return t instanceof NumberToken || t instanceof PostfixOperator || t.isConstantValue()
                || t.isStringLiteral();
    }

    /** Starts an operand: a number, a variable or constant, a function, an opening bracket or √. */
    private static boolean startsOperand(Token t) {
        if (t instanceof Bracket) {
            return ((Bracket) t).isOpen() && t.getType() != TokenType.B_SUPERSCRIPT_OPEN;
        }
        if (t instanceof PrefixOperator) {
            return t.getType() != TokenType.OPERATOR_NEGATIVE;
        }
        return t instanceof NumberToken || t instanceof ParameterizedFunction || t.isConstantValue();
    }

    /**
     * The list the postfix converter reads: each run of digits and decimal separators becomes one
     * number (grouping marks are dropped), a product left implied such as 2x or 2(3) gets its
     * multiplication sign, and, unless keepPseudoTokens, conversion suffixes (►Frac, ►Dec...) are
     * dropped. The caller's list is not changed.
     */
    public static ExpressionList prepare(ExpressionList tokens, EvaluationConfig config, boolean keepPseudoTokens) {
        tokens = fractionsAsQuotients(tokens);
        ExpressionList joined = new ExpressionList();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < tokens.size(); i++) {
            Token t = tokens.get(i);
            if (isDigitPart(t)) {
                if (t instanceof DigitToken) {
                    digits.append(t.getSymbolString());
                }
                continue;
            }
            if (digits.length() > 0) {
                joined.add(new NumberToken(digits.toString()));
                digits.setLength(0);
            }
            if (!keepPseudoTokens && t instanceof TokenMarker) {
                continue;
            }
            joined.add(t);
        }
        if (digits.length() > 0) {
            joined.add(new NumberToken(digits.toString()));
        }
        ExpressionList result = new ExpressionList();
        Token previous = null;
        for (Token t : joined) {
            if (previous != null && endsOperand(previous) && startsOperand(t)) {
                result.add(OperatorFactory2.createMulDot());
            }
            result.add(t);
            previous = t;
        }
        return result;
    }

    /**
     * Each fraction group (fraction-open, numerator and denominator term groups, fraction-close)
     * becomes (numerator)÷(denominator), nested fractions included.
     */
    private static ExpressionList fractionsAsQuotients(ExpressionList tokens) {
        ExpressionList out = new ExpressionList();
        for (int i = 0; i < tokens.size(); i++) {
            Token t = tokens.get(i);
            if (t.getType() != TokenType.B_FRACTION_OPEN) {
                out.add(t);
                continue;
            }
            ExpressionList group = TokenParser.extractGroup(tokens, i, TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
            i += group.size() - 1;
            ExpressionList inner = group.slice(1, group.size() - (group.last().getType() == TokenType.B_FRACTION_CLOSE ? 1 : 0));
            List<List<ExpressionList>> parts = ElementUtils.splitRows(inner);
            List<ExpressionList> cells = new ArrayList<>();
            for (List<ExpressionList> row : parts) {
                cells.addAll(row);
            }
            for (int k = 0; k < cells.size(); k++) {
                if (k > 0) {
                    out.add(OperatorFactory2.createDivide());
                }
                out.add(BracketFactory.createParenthesesOpen());
                out.addAll(fractionsAsQuotients(cells.get(k)));
                out.add(BracketFactory.createParenthesesClose());
            }
        }
        return out;
    }

    // ---- text to tokens ----

    /**
     * Reads text such as "1+2*3", "2x^3+x^2-13x+6==0", "Sqrt(1-x^3)" or "{{1,2},{3,4}}" into
     * tokens: one digit token per digit, a function for a name followed by a bracket, Pi, E and I
     * as constants and any other name as a variable. A minus with no operand on its left is a
     * negation.
     */
    public static ExpressionList decode(String text) {
        ExpressionList out = new ExpressionList();
        int i = 0;
        int n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (Character.isDigit(c)) {
                out.add(new DigitToken(String.valueOf(c), TokenType.valueOf("DIGIT_" + c)));
                i++;
            } else if (c == '.') {
                out.add(qualatra.token.TokenFactory.decimalSep());
                i++;
            } else if (Character.isLetter(c)) {
                int start = i;
                while (i < n && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_')) {
                    i++;
                }
                String name = text.substring(start, i);
                int j = i;
                while (j < n && Character.isWhitespace(text.charAt(j))) {
                    j++;
                }
                if (j < n && (text.charAt(j) == '(' || text.charAt(j) == '[')) {
                    out.add(FunctionFactory.namedFunction(name));
                } else if (name.equals("Pi")) {
                    out.add(ConstantFactory.pi());
                } else if (name.equals("E")) {
                    out.add(ConstantFactory.euler());
                } else if (name.equals("I")) {
                    out.add(ConstantFactory.imaginaryUnit());
                } else {
                    out.add(ExprFactory.variable(name));
                }
            } else {
                i += readSymbol(text, i, out);
            }
        }
        return out;
    }

    /** Adds the token for the operator or bracket at i and returns how many characters it took. */
    private static int readSymbol(String text, int i, ExpressionList out) {
        char c = text.charAt(i);
        char next = i + 1 < text.length() ? text.charAt(i + 1) : 0;
        Token last = out.isEmpty() ? null : out.last();
        boolean afterOperand = last != null && (endsOperand(last) || last instanceof DigitToken);
        switch (c) {
            case '+':
                if (afterOperand) {
                    out.add(OperatorFactory2.createPlus());
                }
                return 1;
            case '-':
            case '\u2212':
                out.add(afterOperand ? OperatorFactory2.createSubtract() : OperatorFactory2.createNegative());
                return 1;
            case '*':
            case '\u00D7':
                out.add(OperatorFactory2.createMul());
                return 1;
            case '/':
            case '\u00F7':
                out.add(OperatorFactory2.createDivide());
                return 1;
            case '^':
                out.add(OperatorFactory2.createPower());
                return 1;
            case '!':
                out.add(OperatorFactory2.createFactorial());
                return 1;
            case '%':
                out.add(OperatorFactory2.createPercent());
                return 1;
            case '=':
                out.add(OperatorFactory.createEqualOperator());
                return next == '=' ? 2 : 1;
            case '(':
            case '[':
                out.add(BracketFactory.createParenthesesOpen());
                return 1;
            case ')':
            case ']':
                out.add(BracketFactory.createParenthesesClose());
                return 1;
            case '{':
                out.add(BracketFactory.createListOpen());
                return 1;
            case '}':
                out.add(BracketFactory.createListClose());
                return 1;
            case ',':
                out.add(new TokenFactory.CommaToken());
                return 1;
            case ';':
                out.add(new TokenFactory.SemicolonToken());
                return 1;
            default:
                throw new IllegalArgumentException("Unexpected character '" + c + "' at " + i + " in " + text);
        }
    }

    public static ExpressionList parse(String text) {
        return decode(text);
    }

    public static ExpressionList tokenize(String text) {
        return decode(text);
    }

    public static ExpressionList decodeText(String text) {
        return decode(text);
    }

    /** The constant or variable a single symbol stands for. */
    public static ExpressionList decodeSymbol(String symbol) {
        return decode(symbol);
    }
}
