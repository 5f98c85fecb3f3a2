package qualatra.expression2;

import org.matheclipse.parser.client.ast.INodeParserFactory;
import org.matheclipse.parser.client.ast.ASTNode;

/**
 * Represents unary functions like log() or sin(). They must have a single
 * operand and return a single result.
 */
public class UnaryNode extends OperatorNode {

	public UnaryNode(String name, String nameL, int type) {
		super(name, nameL, type);
	}

	@Override
	public ASTNode evaluate(final INodeParserFactory t, final ASTNode arg) {
		return t.createFunction(t.createSymbol(getCode()), arg);
	}

}
