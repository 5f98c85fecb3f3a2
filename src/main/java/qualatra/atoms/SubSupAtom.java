/*
 * Like the other LaTeX prefix atoms, this class relies on EmptyToken for symbol, precedence,
 * exponent and JSON. It adds the function token, the two bound lists stored as Codec-encoded
 * strings, and the limitsAbove flag, all fixed at construction. Reading back restores the function
 * by looking up, through FunctionFactory, the name that was stored from getSymbolString.
 */
package qualatra.atoms;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.functions4.FunctionFactory;
import qualatra.functions4.ParameterizedFunction;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.types.TokenType;

/**
 * A big operator with bounds read from LaTeX, such as \sum_{i=1}^{n}: the function (Sum,
 * Product...), the subscript i=1 and the superscript n. It applies to the operand that follows.
 */
public class SubSupAtom extends EmptyToken {

    private static final String FUNCTION_KEY = "function";
    private static final String SUBSCRIPT_KEY = "subscript";
    private static final String SUPERSCRIPT_KEY = "superscript";
    private static final String LIMITS_KEY = "limitsAbove";

    private final Token function;
    private final ExpressionList subscript;
    private final ExpressionList superscript;
    /** Bounds drawn above and below the sign rather than beside it. */
    private final boolean limitsAbove;

    public SubSupAtom(Token function, ExpressionList subscript, ExpressionList superscript, boolean limitsAbove) {
        // The symbol comes from the function token only, so the bounds are not part of it.
        super(function.getSymbol(), TokenType.FUNCTION);
        this.function = function;
        this.subscript = subscript;
        this.superscript = superscript;
        this.limitsAbove = limitsAbove;
    }

    public SubSupAtom(JsonObject2 object) {
        super(object);
        // The function is found by the symbol string that writeTo saved.
        function = FunctionFactory.functionByName(object.getString(FUNCTION_KEY));
        subscript = Codec.decode(object.getString(SUBSCRIPT_KEY));
        superscript = Codec.decode(object.getString(SUPERSCRIPT_KEY));
        // JSON without the key, or with false, gives bounds drawn beside the sign.
        limitsAbove = object.has(LIMITS_KEY) && object.getBoolean(LIMITS_KEY);
    }

    @Override
    public void writeTo(JsonObject2 object) {
        super.writeTo(object);
        object.put(FUNCTION_KEY, function.getSymbolString());
        object.put(SUBSCRIPT_KEY, Codec.encode(subscript));
        object.put(SUPERSCRIPT_KEY, Codec.encode(superscript));
        // writeTo always writes the flag, so the has check matters only for JSON written without
        // it.
        object.put(LIMITS_KEY, limitsAbove);
    }

    @Override
    protected String tokenClass() {
        return "loopPrefixLatexOperator";
    }

    public Token getFunction() {
        return function;
    }

    /** The function as a function token, for its evaluator name. */
    public ParameterizedFunction getBase() {
        // This requires the stored token to be a ParameterizedFunction, which the FunctionFactory
        // lookup in the JSON constructor always supplies. Any other token makes the cast throw
        // ClassCastException.
        return (ParameterizedFunction) function;
    }

    public ExpressionList getSubscript() {
        return subscript;
    }

    public ExpressionList getSuperscript() {
        return superscript;
    }

    public boolean isLimitsAbove() {
        return limitsAbove;
    }
}
