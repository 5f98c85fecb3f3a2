package qualatra.functions5;

import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IASTMutable;
import qualatra.expression2.AbstractFunctionNode;
import org.matheclipse.parser.client.ast.IParserFactory;
import org.matheclipse.core.expression.F;

public class UnaryFunctionNode extends AbstractFunctionNode {

    /**
     * Constructor for function node
     *
     * @param token     Name for function node
     * @param operation Operation to perform
     * @param arity     Arity
     */
    public UnaryFunctionNode(String token, String operation, int arity) {
        super(token, operation, arity);
    }

    @Override
    public IASTMutable createNode(IParserFactory ctx, IExpr args) {
        // Builds a one-argument node headed by this node's function symbol; the construction is
        // the same as ValueFunctionNode, only the declared result type differs.
        return F.unaryAST1(F.symbol(getFunctionName()), args);
    }

}
