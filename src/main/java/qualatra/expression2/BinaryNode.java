package qualatra.expression2;

import qualatra.evaluation.Evaluator;
import qualatra.evaluation.Node;
import qualatra.evaluation.Value;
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
	public Value evaluate(final Evaluator t, final Value left, final Value right) {
		// "//" is evaluated by its own routine, with the operands swapped
		if (symbol.equals("//"))
			return t.evaluateDoubleSlash(right, left);
		
		// Every other operator is looked up by its code and applied with the operands in their
		// given order.
		return t.applyBinary(t.lookupOperator(getCode()), left, right);
	}

	@Override
	public Node adjust(final Evaluator t, final Node left, final Token right) {
		return left;
	}

	@Override
	public int getPriority() {
		return priority;
	}
}
