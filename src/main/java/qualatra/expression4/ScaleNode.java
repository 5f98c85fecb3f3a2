/*
 * A function-call node whose children are its arguments. toExpression joins the arguments with
 * commas under the function's evaluator name. Trigonometric calls are wrapped in an angle
 * conversion when the config's angle unit has a non-empty label.
 */
package qualatra.expression4;

import qualatra.calc.EvaluationConfig;
import qualatra.functions4.ParameterizedFunction;
import qualatra.token2.Token;

/**
 * A function applied to its arguments, such as sin(x) or Max(a, b).
 */
public class ScaleNode extends ExprNode<ParameterizedFunction> {

    public ScaleNode(ParameterizedFunction function) {
        super(function);
    }

    @Override
    public ScaleNode copy() {
        // The copy reuses the same argument nodes, and addChild points their parent links at the
        // copy.
        ScaleNode copy = new ScaleNode(value);
        for (ExprNode<? extends Token> child : getChildren()) {
            copy.addChild(child);
        }
        return copy;
    }

    @Override
    public String toExpression(EvaluationConfig config) {
        // In DEG and GRAD the trigonometric functions take their argument in that unit and the
        // inverse ones answer in it; the unit's label names the conversion, e.g. DegreeToRadian.
        String args = joinArgs(0, config);
        // A call with no arguments gets an empty unit, so it is always written plainly, as name().
        String unit = args.isEmpty() ? "" : config.getAngleUnit().getLabel();
        switch (value.getType()) {
            case FUN_SIN: case FUN_COS: case FUN_TAN: case FUN_COT: case FUN_SEC: case FUN_CSC:
                // For example, a unit label of Degree and argument 30 give the function text
                // followed by (DegreeToRadian(30)).
                if (!unit.isEmpty()) return value.expressionText() + "(" + unit + "ToRadian(" + args + "))";
                break;
            case FUN_ARCSIN: case FUN_ARCCOS: case FUN_ARCTAN: case FUN_ARCCOT:
                // The inverse functions convert the result instead, for example RadianToDegree
                // wrapping the whole call.
                if (!unit.isEmpty()) return "RadianTo" + unit + "(" + value.expressionText() + "(" + args + "))";
                break;
        }
        return value.expressionText() + "(" + args + ")";
    }
}
