/*
 * Wraps a single double as a numeric result. Finite values become one NumberToken, while NaN and
 * infinities are turned into tokens by NumberToken.fromDouble; evaluate also sends finite values
 * through DecimalFormatManager and Settings.process. applyNumeric forces numeric output before
 * deferring to ResultImpl, whereas add, multiply and negate are rejected outright. The value
 * round-trips through JSON under the "number" key.
 */
package qualatra.result;

import qualatra.plot.PlotMath;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.evaluator.MathEvaluator;
import qualatra.error.TypeCalcException;
import qualatra.cache4.ExpressionList;
import qualatra.formatting.FormatSettings;
import qualatra.numberformat.DecimalFormatManager;
import qualatra.numberformat.FormatMode;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.token.NumberToken;
import qualatra.hooks.Settings;
import qualatra.token2.Token;

import java.io.FilterWriter;

/**
 * Result type for Double number values
 * 用于Double数字值的结果类型
 */
public class DoubleNumberResult extends ResultImpl {
  public static final String DOUBLE_NUMBER_ID = "DoubleNumberResult";
  public FilterWriter decoyWriter;
  private final double number;

  public DoubleNumberResult(final double number) {
    this.number = number;
  }

  public DoubleNumberResult(final JsonObject2 jsonObject) {
    super(jsonObject);
    // Only "number" is needed; it is read with getDouble to mirror putDouble in serialize.
    jsonObject.requireFields("number");
    number = jsonObject.getDouble("number");
  }

  @Override
  public ExpressionList getComponents() {
    // Non-finite values fall back to NumberToken.fromDouble
    if (PlotMath.isFinite(number)) {
      return new ExpressionList(new Token[]{new NumberToken(number)});
    }
    return NumberToken.fromDouble(number);
  }

  @Override
  public boolean isExact() {
    return true;
  }

  @Override
  public void serialize(final JsonObject jsonObject) throws JsonException {
    super.serialize(jsonObject);
    jsonObject.put("id", DOUBLE_NUMBER_ID);
    jsonObject.putDouble("number", number);
  }

  @Override
  public Result applyNumeric(final EvaluationConfig evaluationConfig,
      final MathEvaluator mathEvaluator) {
    // The calculate type is set on the caller's config object itself, so it is still NUMERIC after
    // this method returns.
    evaluationConfig.setCalculateType(OutputMode.NUMERIC);
    return super.applyNumeric(evaluationConfig, mathEvaluator);
  }

  @Override
  public ExpressionList evaluate(final FormatSettings formatSettings) {
    // Only finite values pass through DecimalFormatManager and Settings.process. For NaN and infinities,
    // formatSettings has no effect.
    if (PlotMath.isFinite(number)) {
      final NumberToken numberToken = new NumberToken(number);
      final ExpressionList formatCell = DecimalFormatManager.formatCellWithSettings(
          numberToken, FormatMode.NORMAL, formatSettings);
      Settings.process(formatCell);
      return formatCell;
    } else {
      return NumberToken.fromDouble(number);
    }
  }

  @Override
  public ResultType getType() {
    return ResultType.NUMERIC;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final DoubleNumberResult that = (DoubleNumberResult)obj;
    // Double.compare makes two NaN values equal and separates 0.0 from -0.0, unlike ==.
    return Double.compare(that.number, number) == 0;
  }

  @Override
  public Result applyAdd(final EvaluationConfig config, final MathEvaluator evaluator) {
    // This result cannot be an operand for addition, multiplication or negation; power and root
    // are left to ResultImpl.
    throw new TypeCalcException();
  }

  @Override
  public Result applyMultiply(final EvaluationConfig config, final MathEvaluator evaluator) {
    throw new TypeCalcException();
  }

  @Override
  public Result applyNegate(final EvaluationConfig config, final MathEvaluator evaluator) {
    throw new TypeCalcException();
  }

  @Override
  public ExpressionList getResult() {
    // Uses fromDouble for every value, finite or not, and skips Settings.process, so it can differ
    // from what evaluate produces for the same number.
    return NumberToken.fromDouble(number);
  }
}
