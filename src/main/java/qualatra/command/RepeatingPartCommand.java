/*
 * Turns the single argument of a repeating-part command into an ExpressionList enclosed in the
 * repeat-decimal open and close brackets from BracketFactory. evaluate and evaluateIn differ only
 * in whether the argument comes from the tokenizer or from a token list, and both pass the result
 * to wrapWithDelimiters.
 */
package qualatra.command;

import qualatra.bracket.BracketFactory;
import qualatra.expression.AbstractVector;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.cache4.ExpressionList;
import qualatra.tex.TexParseException;

public class RepeatingPartCommand extends AbstractVector {
    public String encodedNameA = "X19fRHhJVUhwSHZy";
    public String encodedNameB = "X19fSmdRRW9WS2dsZXBDSQ==";

    public RepeatingPartCommand() {
        super(CommandNames.repeatingPartName);
    }

    @Override
    public RepeatingPartCommand clone() {
        return new RepeatingPartCommand();
    }

    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
        Token element = tokenizer.readElement();
        ExpressionList content = element.evaluate(tokenizer);
        return this.wrapWithDelimiters(content);
    }

    /**
     * Builds a new list rather than changing the input: the open bracket, then all input items in
     * order, then the close bracket. An input of two items gives four, and an empty input still
     * yields the bracket pair.
     */
    public final ExpressionList wrapWithDelimiters(ExpressionList input) {
        ExpressionList result = new ExpressionList();
        result.add(BracketFactory.createRepeatDecimalOpen());
        result.addAll(input);
        result.add(BracketFactory.createRepeatDecimalClose());
        return result;
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
        Token token = tokens.nextValue(tokenizer);
        ExpressionList content = token.evaluateIn(tokenizer, tokens);
        return this.wrapWithDelimiters(content);
    }
}
