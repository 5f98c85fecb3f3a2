/*
 * Token named "lceil" that expands to the ceiling function followed by an opening parenthesis, so
 * the input after it is grouped as that function's argument. Both evaluate variants return the
 * same pair and ignore the tokenizer and output queue. clone builds a fresh instance because the
 * name is fixed in the constructor.
 */
package qualatra.symbol;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.functions4.FunctionFactory;

public class CeilSymbol extends AbstractVector {
	public String encodedTag = "X19fUUN1a2ZLRXdTQlE=";
	public String encodedKey = "X19fVVB1UGlWcnZzZG5TTk0=";

	
	public CeilSymbol() {
		super("lceil");
	}

	@Override
	public ExpressionList evaluate(Tokenizer tokenizer) {
		return ExpressionList.of(FunctionFactory.ceilingFunction(), BracketFactory.createParenthesesOpen());
	}

	@Override
	public Object clone() {
		return new CeilSymbol();
	}

	@Override
	public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList outputQueue) {
		return ExpressionList.of(FunctionFactory.ceilingFunction(), BracketFactory.createParenthesesOpen());
	}
	
}
