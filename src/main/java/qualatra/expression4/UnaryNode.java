/*
 * Holds a prefix operator and its operand in the expression tree. For a negation with one child,
 * the property queries defer to that child, swapping the negative/true-constant pair and the
 * truthValue/positivity pair so that the sign flips. toExpression writes logical not, square root,
 * subscript-superscript operators, or operator-then-operand text. needsParentheses decides
 * grouping against the parent and every ancestor.
 */
package qualatra.expression4;

import qualatra.render.Renderers;
import qualatra.atoms.EmptyToken;
import qualatra.atoms.SubSupAtom;
import qualatra.ast.Codec;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.OperatorBase;
import qualatra.calc.operator.PrefixOperator;
import qualatra.latex2.LatexEngine;
import qualatra.matrix4.AstParser;
import qualatra.parsing.ErrorCode;
import qualatra.parsing.EvalException;
import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.io.CharConversionException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.function.BiFunction;

public class UnaryNode extends ExprNode<PrefixOperator> {

    public UnaryNode(PrefixOperator operation) {
        super(operation);
    }

    @Override
    public boolean isNegativeConstant() {
        PrefixOperator n = getValue();

        // The minus of a true constant is a negative constant, so -(3) answers true. With any
        // other operator or child count, the superclass decides.
        if (n.getType() == TokenType.OPERATOR_NEGATIVE && getChildCount() == 1) {
            return getChildren().get(0).isTrueConstant();
        }

        return super.isNegativeConstant();
    }

    @Override
    public boolean isIntegral() {
        PrefixOperator n = getValue();

        // Negation leaves integrality, complexity and simplicity unchanged, so these pass the
        // child's answer through.
        if (n.getType() == TokenType.OPERATOR_NEGATIVE && getChildCount() == 1) {
            return getChildren().get(0).isIntegral();
        }

        return super.isIntegral();
    }

    @Override
    public boolean isSimpleValue() {
        PrefixOperator n = getValue();

        if (n.getType() == TokenType.OPERATOR_NEGATIVE && getChildCount() == 1) {
            return getChildren().get(0).isSimpleValue();
        }

        return super.isSimpleValue();
    }

    @Override
    public boolean isComplex() {
        PrefixOperator n = getValue();

        if (n.getType() == TokenType.OPERATOR_NEGATIVE && getChildCount() == 1) {
            return getChildren().get(0).isComplex();
        }

        return super.isComplex();
    }

    @Override
    public boolean isTrueConstant() {
        PrefixOperator n = getValue();

        if (n.getType() == TokenType.OPERATOR_NEGATIVE && getChildCount() == 1) {
            return getChildren().get(0).isNegativeConstant();
        }

        return super.isTrueConstant();
    }

    @Override
    public TriState truthValue() {
        PrefixOperator n = getValue();

        if (n.getType() == TokenType.OPERATOR_NEGATIVE && getChildCount() == 1) {
            // truthValue means negative here, so -(x) is negative exactly when x is positive: -(3)
            // asks for the positivity of 3, which is True.
            return getChildren().get(0).positivity();
        }

        return super.truthValue();
    }

    @Override
    public TriState positivity() {
        PrefixOperator n = getValue();

        if (n.getType() == TokenType.OPERATOR_NEGATIVE && getChildCount() == 1) {
            return getChildren().get(0).truthValue();
        }

        // Other prefix operators give Undefined here instead of deferring to the superclass.
        return TriState.Undefined;
    }

    @Override
    public String render(LatexEngine engine) {
        return Renderers.forEngine(engine).renderUnary(this);
    }

    @Override
    public UnaryNode copy() {
        UnaryNode copy = new UnaryNode(value);
        for (ExprNode<? extends Token> child : getChildren()) {
            copy.addChild(child);
        }
        return copy;
    }

    @Override
    public String toExpression(EvaluationConfig arg) {
        // An EmptyToken operator is routed to iteratedOperation before its token type is looked
        // at.
        if (getValue() instanceof EmptyToken) {
            return iteratedOperation(arg);
        }

        switch (getValue().getType()) {
            case OPERATOR_LOGIC_NOT:
                // The JCM engine takes the ~ operator instead of a Not call.
                if (arg.getEngine() == EvaluationConfig.EngineType.JCM)
                    return "(~(" + getFirstOperand().toExpression(arg) + "))";
                return "Not(" + getFirstOperand().toExpression(arg) + ")";

            case OPERATOR_SQRT:
                return "Sqrt[" + getFirstChild().toExpression(arg) + "]";
            default:
                // The operator symbol precedes the operand; needsParentheses is asked for the
                // opening and the closing bracket separately, and gives the same answer both times
                // for an unchanged tree.
                StringBuilder out = new StringBuilder();
                if (needsParentheses())
                    out.append("(");
                out.append(getNumericValue().toString());
                out.append(getFirstOperand().toExpression(arg));
                if (needsParentheses())
                    out.append(")");
                return new String(out);
        }
    }

    public boolean needsParentheses() {
        // Grouping is needed when the precedence is at most the parent's getValueSize, with a root
        // comparing against 0, or when any ancestor, not only the parent, clashes by type.
        int sz = 0;

        if (getParent() != null) sz = getParent().getValueSize();
        if (getNumericValue().getPrecedence() <= sz) return true;

        // Subtraction and negation group with each other; other operators only with themselves
        BiFunction<TokenType, TokenType, Boolean> needsParens = new BiFunction<TokenType, TokenType, Boolean>() {
            @Override
            public Boolean apply(TokenType current, TokenType above) {
                if (current == TokenType.OPERATOR_SUBTRACT || current == TokenType.OPERATOR_NEGATIVE)
                    return (above == TokenType.OPERATOR_SUBTRACT || above == TokenType.OPERATOR_NEGATIVE);
                if (current == above)
                    return true;

                return false;
            }
        };

        // For -(-x) the inner negation finds a negation above it and is written as (-x), so the
        // text reads -(-x) rather than --x; two different operators outside subtraction and
        // negation never force grouping here.
        for (ExprNode n = this.getParent(); n != null; n = n.getParent()) {
            if (needsParens.apply(getValue().getType(), n.getValue().getType()))
                return true;
        }

        return false;
    }

    private String iteratedOperation(EvaluationConfig config) {
        StringBuilder out = new StringBuilder();
        OperatorBase o = getNumericValue();

        // The subscript is parsed into an expression that must have two arguments, the first a
        // VariableNode, or NO_VARIABLE_FOUND is thrown. A subscript giving v and 1 with
        // superscript n yields base(operand,{v,1,n}).
        if (o instanceof SubSupAtom) {
            SubSupAtom sp = (SubSupAtom) o;

            out.append(sp.getBase().expressionText());
            out.append("(");
            out.append(getFirstOperand().toExpression(config));
            out.append(",{");

            ExprNode<? extends Token> u = AstParser.parse(sp.getSubscript(), config);
            u.requireArgCount(2);
            ExprNode n0 = u.getFirstOperand();
            if (!(n0 instanceof VariableNode))
                throw new EvalException(ErrorCode.NO_VARIABLE_FOUND, o);

            out.append(n0.toExpression(config));
            out.append(",");
            out.append(u.getSecondArgument().toExpression(config));
            out.append(",");
            out.append(Codec.toExpression(sp.getSuperscript(), config));
            out.append("})");
        } else if (o instanceof EmptyToken) {
            // A plain EmptyToken builds its own text from this node.
            EmptyToken s = (EmptyToken) o;

            return s.toExpression(config, this);
        }

        return new String(out);
    }

    public CharConversionException conversionError;
    public OutputStream output;
    private Writer writer;
    private String encodedValue = "X19fVG52QnFPRmFXWHM=";
    private ThreadDeath deathSignal;
}
