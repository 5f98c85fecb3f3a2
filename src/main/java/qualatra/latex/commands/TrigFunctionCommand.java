/*
 * Registers the six trig and six hyperbolic functions as macros, each using its name as both the
 * command name and the function name. It also maps a few alternative spellings onto the trig
 * macros. On evaluation, a superscript that prints as (-1) gives the Arc form of the function. Any
 * other superscript becomes the exponent of the function token. With no superscript, the result is
 * the bare function token.
 */
package qualatra.latex.commands;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.expression.AbstractVector;
import qualatra.expression.TokenList;
import qualatra.expression.Tokenizer;
import qualatra.atoms.EmptyToken;
import qualatra.tex.TexParseException;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TrigFunctionCommand extends AbstractVector {
    public static final List<String> trigFunctions = Arrays.asList("sin", "cos", "tan", "cot", "sec", "csc");
    public static final List<String> hyperbolicFunctions = Arrays.asList("sinh", "cosh", "tanh", "coth", "sech", "csch");

    public String marker = "X19feGNZdGJU";
    public String functionName;

    public TrigFunctionCommand(String latexCmdName, String functionName) {
        super(latexCmdName);
        this.functionName = functionName;
    }

    /**
     * Must run on a tokenizer before resolveTrigAlias can find these macros through findMacro.
     */
    public static void registerTrigFunctions(Tokenizer t) {
        for(String token : trigFunctions) {
            t.addMacro(new TrigFunctionCommand(token, token));
        }
        for(String token : hyperbolicFunctions) {
            t.addMacro(new TrigFunctionCommand(token, token));
        }
    }

    /**
     * Listed names must match case-sensitively; only the alias switch lowercases, so "SEN"
     * resolves to sin but "SIN" returns null.
     */
    public static AbstractVector resolveTrigAlias(final Tokenizer t, final String fnName) {
        if(trigFunctions.contains(fnName)) {
            return t.findMacro(fnName);
        }
        if(hyperbolicFunctions.contains(fnName)) {
            return t.findMacro(fnName);
        }
        // Locale.US keeps the lowercasing independent of the default locale's case rules.
        switch (fnName.toLowerCase(Locale.US)) {
            case "sen":
                return resolveTrigAlias(t, "sin");
            case "cosen":
                return resolveTrigAlias(t, "cos");
            case "tg":
                return resolveTrigAlias(t, "tan");
            default:
                return null;
        }
    }

    @Override
    public ExpressionList evaluate(Tokenizer t) throws TexParseException {
        return this.evaluateIn(t, t);
    }

    @Override
    public Object clone() {
        // Copies the registered command name and the function name.
        return new TrigFunctionCommand(this.name, this.functionName);
    }

    @Override
    public ExpressionList evaluateIn(Tokenizer tokenizer, TokenList tokens) throws TexParseException {
        qualatra.expression.Token nextToken = tokens.peekToken();
        ExpressionList operand = null;

        if(nextToken instanceof SuperscriptToken) {
            SuperscriptToken superScript = (SuperscriptToken) tokens.nextValue(tokenizer);
            operand = superScript.parseBracketed(tokenizer, tokens, false);
            // An exponent such as sin^{-1} prints as (-1) after parsing, and yields a token named
            // Arcsin, with no exponent.
            if(Codec.toPlainString(operand).equalsIgnoreCase("(-1)")) {
                return ExpressionList.fromObject(new EmptyToken("Arc" + this.getName(),
                        tokenizer.grammarConfig().tokenOptions()));
            }
            // Any other exponent is kept, e.g. sin^2 gives a sin token whose exponent is [(, 2,
            // )].
            EmptyToken opToken = new EmptyToken(this.getName(),
                    tokenizer.grammarConfig().tokenOptions());
            opToken.setExponent(operand);
            return ExpressionList.fromObject(opToken);
        }

        // Without a superscript the token uses functionName, while the superscript branches use
        // the command name; registerTrigFunctions sets both to the same text.
        return ExpressionList.fromObject(new EmptyToken(functionName,
                tokenizer.grammarConfig().tokenOptions()));
    }
}
