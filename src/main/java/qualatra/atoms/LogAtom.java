/*
 * Builds on EmptyToken's exponent handling and JSON form, adding one more Codec-encoded list, the
 * base, which is saved under "base" only when it is set. toExpression turns the operand into a
 * base-10 log or a quotient of logs, then lets withTail add any exponent.
 */
package qualatra.atoms;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.expression4.UnaryNode;
import qualatra.json.JsonObject2;
import qualatra.settings.ParserOptions;
import qualatra.types.TokenType;

/**
 * \log read from LaTeX, with its base from a subscript (\log_2 x) and an optional exponent. With
 * no base it is the common logarithm.
 */
public class LogAtom extends EmptyToken {

    private static final String ARGUMENT_KEY = "base";

    /**
     * A null or empty base means base 10.
     */
    private ExpressionList argument;

    public LogAtom(ParserOptions options) {
        super("log", TokenType.FUNCTION);
    }

    public LogAtom(JsonObject2 object) {
        super(object);
        // The key is missing when no base was set, so the field stays null.
        if (object.has(ARGUMENT_KEY)) {
            argument = Codec.decode(object.getString(ARGUMENT_KEY));
        }
    }

    @Override
    public void writeTo(JsonObject2 object) {
        super.writeTo(object);
        if (argument != null) {
            object.put(ARGUMENT_KEY, Codec.encode(argument));
        }
    }

    @Override
    protected String tokenClass() {
        return "logPrefixLatexOperator";
    }

    /** Sets the base. */
    public void setArgument(ExpressionList argument) {
        this.argument = argument;
    }

    /** The base, or null for the common logarithm. */
    public ExpressionList getOptionalArg() {
        return argument;
    }

    @Override
    public String toExpression(EvaluationConfig config, UnaryNode node) {
        String operand = node.getFirstOperand().toExpression(config);
        // With base text 2 and operand text 8 the call is Log(8)/Log(2), a change of base. An
        // empty base list counts as none and gives Log10(8).
        String call = argument == null || argument.isEmpty()
                ? "Log10(" + operand + ")"
                : "Log(" + operand + ")/Log(" + Codec.toExpression(argument, config) + ")";
        // Any exponent wraps the whole quotient, for example (Log(8)/Log(2))^(2).
        return withTail(call, config);
    }
}
