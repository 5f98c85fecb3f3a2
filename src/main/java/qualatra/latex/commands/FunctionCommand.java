/*
 * Reads the element after the command and turns its text into a function name. It returns the
 * function that FunctionFactory.namedFunction builds for that name, as a one-item list. evaluate
 * reads directly from the tokenizer, while evaluateIn takes the next value from the supplied token
 * list.
 */
package qualatra.latex.commands;

import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.functions4.FunctionFactory;
import qualatra.tex.TexParseException;

public class FunctionCommand extends AbstractVector {

	public String marker = "X19fY3luV0E=";
	public String token = "X19fclBsVWpUd25S";
	public String tag = "X19fbXRRVWR4cl94UQ==";

	public FunctionCommand()
	{
		super("func");
	}
	
	@Override
	public ExpressionList evaluate(Tokenizer tok) throws TexParseException {
		// Only the text of the next element is used; the element itself is not evaluated.
		Token t = tok.readElement();
		String funName = t.toText(tok);
		return ExpressionList.fromObject(FunctionFactory.namedFunction(funName));
	}

	@Override
	public Object clone() {
		return new FunctionCommand();
	}

	@Override
	public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
		Token t = tokens.nextValue(tokenizer);
		String funName = t.toText(tokenizer);
		return ExpressionList.fromObject(FunctionFactory.namedFunction(funName));
	}

}
