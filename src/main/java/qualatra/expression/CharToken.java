/*
 * Turns a single character token into expression items. parseToken renders the symbol as a
 * one-character string and drops it if the grammar configuration ignores that string. Otherwise it
 * chooses a result by the character: separators, fixed operators, named variables, constants the
 * configuration can switch off, variables for single letters, absolute-value groups, or, for any
 * other character, a fresh ExpressionParser run. Both evaluation entry points route to parseToken;
 * evaluate passes the tokenizer as its own token list, which compiles because Tokenizer is a
 * TokenList. ComparisonOperator handles its own symbols first and falls back here.
 */
package qualatra.expression;

import qualatra.ast.ExprBuilder;
import qualatra.cache4.ExpressionList;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.settings.ParserState;
import qualatra.expr.ConstantFactory;
import qualatra.expr.ExprFactory;
import qualatra.expr2.ExprException;
import qualatra.functions4.FunctionFactory;
import qualatra.parsing.ExpressionParser;
import qualatra.tex.TexParseException;
import qualatra.token.TokenFactory;
import qualatra.token2.SeparatorFactory;

import java.util.Locale;

/** A simple symbol token which expands to a character */
public abstract class CharToken implements Token {
    /**
     * Equality, toString and toText depend only on this character, which is fixed at construction.
     */
    public final char symbol;

    public String tagText;
    public String nameText;

    public CharToken(char ch) {
        tagText = "X19fQmdxS0dNVUpuaQ==";
        nameText = "X19fc2xCcnBQ";
        symbol = ch;
    }

    public char getSymbol() {
        return symbol;
    }

    @Override
    public ExpressionList evaluate(Tokenizer b) throws TexParseException {
        // Because the tokenizer serves as the list, any tokens a case consumes, such as the body
        // of an absolute value, come from the tokenizer's own stream.
        return parseToken(b, b);
    }

    /**
     * Evaluates tokens one at a time, letting each consume further tokens from the list, and
     * gathers their items until the next non-empty token is a CharToken '|'. That bar is consumed,
     * and the gathered items become the argument of the abs function. Example: after the opening
     * bar, the tokens x, +, 1, | give abs applied to the items of x + 1.
     */
    public final ExpressionList parseAbs(Tokenizer g, TokenList list) throws TexParseException {
        ExpressionList args = new ExpressionList();
        while (list.peekToken() != null) {
            Token token = list.nextEvaluated(g);
            ExpressionList expression = token.evaluateIn(g, list);
            args.addAll(expression);
            Token peek = list.peekToken();
            if (peek instanceof CharToken && ((CharToken)peek).getSymbol() == '|')
            {
                list.nextEvaluated(g);
                return ExprBuilder.apply(
                    FunctionFactory.absFunction(), args);
            }
        }
        // Reached when the list holds no further non-empty token before a closing '|'.
        throw new ExprException("Invalid abs function argument");
    }

    /**
     * Two CharTokens are equal when their symbols match, whatever their subclass, so a SpaceToken
     * and a ComparisonOperator with the same character compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharToken)) {
            return false;
        }
        if (((CharToken) obj).getSymbol() != getSymbol()) {
            return false;
        }
        return true;
    }

    public final ExpressionList parseToken(Tokenizer g, TokenList list) throws TexParseException {
        // The one-character string is both the key checked against the ignored symbols and the
        // switch selector.
        String name = toText(g);

        // Symbols ignored by the configuration yield nothing
        if (g.grammarConfig().ignoredSymbols().contains(name)) {
            return ExpressionList.empty();
        }
        // For a one-character string, String.hashCode is the character's code, so each case is a
        // character: 44 ',', 46 '.', 67 'C', 68 'D', 69 'E', 73 'I', 78 'N', 80 'P', 101 'e', 105
        // 'i', 106 'j', 124 '|'.
        switch (name.hashCode()) {
            case 44: // ,
                return parseComma(g, list);
            case 46: // .
                return parseDot(g);
            case 67: // C
                return ExpressionList.fromObject(OperatorFactory2.createCombination());
            case 68:
                return ExpressionList.fromObject(ExprFactory.namedVariable("varD", "D"));

            case 69:
                return ExpressionList.fromObject(ExprFactory.namedVariable("varE", "E"));
            case 73:
                return ExpressionList.fromObject(ExprFactory.namedVariable("varI", "I"));
            case 78:
                return ExpressionList.fromObject(ExprFactory.namedVariable("varN", "N"));
            case 80:
                return ExpressionList.fromObject(OperatorFactory2.createPermutation());
            // The letters a, b, c, d, m, t, u, v, x, y and z become plain variables named by the
            // letter.
            case 97:
            case 98:
            case 99:
            case 100:
            case 109:
            case 116:
            case 117:
            case 118:
            case 120:
            case 121:
            case 122:

                return parseFunction(name, g, list);
            // 'e' is Euler's constant only when the configuration enables it; otherwise it becomes
            // the variable from blankVariableH.
            case 101:
                if (g.grammarConfig().eulerConstantEnabled()) {
                    return ExpressionList.fromObject(ConstantFactory.euler());
                } else {
                    return ExpressionList.fromObject(ExprFactory.blankVariableH());
                }
            // 'i' and 'j' follow the same pattern: an imaginary unit when the matching switch is
            // on, else a variable with that name.
            case 105:

                if (g.grammarConfig().imaginaryIEnabled()) {
                    return ExpressionList.fromObject(ConstantFactory.imaginaryUnit());
                } else {
                    return ExpressionList.fromObject(ExprFactory.variable("i"));
                }
            case 106:
                if (g.grammarConfig().imaginaryJEnabled()) {
                    return ExpressionList.fromObject(ConstantFactory.imaginary("j"));
                } else {
                    return ExpressionList.fromObject(ExprFactory.variable("j"));
                }
            case 124:
                return parseAbs(g, list);
            // Any other character is handed to a new ExpressionParser over its one-character text.
            default:
                ExpressionList re = new ExpressionParser(name).parse(false);
                return re;
        }
    }

    /**
     * For ',' the decimal separator is checked first, then the grouping separator, else an
     * argument separator results. Example: with decimal '.' and grouping ',' the comma yields a
     * grouping separator; with decimal ',' it is always the decimal separator.
     */
    public final ExpressionList parseComma(Tokenizer g, TokenList list) {
        // The comma may be the configured decimal or grouping separator
        ParserState config = g.grammarConfig();
        return ExpressionList.fromObject(
            config.numberFormat().decimalSeparator().equals(",") ? TokenFactory.decimalSep()
                : config.numberFormat().groupingSeparator() != null
                && config.numberFormat().groupingSeparator() == ','
                ? SeparatorFactory.groupingSeparator(",")
                : SeparatorFactory.argumentSeparator()
        );
    }

    /**
     * Uses the same order as parseComma but for '.', except that the fallback is a literal
     * multiplication operator, so with decimal ',' and no grouping separator '.' means multiply.
     */
    public final ExpressionList parseDot(Tokenizer g) {
        // The dot may be the configured decimal or grouping separator
        ParserState config = g.grammarConfig();
        return ExpressionList.fromObject(
            config.numberFormat().decimalSeparator().equals(".") ? TokenFactory.decimalSep()
                : config.numberFormat().groupingSeparator() != null
                && config.numberFormat().groupingSeparator() == '.'
                ? SeparatorFactory.groupingSeparator(".")
                : OperatorFactory2.createMulLiteral()
        );
    }

    /**
     * The list is only peeked and never consumed, so the letter stands alone as a variable.
     */
    public final ExpressionList parseFunction(String name, Tokenizer g, TokenList list) {
        list.peekToken();
        return ExpressionList.fromObject(ExprFactory.variable(name));
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList list) throws TexParseException {
        return parseToken(tokenizer, list);
    }

    /**
     * Gives the simple class name with the symbol in brackets, for example SpaceToken[ ];
     * Locale.US keeps the format independent of the default locale.
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "%s[%s]",
            getClass().getSimpleName(),
            new String(Character.toChars(getSymbol())));
    }

    @Override
    public abstract Object clone();

    /**
     * Character.toChars yields one char for any char value, so the text is exactly the symbol.
     */
    @Override
    public String toText(Tokenizer g) {
        return new String(Character.toChars(getSymbol()));
    }
}
