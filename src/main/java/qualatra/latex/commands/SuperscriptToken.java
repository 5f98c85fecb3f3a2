/*
 * Turns a superscript into tokens by evaluating the next value. A group made only of primes is
 * returned as is, and a lone degree token is returned alone. Any other content is wrapped in
 * parentheses, with a power operator in front when the caret is to be included. Direct evaluation
 * includes the caret, while callers that store bounds or exponents pass false.
 */
package qualatra.latex.commands;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.tex.TexParseException;
import qualatra.token2.Token;
import qualatra.types.TokenType;

public class SuperscriptToken implements qualatra.expression.Token {

	public String label = "X19fR0NWeFhpUWl5SUVK";

	@Override
	public ExpressionList evaluate(Tokenizer tok) throws TexParseException {
		return parseBracketed(tok, tok, true);
	}

    /**
     * For ^{2}, includeCaret true gives [power, (, 2, )] and false gives [(, 2, )].
     */
    public ExpressionList parseBracketed(Tokenizer tok, TokenList tokList, boolean includeCaret)
        throws TexParseException {
        ExpressionList exprList = new ExpressionList();
		qualatra.expression.Token p2 = tokList.nextValue(tok);
        ExpressionList operand2 = p2.evaluateIn(tok, tokList);
        // The non-empty check is needed because allMatch is true on an empty stream, which would
        // otherwise return an empty superscript bare.
        if (!operand2.isEmpty() && operand2.stream().allMatch((Token t) -> isPrime(t))) {
            return operand2;
        }
        if(operand2.size() == 1 && operand2.get(0).getType() == TokenType.DEGREE) {
            return ExpressionList.fromObject(operand2.get(0));
        }
        if (includeCaret) {
            exprList.add(OperatorFactory2.createPower());
        }
        exprList.add(BracketFactory.createParenthesesOpen());
        exprList.addAll(operand2);
        exprList.add(BracketFactory.createParenthesesClose());
        return exprList;
    }
    public static boolean isPrime(qualatra.token2.Token t) {
        return t.getType() == TokenType.PRIME;
    }

	@Override
	public Object clone() {
		return new SuperscriptToken();
	}

	@Override
	public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
	    return parseBracketed(tokenizer, tokens, true);
	}
	
	@Override
	public String toText(Tokenizer t)
	{
		// The text is the tokenizer's caret code point, converted through Character.toChars so
		// that characters beyond the BMP are handled.
		return new String(Character.toChars(t.caretChar()));
	}

}
