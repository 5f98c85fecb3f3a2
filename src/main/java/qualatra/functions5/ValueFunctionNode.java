package qualatra.functions5;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.expression2.AbstractFunctionNode;
import org.matheclipse.parser.client.ast.IParserFactory;
import org.matheclipse.core.expression.F;

/**
 * Maps this node to its function symbol [see F.symbol()]
 * applied to the given argument.
 */
public class ValueFunctionNode extends AbstractFunctionNode {

    /**
     * Constructor for function node
     *
     * @param symbol    Symbol for function node
     * @param operation Operation to perform
     * @param arity     Arity
     */
    public ValueFunctionNode(String symbol, String operation, int arity) {
        super(symbol, operation, arity);
    }

    @Override
    public IExpr createNode(IParserFactory ctx, IExpr args) {
        // Same construction as UnaryFunctionNode, but the result is declared as IExpr so
        // callers can pass it on as an argument list.
        return F.unaryAST1(F.symbol(getFunctionName()), args);
    }

}
