/*
 * Passes the caller's message straight to CalcException and adds no state of its own.
 */
package qualatra.solver;

import qualatra.error.CalcException;

/**
 * The equation has no root that the solver can find.
 */
public class UnsolvableEquationException extends CalcException {

    public UnsolvableEquationException(String message) {
        super(message);
    }
}
