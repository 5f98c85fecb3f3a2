/*
 * Builds a LogAtom from an optional subscript, which becomes the argument, and an optional
 * superscript, which becomes the exponent. When there is no subscript the argument comes from a
 * supplier that defaults to the digits 1 and 0. evaluate reads from the tokenizer and evaluateIn
 * from the given token list; otherwise they follow the same steps.
 */
package qualatra.latex.commands;

import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.atoms.LogAtom;
import qualatra.latex.CodePointToken;
import qualatra.tex.TexParseException;
import qualatra.token.TokenFactory;

import java.util.function.Supplier;

public class LogCommand extends AbstractVector {
	
	public final String functionName;
	public String marker = "X19fYkxpREc=";
	/**
	 * Called once per parse, so each atom gets its own list from the supplier.
	 */
	public final Supplier<ExpressionList> defaultArgument;

	public LogCommand()
	{
		this("log", () -> defaultLogArgument());
	}

	/**
	 * Default argument list of the two digit tokens 1 then 0.
	 */
	public static ExpressionList defaultLogArgument() {
		return ExpressionList.of(TokenFactory.digit1(), TokenFactory.digit0());
	}

	public LogCommand(String s, Supplier<ExpressionList> defaultArgument) {
		super(s);
		this.functionName = s;
		this.defaultArgument = defaultArgument;
	}

	@Override
	public ExpressionList evaluate(Tokenizer tok) throws TexParseException {
		LogAtom log = new LogAtom(tok.grammarConfig().tokenOptions());
		// The subscript is checked before the superscript, so in log^2_b the superscript is taken
		// as the exponent, the default argument is used and the subscript is left unread.
		if(tok.peekToken() instanceof CodePointToken)
		{
			CodePointToken codeToken = (CodePointToken)tok.readElement();
			log.setArgument(codeToken.evaluate(tok));
		}
		else
		{
            log.setArgument(this.defaultArgument.get());
		}
		if(tok.peekToken() instanceof SuperscriptToken)
		{
			SuperscriptToken codeToken = (SuperscriptToken)tok.readElement();
			// Parsed without a caret, so the exponent is stored as a parenthesised group.
			log.setExponent(codeToken.parseBracketed(tok, tok, false));
		}
		return ExpressionList.fromObject(log);
	}

	@Override
	public Object clone() {
		// The copy keeps the same name and the same supplier instance.
		return new LogCommand(functionName, defaultArgument);
	}

	@Override
	public ExpressionList evaluateIn(final Tokenizer tok, TokenList tokens) throws TexParseException {
		LogAtom log = new LogAtom(tok.grammarConfig().tokenOptions());
		if(tokens.peekToken() instanceof CodePointToken)
		{
			CodePointToken codeToken = (CodePointToken)tokens.nextValue(tok);
			log.setArgument(codeToken.evaluateIn(tok, tokens));
		}
		else
		{
			log.setArgument(this.defaultArgument.get());
		}
		if(tokens.peekToken() instanceof SuperscriptToken)
		{
			SuperscriptToken codeToken = (SuperscriptToken)tokens.nextValue(tok);
			log.setExponent(codeToken.parseBracketed(tok, tokens, false));
		}
		return ExpressionList.fromObject(log);
	}

}
