/*
 * Handles comparison and related symbols with one token of lookahead: a following '=' token is
 * consumed to form two-character operators. A lone '!' is a factorial, ':' is division, digits
 * become number symbols in normal format, and every other character falls back to
 * CharToken.parseToken. Only a following ComparisonOperator can combine, so both characters must
 * have been tokenized as this class.
 */
package qualatra.expression;

import qualatra.cache4.ExpressionList;
import qualatra.calc.operator.OperatorFactory;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.numberformat.DecimalFormatManager;
import qualatra.numberformat.FormatMode;
import qualatra.tex.TexParseException;

/** A character token for comparison and related operator symbols */
public class ComparisonOperator extends CharToken {
    public String opTagD;
    public String opTagE;
    public String opTagF;

    public ComparisonOperator(char al) {
        super(al);
        opTagD = "X19fRnBlcXJMb1JjSw==";
        opTagE = "X19fSWR4cUlQSg==";
        opTagF = "X19fUnNsRlFYV2hvWWh3aw==";
    }

    /**
     * Passes the tokenizer as its own list, so the lookahead reads the tokenizer's stream.
     */
    @Override
    public ExpressionList evaluate(Tokenizer g) throws TexParseException {
        return evaluateIn(g, g);
    }

    @Override
    public Object clone() {
        return new ComparisonOperator(getSymbol());
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer g, TokenList list) throws
        TexParseException {
        ExpressionList result = new ExpressionList();
        char symbol = getSymbol();
        qualatra.token2.Token added;
        switch (symbol) {
            // Both '=' and '==' produce the equality operator; only one following '=' is
            // swallowed, so '===' yields equality and leaves a separate '=' token.
            case '=':
                // A second '=' is consumed
                Token next = list.peekToken();
                if (next instanceof
                        ComparisonOperator && ((CharToken) next)
                        .getSymbol() == symbol) {
                    list.nextEvaluated(g);
                }
                added = OperatorFactory.createEqualOperator();
                break;
            // Example: '!' followed by '=' gives unequal with the '=' consumed; '!' followed by
            // '5' gives a factorial and leaves '5' in the list.
            case '!':
                next = list.peekToken();
                if (next instanceof
                        ComparisonOperator && ((CharToken) next)
                        .getSymbol() == '=') {
                    list.nextEvaluated(g);
                    added = OperatorFactory.createUnequalOperator();
                } else {
                    added = OperatorFactory2.createFactorial();
                }
                break;
            // '>=' and '<=' are formed the same way; without a following '=' the strict operator
            // is produced and nothing is consumed.
            case '>':
                next = list.peekToken();
                if (next instanceof
                        ComparisonOperator && ((CharToken) next)
                        .getSymbol() == '=') {
                    list.nextEvaluated(g);
                    added = OperatorFactory.createGreaterEqualOperator();
                } else {
                    added = OperatorFactory.createGreaterOperator();
                }
                break;
            case '<':
                next = list.peekToken();
                if (next instanceof
                        ComparisonOperator && ((CharToken) next)
                        .getSymbol() == '=') {
                    list.nextEvaluated(g);
                    added = OperatorFactory.createLessEqualOperator();
                } else {
                    added = OperatorFactory.createLessOperator();
                }
                break;
            case ':':
                added = OperatorFactory2.createDivide();
                break;
            default:

                // Digits map to their symbol via DecimalFormatManager; other characters return the
                // parent's result directly instead of adding a single operator.
                if (symbol >= '0' && symbol <= '9') {
                    added = DecimalFormatManager.symbolFor(symbol, FormatMode.NORMAL);
                } else {
                    result = super.evaluateIn(g, list);
                    return result;
                }
        }
        // Each case handled here contributes exactly one item.
        result.add(added);
        return result;
    }
}
