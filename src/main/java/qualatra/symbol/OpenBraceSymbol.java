/*
 * Token for "{" that expands to the list function followed by a list-opening bracket, which a
 * later "}" (CloseBraceSymbol) closes. Both evaluate forms ignore the tokenizer and output queue
 * and return the same pair. clone returns a new instance.
 */
package qualatra.symbol;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.functions4.FunctionFactory;

public class OpenBraceSymbol extends AbstractVector {
	public OpenBraceSymbol() {
		super("{");
	}


	@Override
	public ExpressionList evaluate(Tokenizer tokenizer) {
		return ExpressionList.of(FunctionFactory.listFunction(),BracketFactory.createListOpen());
	}

	@Override
	public Object clone() {
		return new OpenBraceSymbol();
	}

	@Override
	public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList outputQueue) {
		return ExpressionList.of(FunctionFactory.listFunction(),BracketFactory.createListOpen());
	}

	public String encodedOperand = "X19fckZUclBuZXdVbg==";
}
