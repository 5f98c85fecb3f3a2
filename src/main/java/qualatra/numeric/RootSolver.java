package qualatra.numeric;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.calc.EvaluationConfig;
import qualatra.expr.BaseExpr;

import java.util.List;

/**
 * A numeric search for the real roots of an expression in one variable over an interval.
 */
public interface RootSolver {

    /** The roots found so far, in the order found. */
    List<Double> getRoots();

    /** Searches [lowerBound, upperBound] for roots of f in the variable. */
    void solveInRange(IExpr f, BaseExpr variable, EvaluationConfig config, double lowerBound, double upperBound);
}
