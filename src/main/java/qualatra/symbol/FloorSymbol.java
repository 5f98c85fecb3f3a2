/*
 * Token named "lfloor" that becomes the floor function followed by an opening parenthesis, so the
 * input after it is grouped as that function's argument, mirroring CeilSymbol. The evaluate and
 * evaluateIn methods give identical output without reading the tokenizer or queue. clone returns a
 * new instance, since the name is fixed in the constructor.
 */
package qualatra.symbol;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.functions4.FunctionFactory;

public class FloorSymbol extends AbstractVector {

	public FloorSymbol() {
		super("lfloor");
	}

	
	@Override
	public ExpressionList evaluate(Tokenizer tokenizer) {
		return ExpressionList.of(FunctionFactory.floorFunction(), BracketFactory.createParenthesesOpen());
	}

	@Override
	public Object clone() {
		return new FloorSymbol();
	}

	@Override
	public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList outputQueue) {
		return ExpressionList.of(FunctionFactory.floorFunction(), BracketFactory.createParenthesesOpen());
	}
	

	public String encodedSign = "X19fWFFQRl9UQ2k=";
	public String encodedSuffix = "X19fRmJUTmc=";
	public String encodedPrefix = "X19fV01TS2dMSVhOT2U=";
}
