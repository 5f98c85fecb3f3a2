/*
 * Picks a UnaryFunction for an expression node that holds a function, by comparing the function's
 * expression text, ignoring case, with five names. Eigenvectors, Orthogonalize and NullSpace all
 * map to a LinearAlgebraFunction, Eigenvalues to an IndexedFunction built on indexedSymbol, and
 * Eigensystem to an EigensystemFunction; any other name, or a node that is not a function, yields
 * null.
 */
package qualatra.matrixfunctions;

import qualatra.eigensystem.EigensystemFunction;
import qualatra.expr.ExprFactory;
import qualatra.expression4.ExprNode;
import qualatra.functions4.ParameterizedFunction;
import qualatra.linalg.IndexedFunction;
import qualatra.linalg.LinearAlgebraFunction;
import qualatra.token2.Token;

import java.io.CharArrayReader;
import java.nio.Buffer;
import java.nio.LongBuffer;

public class FunctionFactory {
    protected Short shortValue;
    protected LongBuffer longBuffer;
    protected StringBuffer stringBuffer;
    protected Buffer buffer;
    private Throwable throwable() {
        return null;
    }

    public static UnaryFunction forResult(final ExprNode<? extends Token> result) {
        if (result.isFunction()) {
            // A function node is expected to hold a ParameterizedFunction; any other value makes
            // this cast throw ClassCastException.
            final ParameterizedFunction f = (ParameterizedFunction) result.getValue();
            return forExpression(f);
        }
        return null;
    }

    private static UnaryFunction forExpression(final ParameterizedFunction f) {
        final String label = f.expressionText();
        if (label.equalsIgnoreCase("Eigenvectors"))
            return new LinearAlgebraFunction();
        if (label.equalsIgnoreCase("Orthogonalize"))
            return new LinearAlgebraFunction();
        if (label.equalsIgnoreCase("Eigenvalues"))
            return new IndexedFunction(FunctionFactory::indexedSymbol);
        if (label.equalsIgnoreCase("NullSpace"))
            return new LinearAlgebraFunction();
        if (label.equalsIgnoreCase("Eigensystem"))
            return new EigensystemFunction();
        return null;
    }

    private static Token indexedSymbol(final Integer i) {
        // Turns a zero-based index into a one-based variable name: 0 gives λ1, 2 gives λ3.
        return ExprFactory.variable("λ" + (i + 1));
    }

    public IllegalThreadStateException threadStateError() {
        return null;
    }

    public CharArrayReader charReader() {
        return null;
    }
}
