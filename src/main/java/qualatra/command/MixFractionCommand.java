/*
 * Builds a mixed fraction from three consecutive arguments. Each argument is read and evaluated in
 * turn, and the three results go to ExprBuilder.mixedFraction in that order. evaluate pulls the
 * arguments from the tokenizer and evaluateIn pulls them from a token list. Both must keep the
 * same order, because mixedFraction receives the values by position.
 */
package qualatra.command;

import qualatra.ast.ExprBuilder;
import qualatra.expression.AbstractVector;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.cache4.ExpressionList;
import qualatra.tex.TexParseException;

public class MixFractionCommand extends AbstractVector {
    public String encodedNameC = "X19fVkpzSEc=";
    public String encodedNameD = "X19fTmdtaWZoakJETkRE";
    public String encodedNameE = "X19fUXVxdUpyb09ibw==";

    public MixFractionCommand() {
        super(CommandNames.mixFractionName);
    }

    /**
     * Narrows the return type to this class and builds a new instance through the no-argument
     * constructor, so the copy carries the same command name.
     */
    @Override
    public MixFractionCommand clone() {
        return new MixFractionCommand();
    }

    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
        // Each element is evaluated before the next one is read, so the second read starts
        // wherever the tokenizer stands after the first evaluation.
        Token firstElement = tokenizer.readElement();
        ExpressionList first = firstElement.evaluate(tokenizer);
        Token secondElement = tokenizer.readElement();
        ExpressionList second = secondElement.evaluate(tokenizer);
        Token thirdElement = tokenizer.readElement();
        ExpressionList third = thirdElement.evaluate(tokenizer);
        ExpressionList result = ExprBuilder.mixedFraction(first, second, third);
        return result;
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
        // Same three-argument order as evaluate, read here from the token list.
        Token token = tokens.nextValue(tokenizer);
        ExpressionList first = token.evaluateIn(tokenizer, tokens);
        token = tokens.nextValue(tokenizer);
        ExpressionList second = token.evaluateIn(tokenizer, tokens);
        token = tokens.nextValue(tokenizer);
        ExpressionList third = token.evaluateIn(tokenizer, tokens);
        ExpressionList result = ExprBuilder.mixedFraction(first, second, third);
        return result;
    }
}
