/*
 * Extends Symja's parser Operator with the operator text and a builder for the call it produces.
 */
package qualatra.expression2;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.parser.client.ast.IParserFactory;
import org.matheclipse.parser.client.operator.Operator;

/**
 * Operator of the expression parser: its operator string, the name of the function it stands for
 * and its precedence. By default it builds a one-argument call of that function.
 */
public abstract class AbstractFunctionNode extends Operator {

    /** The operator as written, e.g. "//". */
    protected final String operation;

    public AbstractFunctionNode(String symbol, String functionName, int precedence) {
        super(symbol, functionName, precedence);
        // The same symbol is passed to Operator; this copy keeps it within reach of subclasses.
        this.operation = symbol;
    }

    public IExpr createNode(IParserFactory ctx, IExpr args) {
        // The function name is turned into a symbol on each call: with the name f and args x+1, it
        // gives f(x+1).
        return F.unaryAST1(F.symbol(getFunctionName()), args);
    }
}
