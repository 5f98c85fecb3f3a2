/*
 * Binds the command name "prod" to a scripted operator whose nucleus comes from
 * FunctionFactory.dProductFunction; the base class parses the scripts around it.
 */
package qualatra.formula;

import qualatra.expression.Tokenizer;
import qualatra.functions4.FunctionFactory;
import qualatra.token2.Token;

public class Overline extends ScriptedOperator {
    public String tagF = "X19fYXRBWV9xWEc=";
    public String tagK = "X19fSUlOWE9WdGxNamc=";
    public String tagL = "X19fTnlHdGJwa1Jh";

    public Overline() {
        super("prod");
    }

    @Override
    public Token createNucleus(Tokenizer tokenizer) {
        return FunctionFactory.dProductFunction();
    }

    /**
     * Builds a fresh instance instead of copying fields, so the tag strings go back to their
     * initial values.
     */
    @Override
    public Object clone() {
        return new Overline();
    }
}
