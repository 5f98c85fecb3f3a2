package qualatra.expression2;

import org.matheclipse.parser.client.ast.INodeParserFactory;
import org.matheclipse.parser.client.ast.FunctionNode;
import org.matheclipse.parser.client.ast.ASTNode;
import qualatra.token2.Token;

/**
 * Represents a binary operations like "+" or "/". These are tokens, 
 * that have left and right operand and a priority.
 */
public class BinaryNode extends OperatorNode {
	/**
	 * Compared by callers through getPriority(), which returns this value as is; it is public, so
	 * it can change after construction.
	 */
	public int priority;
	
	public BinaryNode(String name, String nameL, int type, int priority) {
		super(name, nameL, type);
		this.priority = priority;
	}

	@Override
	public ASTNode evaluate(final INodeParserFactory t, final ASTNode left, final ASTNode right) {
		// "//" is evaluated by its own routine, with the operands swapped
		if (symbol.equals("//"))
			return t.unaryAST(right, left);
		
		// Every other operator is looked up by its code and applied with the operands in their
		// given order.
		return t.createFunction(t.createSymbol(getCode()), left, right);
	}

	@Override
	public FunctionNode adjust(final INodeParserFactory t, final FunctionNode left, final Token right) {
		return left;
	}

	@Override
	public int getPriority() {
		return priority;
	}
}
