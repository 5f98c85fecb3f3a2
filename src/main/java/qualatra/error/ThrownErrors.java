/*
 * Turns an uncaught engine throw of a known error key into a Java exception; any other evaluation
 * result passes through check untouched.
 */
package qualatra.error;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.mathfunc2.ErrorMessages;

/**
 * The scripts report their errors with Throw[ErrorKey] (ErrorKeys). An evaluation that ends in
 * such an uncaught throw (Hold[Throw[key]]) becomes a WrappedCalcException labelled with the key
 * and carrying its message; any other result is handed back unchanged.
 */
public final class ThrownErrors {
    private ThrownErrors() {
    }

    public static IExpr check(IExpr result) {
        // This matches Hold with one argument, wrapping Throw with one argument whose value is a
        // symbol. A null result passes through.
        if (result != null && result.isAST(S.Hold, 2) && result.first().isAST(S.Throw, 2) && result.first().first().isSymbol()) {
            String label = result.first().first().toString();
            String message = ErrorMessages.lookup(label);
            // A symbol with no message in ErrorMessages is not treated as an error key, and the
            // held throw is returned as it came.
            if (message != null) {
                throw new WrappedCalcException(label, message);
            }
        }
        return result;
    }
}
