/*
 * Turns a postfix-operator node into evaluable expression text, and passes LaTeX output to the
 * renderer chosen for the engine. toExpression switches on the operator's token type. Most types
 * wrap the operand text from toStringWith in a named call. Engineering and metric operators
 * multiply the operand by a factor, and angle marks convert it into the config's angle unit. Any
 * other type writes the operand and then the symbol, in parentheses when the parent requires them.
 */
package qualatra.expression4;

import qualatra.conversion.ConversionExpression;
import qualatra.render.Renderers;
import qualatra.ast.Codec;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.operator.NamedOperator;
import qualatra.calc.operator.OperatorBase;
import qualatra.calc.operator.PostfixOperator;
import qualatra.calc6.StatScripts;
import qualatra.latex2.LatexEngine;
import qualatra.token2.Token;
import qualatra.types.TokenType;

import java.math.BigInteger;

public class FunctionNode extends ExprNode<PostfixOperator> {

    private BigInteger bigValue;
    private Float floatValue;

    public FunctionNode(PostfixOperator value) {
        super(value);
    }

    @Override
    public String render(LatexEngine engine) {
        return Renderers.forEngine(engine).renderPostfix(this);
    }

    @Override
    public FunctionNode copy() {
        FunctionNode copy = new FunctionNode(value);
        for (ExprNode<? extends Token> child : getChildren()) {
            copy.addChild(child);
        }
        return copy;
    }

    @Override
    public String toExpression(EvaluationConfig arg) {
        switch (value.getType()) {
            case OPERATOR_PERCENT:
                return "Percent(" + toStringWith(arg) + ")";
            case OPERATOR_FACTORIAL:
                return "Factorial(" + toStringWith(arg) + ")";
            case OPERATOR_POSTFIX_D:
                // Adds x to the kept variable names on a clone of the config, so the caller's
                // config is unchanged, and emits the derivative call D(operand,x).
                return "D(" + toStringWith(arg.clone().addKeptVariableNames("x")) + ",x)";
            case OPERATOR_ENGINEER:
                // The cast requires the operator to be a NamedOperator, or a ClassCastException is
                // thrown; an operand a becomes ((a)*(value)).
                NamedOperator op = (NamedOperator) getNumericValue();
                return "((" + toStringWith(arg) + ")*(" + op.getValue() + "))";
            case OPERATOR_NORMALIZE_VARIATE:
                return StatScripts.StatNames.NORMALIZE_VARIATE + "(" + toStringWith(arg) + ")";
            case OPERATOR_ESTIMATE_X:
                return StatScripts.StatNames.ESTIMATE_X + "(" + toStringWith(arg) + ")";
            case OPERATOR_ESTIMATE_X2:
                return StatScripts.StatNames.ESTIMATE_X2 + "(" + toStringWith(arg) + ")";
            case OPERATOR_ESTIMATE_Y:
                return StatScripts.StatNames.ESTIMATE_Y + "(" + toStringWith(arg) + ")";
            case OPERATOR_METRIC_CONVERSION:
                return metricConversion(arg);

            case OPERATOR_DEGREE:
            case OPERATOR_RADIAN:
            case OPERATOR_GRADIAN:
                return angleConversion(arg);

            default:
                return formatOperand(arg);
        }
    }

    private String metricConversion(EvaluationConfig arg) {
        OperatorBase o = getNumericValue();
        if (o instanceof ConversionExpression) {
            String op = ((ConversionExpression) o).getConversionName();
            if (op != null) {
                // The four temperature conversions are matched ignoring case and need an offset,
                // not just a factor, so they get exact formulas written with integer ratios;
                // C_to_F turns operand t into ((t)*18/10+32).
                if ("C_to_F".equalsIgnoreCase(op))
                    return "((" + toStringWith(arg) + ")*18/10+32)";
                else if ("F_to_C".equalsIgnoreCase(op))
                    return "(((" + toStringWith(arg) + ")-32)/(18/10))";
                else if ("C_to_K".equalsIgnoreCase(op))
                    return "((" + toStringWith(arg) + ")+27315/100)";
                else if ("K_to_C".equalsIgnoreCase(op))
                    return "((" + toStringWith(arg) + ")-27315/100)";
            }
        }

        // Any other conversion, including a ConversionExpression with a null or unlisted name,
        // multiplies the operand by the operator's symbol text, parsed and written back as an
        // expression with the same config.
        return "((" + toStringWith(arg) + ")*(" + Codec.toExpression(Codec.parse(getNumericValue().symbolText()), arg) + "))";
    }

    private String angleConversion(EvaluationConfig arg) {
        // A mark equal to the config's angle unit only adds parentheses; a different mark wraps
        // the operand in a converter, so under RADIAN a degree-marked t becomes DegreeToRadian(t).
        switch (arg.getAngleUnit()) {
            case DEGREE:
                if (getValue().getType() == TokenType.OPERATOR_DEGREE)
                    return "(" + toStringWith(arg) + ")";
                else if (getValue().getType() == TokenType.OPERATOR_RADIAN) {
                    return "RadianToDegree(" + toStringWith(arg) + ")";
                } else if (getValue().getType() == TokenType.OPERATOR_GRADIAN) {
                    return "GradianToDegree(" + toStringWith(arg) + ")";
                }
            case RADIAN:
                if (getValue().getType() == TokenType.OPERATOR_RADIAN)
                    return "(" + toStringWith(arg) + ")";
                else if (getValue().getType() == TokenType.OPERATOR_DEGREE)
                    return "DegreeToRadian(" + toStringWith(arg) + ")";
                else if (getValue().getType() == TokenType.OPERATOR_GRADIAN)
                    return "GradianToRadian(" + toStringWith(arg) + ")";
            case GRADIAN:
                if (getValue().getType() == TokenType.OPERATOR_GRADIAN)
                    return "(" + toStringWith(arg) + ")";
                else if (getValue().getType() == TokenType.OPERATOR_RADIAN)
                    return "RadianToGradian(" + toStringWith(arg) + ")";
                else if (getValue().getType() == TokenType.OPERATOR_DEGREE)
                    return "DegreeToGradian(" + toStringWith(arg) + ")";
        }

        return formatOperand(arg);
    }

    private String formatOperand(EvaluationConfig arg) {
        StringBuilder s = new StringBuilder();
        int sz = 0;
        if (getParent() != null) sz = getParent().getValueSize();

        // The operand comes before the symbol. An operator of precedence 3 under a parent whose
        // getValueSize is 5 gets the whole text wrapped in parentheses; a root node compares with
        // 0.
        if (getNumericValue().getPrecedence() < sz)
            s.append("(");

        s.append(getFirstOperand().toExpression(arg));
        s.append(getNumericValue().toString());

        if (getNumericValue().getPrecedence() < sz)
            s.append(")");
        return new String(s);
    }
}
