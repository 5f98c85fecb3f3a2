/*
 * Describes one operator for the matheclipse parser: the symbol as written, the name of the
 * function it maps to, and its precedence, all passed to Operator at construction. The evaluate
 * methods turn a parsed use of the operator into a function node through the given node factory,
 * with a symbol named by getCode as the head. adjust and getPriority are hooks that subclasses
 * override to change the finished node or how equal-precedence operands group.
 */
package qualatra.expression2;

import org.matheclipse.parser.client.ast.ASTNode;
import org.matheclipse.parser.client.ast.FunctionNode;
import org.matheclipse.parser.client.ast.INodeParserFactory;
import org.matheclipse.parser.client.operator.InfixOperator;
import org.matheclipse.parser.client.operator.Operator;
import qualatra.token2.Token;

/**
 * Operator of the parser: the operator as written, the name of the function it stands for and its
 * precedence. It builds the node of that function applied to its operands.
 */
public abstract class OperatorNode extends Operator {

	/** The operator as written, e.g. "+" or "//". */
	protected final String symbol;

	public OperatorNode(String symbol, String functionName, int precedence) {
		super(symbol, functionName, precedence);
		this.symbol = symbol;
	}

	/** The name of the function this operator stands for. */
	public String getCode() {
		return getFunctionName();
	}

	/** The function of this operator applied to one operand. */
	public ASTNode evaluate(final INodeParserFactory t, final ASTNode arg) {
		return t.createFunction(t.createSymbol(getCode()), arg);
	}

	/** The function of this operator applied to two operands, in their given order. */
	public ASTNode evaluate(final INodeParserFactory t, final ASTNode left, final ASTNode right) {
		// The left operand becomes the first argument, so a use like a op b always builds f(a, b)
		// and never f(b, a), where f is the getCode name.
		return t.createFunction(t.createSymbol(getCode()), left, right);
	}

	/** Called once the node is complete; it is kept as built. */
	public FunctionNode adjust(final INodeParserFactory t, final FunctionNode node, final Token next) {
		return node;
	}

	/** How operands of equal precedence group (InfixOperator.NONE, LEFT_ or RIGHT_ASSOCIATIVE). */
	public int getPriority() {
		return InfixOperator.NONE;
	}
}
