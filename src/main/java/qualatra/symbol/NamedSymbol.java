/*
 * Token whose name is supplied by the caller and which always evaluates to a closing parenthesis,
 * so any chosen name can close a parenthesis group. Neither evaluate variant reads its arguments.
 * clone carries the name over through getName, unlike the fixed-name symbols.
 */
package qualatra.symbol;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;

public class NamedSymbol extends AbstractVector {

	
	public NamedSymbol(String operator) {
		super(operator);
	}


	@Override
	public ExpressionList evaluate(Tokenizer tokenizer) {
		return ExpressionList.fromObject(BracketFactory.createParenthesesClose());
	}

	@Override
	public Object clone() {
		return new NamedSymbol(getName());
	}

	@Override
	public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList outputQueue) {
		return ExpressionList.fromObject(BracketFactory.createParenthesesClose());
	}
	
	public String encodedHint = "X19fT2lXSEZpUVZKbg==";
	public String encodedCode = "X19fRk1VaFVx";
	public String encodedMarker = "X19fdHVlVmxNZXRQcmFX";
}
