package qualatra.functions5;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.ast.Expression;
import qualatra.ast.ListBuilder;
import qualatra.ast.Expr;
import qualatra.expression2.AbstractFunctionNode;
import qualatra.scope.EvalScope;
import qualatra.eval.EvalContext;
import qualatra.factory.Comparison;

public class IndexedFunctionNode extends AbstractFunctionNode {

    public int argCount;

    /**
     * Constructor for function node
     *
     * @param symbol    Symbol for function node
     * @param operation Operation to perform
     * @param arity     Arity
     * @param argCount  Argument count
     */
    public IndexedFunctionNode(String symbol, String operation, int arity, int argCount) {
        super(symbol, operation, arity);
        this.argCount = argCount;
    }

    public Expression createNode(EvalContext ctx, Parser sc, IExpr args,
                                 IExpr args2) {
        // For "//" the first argument is appended after the new head; every other operation puts
        // the function symbol first, then args, then args2, in that order.
        if (operation.equals("//")) {
            // for "//" the second argument becomes the head
            ListBuilder lb = Comparison.astOf(args2);
            lb.append(args);
            return lb;
        } else {
            // The capacity of 10 only presizes the list; it does not cap the number of arguments.
            ListBuilder lb = Comparison.astWithCapacity(Comparison.symbol(getFunctionName()), 10);
            lb.append(args);
            lb.append(args2);
            return lb;
        }
    }

    /**
     * The tree is returned unchanged, so no rewriting happens after createNode.
     */
    public Expr postProcess(EvalContext ctx, Expr ast, EvalScope scope) {
        return ast;
    }

    public int getArgCount() {
        return this.argCount;
    }

}
