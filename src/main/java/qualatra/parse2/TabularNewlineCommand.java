package qualatra.parse2;

import qualatra.cache4.ExpressionList;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.parse.MathFactory;
import qualatra.tex.TexParseException;

/**
 * tabularnewline command used by tabular and matrix style environments.
 */
public class TabularNewlineCommand extends NewlineCommand {
    public String firstText = "X19fc1FJTlF3RVVqdw==";
    public String secondText = "X19fUldpQmJzdXVpUnFlRA==";
    public String thirdText = "X19fZUx3dmtZZENK";
    /**
     * Creates the default tabular newline command named `tabularnewline`.
     */
    public TabularNewlineCommand() {
        // ArrayGroup looks up this default name to end a row that was closed by any other newline
        // command.
        this("tabularnewline");
    }

    /**
     * Parses the remainder of the current row through the math factory.
     */
    @Override
    public ExpressionList buildCommand(Tokenizer tokenizer, TokenList tail, boolean starred, Token offset)
            throws TexParseException {
        MathFactory factory = (MathFactory) tokenizer.factory();
        // Unlike the base class, this does not flush. The rest of tail is parsed as a group and
        // evaluated against tail. Starred and offset are not used.
        Token group = factory.parseWith(tail);
        return group.evaluateIn(tokenizer, tail);
    }

    /**
     * Creates a tabular-newline command with the given name.
     */
    public TabularNewlineCommand(String name) {
        super(name);
    }

    @Override
    public Object clone() {
        return new TabularNewlineCommand(getName());
    }


}
