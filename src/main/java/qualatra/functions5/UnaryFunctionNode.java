package qualatra.functions5;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.ast.Expression;
import qualatra.expression2.AbstractFunctionNode;
import qualatra.eval.EvalContext;
import qualatra.factory.Comparison;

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
    public Expression createNode(EvalContext ctx, IExpr args) {
        // Builds a one-argument node headed by this node's function symbol; the construction is
        // the same as ValueFunctionNode, only the declared result type differs.
        return Comparison.unaryAst(Comparison.symbol(getFunctionName()), args);
    }

}
