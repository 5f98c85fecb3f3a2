/*
 * Token for "}" that emits a single list-closing bracket, the counterpart of the list-opening
 * bracket that OpenBraceSymbol emits after the list function. Both evaluate variants return that
 * one item and ignore the tokenizer and output queue. clone simply constructs a new instance.
 */
package qualatra.symbol;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;

public class CloseBraceSymbol extends AbstractVector {

	
	public CloseBraceSymbol() {
		super("}");
	}

	@Override
	public ExpressionList evaluate(Tokenizer tokenizer) {
		return ExpressionList.fromObject(BracketFactory.createListClose());
	}

	@Override
	public Object clone() {
		return new CloseBraceSymbol();
	}

	@Override
	public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList outputQueue) {
		return ExpressionList.fromObject(BracketFactory.createListClose());
	}
	public String encodedLabel = "X19fcndoYnJhUktsSF9oY00=";
	public String encodedSymbolKey = "X19fb1N3Y3hfT1NGZVlQcA==";
	public String encodedAlias = "X19fbV9RZnNWa0ZTTQ==";
}
