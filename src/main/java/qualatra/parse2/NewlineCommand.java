package qualatra.parse2;

import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.CharToken;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.parse.MathFactory;
import qualatra.tex.TexParseException;

/**
 * Line break command.
 *
 * <p>The backslash form reads an optional {@code *} and an optional
 * {@code [...]} argument before building its result.  The base
 * implementation flushes the math factory and yields an empty list.</p>
 */
public class NewlineCommand extends AbstractVector {
    /**
     * Creates a newline command carrying its original command name.
     */
    public NewlineCommand(String name) {
        super(name);
    }

    /**
     * Evaluates the newline command directly against the tokenizer.
     *
     * @param tokenizer the tokenizing context
     * @return the expanded token list for this operation
     * @throws TexParseException when the command operands cannot be parsed
     */
    @Override
    public ExpressionList evaluate(Tokenizer tokenizer)
            throws TexParseException {
        boolean starred = false;
        Token offset = null;
        // Only the command named by a single backslash reads the optional star and bracket
        // argument. Other names pass false and a null offset.
        if (name.equals("\\")) {
            Token next = tokenizer.nextToken();
            if (next instanceof CharToken
                    && ((CharToken) next).getSymbol() == '*') {
                starred = true;
            } else {
                // A token that is not a star is pushed back, so the bracket read and later parsing
                // still see it.
                tokenizer.addFirst(next);
            }
            // The bracket argument is read with or without a star, so both the starred and plain
            // forms accept it.
            offset = tokenizer.readPair('[', ']');
        }
        return buildCommand(tokenizer, tokenizer, starred, offset);
    }


    /**
     * Flushes the current math factory; subclasses build their result from the remaining tokens.
     */
    public ExpressionList buildCommand(Tokenizer tokenizer, TokenList tail, boolean starred, Token offset)
            throws TexParseException {
        // The tokenizer's factory must be a MathFactory, or this cast throws ClassCastException.
        MathFactory factory = (MathFactory) tokenizer.factory();
        factory.flush();


        // Each call returns a new list.
        ExpressionList list = new ExpressionList();
        return list;
    }

    @Override
    public Object clone() {
        // The clone carries only the command name.
        return new NewlineCommand(getName());
    }



    /**
     * Evaluates the newline command, reading its operands from the supplied token list.
     *
     * @param tokenizer the tokenizing context
     * @param tail the token list the operands are read from
     * @return the expanded token list for this operation
     * @throws TexParseException when the command operands cannot be parsed
     */
    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tail) throws TexParseException {
        boolean starred = false;
        Token offset = null;
        if (name.equals("\\")) {
            Token next = tail.pop();
            if (next instanceof CharToken) {
                // Unlike evaluate, this matches the star by the token's text, not its symbol.
                if (next.toText(tokenizer).equals("*")) {
                    starred = true;
                } else {
                    tail.addFirst(next);
                }
            } else {
                tail.addFirst(next);
            }
            // The bracket argument comes from tail, so every operand is read from the same list.
            offset = tail.parseGroup(tokenizer, '[', ']');
        }
        return buildCommand(tokenizer, tail, starred, offset);
    }
}
