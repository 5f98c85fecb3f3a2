/*
 * A leaf holding a matrix or vector token, whose evaluator text is the token formatted with the
 * config. copy shares the same token.
 */
package qualatra.expression4;

import qualatra.calc.EvaluationConfig;
import qualatra.matrix.MatrixToken;

/**
 * A matrix or vector leaf.
 */
public class MatrixNode extends ExprNode<MatrixToken> {

    public MatrixNode(MatrixToken matrix) {
        super(matrix);
    }

    @Override
    public MatrixNode copy() {
        return new MatrixNode(value);
    }

    @Override
    public String toExpression(EvaluationConfig config) {
        return value.formatWithContext(config);
    }
}
