/*
 * Binds the command name "sum" to a scripted operator whose nucleus is
 * FunctionFactory.dSumFunction; clone returns a fresh instance, so the tag strings go back to
 * their initial values.
 */
package qualatra.formula;

import qualatra.expression.Tokenizer;
import qualatra.functions4.FunctionFactory;
import qualatra.token2.Token;

public class Underline extends ScriptedOperator {
    public String tagF = "X19fVUZGVmZMcmx4R3dt";
    public String tagK = "X19fZHZxRG1UaGg=";
    public String tagL = "X19feENEeHQ=";

    public Underline() {
        super("sum");
    }

    @Override
    public Token createNucleus(Tokenizer tokenizer) {
        return FunctionFactory.dSumFunction();
    }

    @Override
    public Object clone() {
        return new Underline();
    }
}
