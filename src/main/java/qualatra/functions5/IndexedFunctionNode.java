/*
 * Builds matheclipse AST nodes for a two-operand operator. The "//" operation turns the right
 * operand into the head, applied to the left one.
 */
package qualatra.functions5;

import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IASTMutable;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.interfaces.IAST;
import qualatra.expression2.AbstractFunctionNode;
import org.matheclipse.parser.client.Scanner;
import org.matheclipse.parser.client.ast.IParserFactory;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.parser.ExprParser;

public class IndexedFunctionNode extends AbstractFunctionNode {

    /**
     * Stored only for getArgCount; createNode appends two operands, or one for "//", whatever this
     * holds.
     */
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

    public IASTMutable createNode(IParserFactory ctx, ExprParser sc, IExpr args,
                                 IExpr args2) {
        // Example: for "//" with args x and args2 f the result is f[x]. Any other operation gives
        // name[x, f], where 10 is only the initial capacity.
        if (operation.equals("//")) {
            // for "//" the second argument becomes the head
            IASTAppendable lb = F.ast(args2);
            lb.append(args);
            return lb;
        } else {
            IASTAppendable lb = F.ast(F.symbol(getFunctionName()), 10);
            lb.append(args);
            lb.append(args2);
            return lb;
        }
    }

    /**
     * Returns the tree unchanged.
     */
    public IAST postProcess(IParserFactory ctx, IAST ast, Scanner scope) {
        return ast;
    }

    public int getArgCount() {
        return this.argCount;
    }

}
