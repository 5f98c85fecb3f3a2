/*
 * Represents a value in polar form as two child results, radius and angle, plus the token list
 * they came from. evaluate renders radius, the polar operator token and angle as one token list,
 * bracketing each side as needed, and getResult reuses that with no format settings. differentiate
 * maps each side through its own differentiate. serialize and the JSON constructor round-trip the
 * three parts under matching keys, and RectToPolFuncResult reuses all of this with a different id.
 */
package qualatra.result;

import qualatra.conversion.ExpressionConverter;
import qualatra.formatting.FormatSettings;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.cache4.ExpressionList;
import qualatra.token2.Token;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.matrix4.AstParser;
import qualatra.expression4.ExprNode;
import qualatra.bracket.BracketFactory;
import qualatra.hooks.Settings;
import qualatra.ast.Codec;

import java.io.DataOutputStream;
import java.io.NotActiveException;

public class PolarResult extends ResultImpl {

    public static final String TYPE_ID2 = "PolarResult";

    private DataOutputStream dataOutput;
    public NotActiveException notActiveError;

    private final Result radiusResult;
    private final Result angleResult;
    private final ExpressionList input;

    /**
     * The input list is wrapped in a new ExpressionList, while the two child results are stored as
     * given.
     */
    public PolarResult(final ExpressionList input, final Result radiusResult, final Result angleResult) {
        this.input = new ExpressionList(input);
        this.radiusResult = radiusResult;
        this.angleResult = angleResult;
    }

    @Override
    public String format(FormatSettings formatSettings) {
        return "PolarResult{" +
                "radiusResult=" + radiusResult.format(formatSettings) +
                ", angleResult=" + angleResult.format(formatSettings) +
                ", input=" + Codec.format(input, formatSettings) +
                '}';
    }

    @Override
    public ExpressionList getComponents() {
        return input;
    }

    @Override
    public Result differentiate() {
        // Returns null only when neither side changes. A side whose differentiate gives null keeps
        // its old result, so a changed radius r' with an unchanged angle a gives
        // PolarResult(input, r', a).
        Result dRadius = radiusResult.differentiate();
        Result dAngle = angleResult.differentiate();
        if (dRadius != null || dAngle != null) {
            if (dRadius == null) {
                dRadius = radiusResult;
            }
            if (dAngle == null) {
                dAngle = angleResult;
            }
            return new PolarResult(input, dRadius, dAngle);
        }
        return null;
    }

    /**
     * Polar values come back unchanged from the numeric step, unlike ResultImpl.applyNumeric,
     * which re-evaluates the components.
     */
    @Override
    public Result applyNumeric(EvaluationConfig ec, MathEvaluator calculator) {
        return this;
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public void serialize(JsonObject eco) throws JsonException {
        // The base class writes only the linked numeric representation. The id written next is
        // overwritten by RectToPolFuncResult after it calls this method.
        super.serialize(eco);
        eco.put("id", TYPE_ID2);
        eco.put("radiusResult", ExpressionConverter.toJson(radiusResult));
        eco.put("angleResult", ExpressionConverter.toJson(angleResult));
        eco.put("input", Codec.encode(input));
    }

    @Override
    public ExpressionList evaluate(FormatSettings formatSettings) {

        ExpressionList result = new ExpressionList();
        Token polarToken = OperatorFactory2.createPolar();
        try {
            // A side goes in bare when its parsed tree reports a value size above the polar
            // token's precedence or is a function, and is wrapped in parentheses otherwise. If
            // parsing or the check throws, the side is added bare. On the successful path each
            // side's evaluate runs twice, once to parse and once to add.
            ExprNode<? extends Token> temp = AstParser.parse(radiusResult.evaluate(formatSettings));
            if (temp.getValueSize() > polarToken.getPrecedence() || temp.isFunction()) {
                result.addAll(radiusResult.evaluate(formatSettings));
            } else {
                result.add(BracketFactory.createParenthesesOpen());
                result.addAll(radiusResult.evaluate(formatSettings));
                result.add(BracketFactory.createParenthesesClose());
            }
        } catch (Exception ex) {
            result.addAll(radiusResult.evaluate(formatSettings));
        }

        result.add(polarToken);
        try {
            // The angle side follows the same bracketing rule as the radius.
            ExprNode<? extends Token> temp = AstParser.parse(angleResult.evaluate(formatSettings));
            if (temp.getValueSize() > polarToken.getPrecedence() || temp.isFunction()) {
                result.addAll(angleResult.evaluate(formatSettings));
            } else {
                result.add(BracketFactory.createParenthesesOpen());
                result.addAll(angleResult.evaluate(formatSettings));
                result.add(BracketFactory.createParenthesesClose());
            }
        } catch (Exception ex) {
            result.addAll(angleResult.evaluate(formatSettings));
        }

        // Processing runs once on the finished list, after both sides and the operator are in
        // place.
        Settings.process(result);

        return result;
    }

    @Override
    public ResultType getType() {
        return ResultType.POLAR;
    }

    public Result getAngleResult() {
        return angleResult;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        // The base check already requires the same class and equal numeric representations. Input
        // lists count as equal when compareTo returns zero.
        if (!super.equals(object)) return false;
        PolarResult that = (PolarResult) object;
        return (!radiusResult.equals(that.radiusResult) ||
                !angleResult.equals(that.angleResult) ||
                input.compareTo(that.input) != 0) ? false : true;
    }

    @Override
    public ExpressionList getResult() {
        // Passes null settings down, so each side's evaluate gets no formatting settings.
        return evaluate(null);
    }

    public Result getRadiusResult() {
        return radiusResult;
    }

    @Override
    public String toString() {
        return "PolarResult{" +
                "radiusResult=" + radiusResult +
                ", angleResult=" + angleResult +
                ", input=" + input +
                '}';
    }

    public PolarResult(JsonObject2 ecI) {
        super(ecI);
        // Reads back the keys serialize writes. The base constructor first restores the numeric
        // representation when that key is present.
        ecI.requireKeys(new String[]{"radiusResult", "angleResult", "input"});
        this.radiusResult = ExpressionConverter.fromJson(ecI.getObject("radiusResult"));
        this.angleResult = ExpressionConverter.fromJson(ecI.getObject("angleResult"));
        this.input = Codec.decode(ecI.getArray("input"));
    }
}
