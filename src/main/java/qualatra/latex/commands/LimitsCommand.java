/*
 * Handles \limits by returning the evaluated subscript that follows it. It returns an empty list,
 * and consumes nothing, when the next token is not a subscript code-point token. LimitCommand
 * takes the \limits token as its parameter source through this method.
 */
package qualatra.latex.commands;

import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.latex.CodePointToken;
import qualatra.tex.TexParseException;

public class LimitsCommand extends AbstractVector {

	public LimitsCommand()
	{
		super("limits");
	}
	
	@Override
	public ExpressionList evaluate(Tokenizer t) throws TexParseException {
		return this.evaluateIn(t, t);
	}

	@Override
	public Object clone() {
		return new LimitsCommand();
	}

	@Override
	public ExpressionList evaluateIn(final Tokenizer tok, TokenList tokens) throws TexParseException {
		// A subscript holds the limit expression
		qualatra.expression.Token p = tokens.peekToken();
		// Only a peek is made first, so a non-subscript token is left in place for the caller.
		if(p instanceof CodePointToken)
		{
			return tokens.nextValue(tok).evaluateIn(tok, tokens);
		}
		
		return new ExpressionList();
	}

}
