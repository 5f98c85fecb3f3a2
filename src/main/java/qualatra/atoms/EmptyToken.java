/*
 * Serves as the base of the LaTeX prefix operators. Subclasses pick the token type through the
 * protected constructor and the marker written to JSON through tokenClass, and they may override
 * toExpression. The shared exponent is added by withTail. Every instance has precedence 200 and
 * passes its name as both symbol arguments of PrefixOperator. The exponent travels through JSON as
 * a Codec-encoded string under one key.
 */
package qualatra.atoms;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.PrefixOperator;
import qualatra.expression4.UnaryNode;
import qualatra.json.JsonObject2;
import qualatra.settings.ParserOptions;
import qualatra.types.TokenType;

/**
 * A named prefix operator read from LaTeX, such as \sin, \operatorname{Det} or an unknown
 * \operatorname{f}: it applies the function of that name to the operand that follows, and may
 * carry an exponent for the whole call (\sin^2 x). An empty name stands for a derivative.
 */
public class EmptyToken extends PrefixOperator {

    /**
     * This is the marker writeTo stores under TOKEN_CLASS_KEY unless a subclass's tokenClass
     * returns another value.
     */
    public static final String TOKEN_CLASS = "latexPrefixOperator";
    private static final String EXPONENT_KEY = "exponent";
    /** Binds like a function call: tighter than the arithmetic operators. */
    public static final int PRECEDENCE = 200;

    /**
     * The field is not final: it is set after construction by setExponent or by the JSON
     * constructor. Null means there is no exponent.
     */
    private ExpressionList exponent;

    public EmptyToken(String name, ParserOptions options) {
        super(name, name, TokenType.FUNCTION, PRECEDENCE);
    }

    protected EmptyToken(String name, TokenType type) {
        super(name, name, type, PRECEDENCE);
    }

    public EmptyToken(JsonObject2 object) {
        super(object);
        // writeTo leaves the key out when there is no exponent, so the field then stays null.
        if (object.has(EXPONENT_KEY)) {
            exponent = Codec.decode(object.getString(EXPONENT_KEY));
        }
    }

    @Override
    public void writeTo(JsonObject2 object) {
        super.writeTo(object);
        // Calling tokenClass here lets each subclass write its own marker under the same key.
        object.put(TOKEN_CLASS_KEY, tokenClass());
        if (exponent != null) {
            object.put(EXPONENT_KEY, Codec.encode(exponent));
        }
    }

    protected String tokenClass() {
        return TOKEN_CLASS;
    }

    public boolean hasEmptyName() {
        return getSymbol() == null || getSymbol().isEmpty();
    }

    public void setExponent(ExpressionList exponent) {
        this.exponent = exponent;
    }

    /** The exponent written after the call, or null. */
    public ExpressionList getTail() {
        return exponent;
    }

    /** name(operand), raised to the exponent when there is one. */
    public String toExpression(EvaluationConfig config, UnaryNode node) {
        return withTail(getSymbol() + "(" + node.getFirstOperand().toExpression(config) + ")", config);
    }

    protected String withTail(String call, EvaluationConfig config) {
        // An empty exponent list is treated the same as none.
        if (exponent == null || exponent.isEmpty()) {
            return call;
        }
        // The call is wrapped so the power applies to the whole result. With symbol sin, operand
        // text x and exponent text 2 this gives (sin(x))^(2).
        return "(" + call + ")^(" + Codec.toExpression(exponent, config) + ")";
    }
}
