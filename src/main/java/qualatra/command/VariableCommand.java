/*
 * Turns the name argument of a variable command into a one-element ExpressionList. It holds either
 * a variable expression or, for the name randreal, the random-real symbol. Both evaluate entry
 * points read the name token and share resolveVariable for checking and building the result.
 */
package qualatra.command;

import qualatra.expr2.ExprException;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.expression.AbstractVector;
import qualatra.expression.Token;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.functions4.FunctionFactory;
import qualatra.cache4.ExpressionList;
import qualatra.tex.TexParseException;

public class VariableCommand extends AbstractVector {
    public String encodedNameF = "X19fcXVMVHdoank=";

    public VariableCommand() {
        super(CommandNames.variableName);
    }

    private ExpressionList resolveVariable(Tokenizer tokenizer, Token nameToken) {
        String variableName = nameToken.toText(tokenizer);
        // A name must start with an ASCII letter and continue with ASCII letters or digits only.
        // "x" and "x2" pass, while "2x", "x_1", "é" and the empty string raise an error.
        if (!variableName.matches("^[A-Za-z]([A-Za-z0-9]+)?$")) {
            throw new ExprException("Invalid variable name: " + variableName);
        }
        // The comparison ignores case, so "RandReal" or "RANDREAL" also yield the random-real
        // symbol instead of a variable. Any other valid name becomes a variable with exactly the
        // given spelling.
        BaseExpr result = "randreal".equalsIgnoreCase(variableName)
                ? FunctionFactory.randomRealSymbol()
                : ExprFactory.variable(variableName);
        return ExpressionList.fromObject(result);
    }

    @Override
    public Object clone() {
        return new VariableCommand();
    }

    @Override
    public ExpressionList evaluate(Tokenizer tokenizer) throws TexParseException {
        Token nameToken = tokenizer.readSkipping();
        return this.resolveVariable(tokenizer, nameToken);
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
        Token nameToken = tokens.nextValue(tokenizer);
        return this.resolveVariable(tokenizer, nameToken);
    }
}
