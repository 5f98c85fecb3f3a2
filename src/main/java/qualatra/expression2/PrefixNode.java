package qualatra.expression2;

import qualatra.evaluation.Evaluator;
import qualatra.evaluation.Value;

/**
 * Represents a unary operation like "-" or "sqrt". This is evaluated just
 * like a unary node.
 */
public class PrefixNode extends OperatorNode {

	public PrefixNode(String name, String nameL, int type) {
		super(name, nameL, type);
	}

	@Override
	public Value evaluate(final Evaluator t, final Value arg) {
		return t.applyUnary(t.lookupOperator(getCode()), arg);
	}

}
