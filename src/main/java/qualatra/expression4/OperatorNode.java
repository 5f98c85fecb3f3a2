/*
 * A binary operator node with two children, left then right, that is turned into evaluator text.
 * toExpression renders both operands recursively, then maps some operators to named functions and
 * writes the others as infix text. For infix text it asks needsParentheses, which compares this
 * operator's precedence and grouping with its parent's, whether to wrap the result.
 */
package qualatra.expression4;

import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.InfixOperator;
import qualatra.token2.Token;
import qualatra.types.Associativity;
import qualatra.types.TokenType;

/**
 * A binary operator with its two operands, such as 1+2 or x^2.
 */
public class OperatorNode extends ExprNode<InfixOperator> {

    public OperatorNode(InfixOperator operator) {
        super(operator);
    }

    @Override
    public OperatorNode copy() {
        // The copy reuses the same child nodes rather than copies of them, and addChild points
        // their parent links at the copy.
        OperatorNode copy = new OperatorNode(value);
        for (ExprNode<? extends Token> child : getChildren()) {
            copy.addChild(child);
        }
        return copy;
    }

    @Override
    public boolean isIntegral() {
        TokenType t = value.getType();
        // Only a sum, difference or product of integral operands counts as integral. A quotient
        // such as 4/2 gives false.
        if (t == TokenType.OPERATOR_PLUS || t == TokenType.OPERATOR_SUBTRACT || t == TokenType.OPERATOR_MUL) {
            return getFirstOperand().isIntegral() && getSecondOperand().isIntegral();
        }
        return false;
    }

    /**
     * Wrapped in parentheses when the parent binds tighter, or binds as tight and this node is
     * the operand on the side that does not group: the right of a left-grouping operator, the
     * left of a right-grouping one (a-(b-c), (a^b)^c).
     */
    public boolean needsParentheses() {
        ExprNode<? extends Token> parent = getParent();
        if (parent == null) {
            return false;
        }
        if (!(parent instanceof OperatorNode || parent instanceof UnaryNode || parent instanceof FunctionNode)) {
            return false;
        }
        int mine = value.getPrecedence();
        int above = parent.getValueSize();
        if (mine < above) {
            return true;
        }
        if (mine > above) {
            return false;
        }
        boolean rightGrouping = parent.getValue().getAssociative() == Associativity.RIGHT_ASSOCIATIVE;
        boolean isRight = parent.getChildCount() == 2 && parent.getChildren().get(1) == this;
        // At equal precedence, the right operand of a left-grouping parent gives true != false, so
        // it is wrapped, as in a-(b-c). A left operand gives false unless the operator types
        // differ, in which case it is wrapped anyway.
        return rightGrouping != isRight || parent.getValue().getType() != value.getType();
    }

    @Override
    public String toExpression(EvaluationConfig config) {
        // Both operands are rendered before the switch. A node with fewer than two children throws
        // EvalException from these getters.
        String left = getFirstOperand().toExpression(config);
        String right = getSecondOperand().toExpression(config);
        String text;
        switch (value.getType()) {
            case OPERATOR_MOD:
                // The named-function forms return at once and skip needsParentheses, since the
                // function's own brackets already group them.
                return "Mod(" + left + "," + right + ")";
            case OPERATOR_COMBINATION:
                return "Binomial(" + left + "," + right + ")";
            case OPERATOR_PERMUTATION:
                // With left n and right k this gives (Factorial(n)/Factorial((n)-(k))). The extra
                // brackets keep compound operands whole inside the subtraction.
                return "(Factorial(" + left + ")/Factorial((" + left + ")-(" + right + ")))";
            case OPERATOR_QUOTIENT:
                return "Quotient(" + left + "," + right + ")";
            case OPERATOR_POWER:
                // The exponent is always bracketed, so x^(a+b) keeps its whole exponent whatever
                // text the right side produced.
                text = left + "^(" + right + ")";
                break;
            case OPERATOR_DIV:
            case OPERATOR_FRACTION:
                text = left + "/(" + right + ")";
                break;
            case OPERATOR_EQUAL:
                text = left + "==" + right;
                break;
            case OPERATOR_UNEQUAL:
                text = left + "!=" + right;
                break;
            default:
                // Any other operator is written as its token's string between the operands.
                text = left + value.toString() + right;
                break;
        }
        return needsParentheses() ? "(" + text + ")" : text;
    }
}
