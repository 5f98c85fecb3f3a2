package qualatra.variables;

import qualatra.expr.ExprFactory;
import qualatra.expr.VariableExpr;

/**
 * The variables x, y and z that solvers write their roots to.
 */
public final class Variables {
    private Variables() {
    }

    public static VariableExpr getX() {
        return ExprFactory.variable("x");
    }

    public static VariableExpr getY() {
        return ExprFactory.variable("y");
    }

    public static VariableExpr getZ() {
        return ExprFactory.variable("z");
    }
}
