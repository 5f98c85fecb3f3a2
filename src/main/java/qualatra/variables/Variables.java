/*
 * Gives solver variable tokens by name through ExprFactory.
 */
package qualatra.variables;

import qualatra.expr.BaseExpr;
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

    /** The unknowns in solver order: x, y, z, t, u. */
    public static VariableExpr first() {
        return getX();
    }

    /**
     * first to fifth give x, y, z, t and u in turn, and first to third return the same as getX,
     * getY and getZ.
     */
    public static VariableExpr second() {
        return getY();
    }

    public static VariableExpr third() {
        return getZ();
    }

    public static VariableExpr fourth() {
        return ExprFactory.variable("t");
    }

    public static VariableExpr fifth() {
        return ExprFactory.variable("u");
    }

    /**
     * Any name is accepted; nothing checks it against the five above.
     */
    public static VariableExpr named(String name) {
        return ExprFactory.variable(name);
    }

    /** Only plain variables take a value; constants and anonymous variables do not. */
    public static boolean isAssignable(BaseExpr var) {
        // A null var gives false, as instanceof always does on null.
        return var instanceof VariableExpr;
    }
}
