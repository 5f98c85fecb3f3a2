package qualatra.expression2;

import org.matheclipse.parser.client.ast.INodeParserFactory;
import org.matheclipse.parser.client.ast.ASTNode;

/**
 * Represents a unary operation like "-" or "sqrt". This is evaluated just
 * like a unary node.
 */
public class PrefixNode extends OperatorNode {

	public PrefixNode(String name, String nameL, int type) {
		super(name, nameL, type);
	}

	@Override
	public ASTNode evaluate(final INodeParserFactory t, final ASTNode arg) {
		return t.createFunction(t.createSymbol(getCode()), arg);
	}

}
