/*
 * Closes an environment. It reads the name that follows the end command, appends one closing
 * bracket and restores the tokenizer scope pushed by the opening environment. The name comes from
 * the tokenizer stream in evaluate and from a supplied token list in evaluateIn.
 */
package qualatra.environment;

import qualatra.bracket.BracketFactory;
import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.Subexpression;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.tex.TexParseException;

public class EndCommand extends AbstractVector {
    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
        final ExpressionList out = new ExpressionList();
        Token token = tokenizer.readExpanded();
        // A Subexpression, such as a braced name, is copied into a list before it is rendered as
        // text.
        String end = (token instanceof Subexpression ? ((Subexpression) token).copyAsList() : token).toText(tokenizer);
        addEndMarker(tokenizer, end, out);
        // This pairs with the pushScope call made when the opening environment was evaluated.
        tokenizer.restoreScope();
        return out;
    }

    public final void addEndMarker(Tokenizer tokenizer, String end, ExpressionList out) {
        // Exactly one close bracket is added for any name, matching the open bracket added on the
        // begin side.
        out.add(BracketFactory.createIntegralClose());
    }


    @Override
    public Object clone() {
        return new EndCommand(getName());
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList in) throws TexParseException {
        final ExpressionList out = new ExpressionList();
        // The name is taken from the given list instead of the tokenizer stream.
        Token token = in.evaluateFirst(tokenizer);
        String end = (token instanceof Subexpression ? ((Subexpression) token).copyAsList() : token).toText(tokenizer);
        addEndMarker(tokenizer, end, out);
        tokenizer.restoreScope();
        return out;
    }

    public EndCommand(String name) {
        super(name);
    }

    public EndCommand() {
        // The default command name is end.
        this("end");
    }


}
