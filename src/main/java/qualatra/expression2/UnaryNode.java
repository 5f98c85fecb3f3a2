package qualatra.expression2;

import qualatra.evaluation.Evaluator;
import qualatra.evaluation.Value;

/**
 * Represents unary functions like log() or sin(). They must have a single
 * operand and return a single result.
 */
public class UnaryNode extends OperatorNode {

	public UnaryNode(String name, String nameL, int type) {
		super(name, nameL, type);
	}

	@Override
	public Value evaluate(final Evaluator t, final Value arg) {
		return t.applyUnary(t.lookupOperator(getCode()), arg);
	}

}
