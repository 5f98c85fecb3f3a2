/*
 * Holds two shared IExpr predicates, each built from single engine checks, for spotting the parts
 * of an expression that block a numeric comparison; the class has no instances.
 */
package qualatra.engine;

import org.matheclipse.core.interfaces.IExpr;

import java.util.function.Predicate;

/** Tests on engine expressions for parts that a numeric comparison cannot handle. */
public final class EnginePredicates {
    /** A free variable, such as x: the expression has no single numeric value. */
    public static final Predicate<IExpr> NON_NUMERIC = IExpr::isVariable;

    /** Values with no finite number to compare: Indeterminate, infinities and strings. */
    public static final Predicate<IExpr> UNSUPPORTED = x -> x.isIndeterminate() || x.isDirectedInfinity() || x.isString();

    private EnginePredicates() {
    }
}
