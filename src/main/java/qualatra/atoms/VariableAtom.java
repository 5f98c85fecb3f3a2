/*
 * Adds the variable, kept as a BaseExpr and saved by its name, and a partial flag to EmptyToken's
 * state. It overrides toExpression to build a D call. The symbol is "d/d" plus the variable name,
 * so hasEmptyName is always false for this class.
 */
package qualatra.atoms;

import qualatra.calc.EvaluationConfig;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.expression4.UnaryNode;
import qualatra.json.JsonObject2;
import qualatra.types.TokenType;

/**
 * d/dx read from LaTeX: the derivative by the variable, applied to the operand that follows.
 */
public class VariableAtom extends EmptyToken {

    private static final String VARIABLE_KEY = "variable";

    private final BaseExpr variable;
    /** Partial (∂) rather than plain d. */
    private final boolean partial;

    public VariableAtom(BaseExpr variable, boolean partial) {
        super("d/d" + variable.getVarName(), TokenType.FUNCTION);
        this.variable = variable;
        this.partial = partial;
    }

    public VariableAtom(JsonObject2 object) {
        super(object);
        // The variable is rebuilt from its saved name through ExprFactory.
        variable = ExprFactory.variable(object.getString(VARIABLE_KEY));
        // A missing key reads as a plain derivative.
        partial = object.has("partial") && object.getBoolean("partial");
    }

    @Override
    public void writeTo(JsonObject2 object) {
        super.writeTo(object);
        object.put(VARIABLE_KEY, variable.getVarName());
        object.put("partial", partial);
    }

    @Override
    protected String tokenClass() {
        return "derivativePrefixLatexOperator";
    }

    /** D(operand, x), raised to the exponent when there is one. */
    @Override
    public String toExpression(EvaluationConfig config, UnaryNode node) {
        // With operand text x^2 and variable x this gives D(x^2,x). An exponent of 2 turns it into
        // (D(x^2,x))^(2).
        return withTail("D(" + node.getFirstOperand().toExpression(config) + "," + variable.getVarName() + ")", config);
    }

    public BaseExpr getVariable() {
        return variable;
    }

    public boolean isPartial() {
        return partial;
    }
}
