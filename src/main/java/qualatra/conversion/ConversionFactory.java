package qualatra.conversion;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.rates.UnitPreference;
import qualatra.result.Result;
import qualatra.units5.ConversionUnit;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts an expression from one unit to another by evaluating it scaled by the two units'
 * factors: value * source factor / target factor. Temperatures are shifted to kelvin and back,
 * currencies use the current rates.
 */
public final class ConversionFactory {
    /** What a degree of each temperature scale adds before scaling to kelvin. */
    private static final Map<String, String> TEMPERATURE_OFFSETS = new HashMap<>();

    static {
        TEMPERATURE_OFFSETS.put("celsius", "273.15");
        TEMPERATURE_OFFSETS.put("fahrenheit", "459.67");
        TEMPERATURE_OFFSETS.put("reaumur", "218.52");
    }

    private ConversionFactory() {
    }

    public static Result create(MathEvaluator evaluator, ExpressionList expression, EvaluationConfig config, ConversionUnit source, ConversionUnit target) {
        return build(evaluator, expression, config, source, target);
    }

    /**
     * Throws ConversionStatus -101 when a currency has no rate and -3 for a temperature below
     * absolute zero.
     */
    public static ConversionResult build(MathEvaluator evaluator, ExpressionList expression, EvaluationConfig config, ConversionUnit source, ConversionUnit target) {
        String prefix;
        String suffix;
        if ("currency".equals(source.getCategory())) {
            prefix = "(";
            suffix = ")*" + rate(target) + "/" + rate(source);
        } else if ("temperature".equals(source.getCategory())) {
            checkAboveAbsoluteZero(evaluator, expression, config, source);
            prefix = "((";
            suffix = ")+" + offset(source) + ")*(" + source.getFactor() + ")/(" + target.getFactor() + ")-" + offset(target);
        } else {
            prefix = "(";
            suffix = ")*(" + source.getFactor() + ")/(" + target.getFactor() + ")";
        }
        ExpressionList tokens = new ExpressionList();
        tokens.addAll(Codec.tokenize(prefix));
        tokens.addAll(expression);
        tokens.addAll(Codec.tokenize(suffix));
        Result value = evaluator.evaluate(tokens, config);
        return new ConversionResult(expression, value.getResult(), source, target);
    }

    /**
     * Throws ConversionStatus -3 for a temperature below absolute zero (beyond rounding). A value
     * that does not evaluate to a number is left to the conversion itself to report.
     */
    private static void checkAboveAbsoluteZero(MathEvaluator evaluator, ExpressionList expression, EvaluationConfig config, ConversionUnit source) {
        double kelvin;
        try {
            ExpressionList tokens = new ExpressionList();
            tokens.addAll(Codec.tokenize("(("));
            tokens.addAll(expression);
            tokens.addAll(Codec.tokenize(")+" + offset(source) + ")*(" + source.getFactor() + ")"));
            kelvin = evaluator.parseAndEvalNumeric(Codec.toExpression(tokens, config)).evalDouble();
        } catch (RuntimeException e) {
            return;
        }
        if (kelvin < -1e-9) {
            throw new ConversionStatus(-3);
        }
    }

    private static String offset(ConversionUnit unit) {
        String offset = TEMPERATURE_OFFSETS.get(unit.getCode());
        return offset != null ? offset : "0";
    }

    private static String rate(ConversionUnit unit) {
        BigDecimal rate = UnitPreference.getInstance().getRate(unit.getCode());
        if (rate == null || rate.signum() == 0) {
            throw new ConversionStatus(-101);
        }
        return rate.toPlainString();
    }
}
