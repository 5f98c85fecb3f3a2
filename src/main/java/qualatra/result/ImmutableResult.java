/*
 * Keeps a fixed token list as an inexact result of UNDEFINED type. The list constructor switches
 * off rationalizing on its NumberTokens. applyRoot returns this same object, while add, multiply,
 * power, negate and numeric evaluation all throw TypeCalcException. getResult processes and
 * returns the stored list, and evaluate formats it through applyContext.
 */
package qualatra.result;

import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.error.TypeCalcException;
import qualatra.cache4.ExpressionList;
import qualatra.formatting.FormatSettings;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.token.NumberToken;
import qualatra.hooks.Settings;
import qualatra.token2.Token;
import qualatra.ast.Codec;

public class ImmutableResult extends ResultImpl {

  public static final String IMMUTABLE_RESULT_ID = "ImmutableResult";

  private final ExpressionList components;

  private String scrambledKeyD = "X19fd0tHSEE=";

  public String scrambledKeyE = "X19fbWpxR25MSkJyZE4=";

  public ImmutableResult(final ExpressionList components) {
    this.components = components.deepCopy();
    // Only tokens at the top level of the copied list are visited; NumberTokens nested inside
    // other tokens keep their rationalize setting.
    for (final Token token : this.components) {
      if (token instanceof NumberToken) {
        ((NumberToken)token).setRationalize(false);
      }
    }
  }

  public ImmutableResult(final JsonObject2 jsonObject) {
    super(jsonObject);
    jsonObject.requireFields("result");
    // Tokens restored from JSON skip the rationalize loop of the other constructor and keep
    // whatever state Codec.decode gives them.
    components = Codec.decode(jsonObject.getString("result"));
  }

  @Override
  public ExpressionList getComponents() {
    return components;
  }

  @Override
  public boolean isExact() {
    return false;
  }

  @Override
  public void serialize(final JsonObject jsonObject) throws JsonException {
    super.serialize(jsonObject);
    jsonObject.put("id", IMMUTABLE_RESULT_ID);
    jsonObject.put("result", Codec.encode(components));
  }

  @Override
  public Result applyRoot(final EvaluationConfig config, final MathEvaluator evaluator) {
    // Taking a root leaves the value as it is and returns this instance rather than a new result.
    return this;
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
    final ImmutableResult that = (ImmutableResult)obj;
    return components.compareTo(that.components) == 0;
  }

  @Override
  public Result applyAdd(final EvaluationConfig config, final MathEvaluator evaluator) {
    throw new TypeCalcException();
  }

  @Override
  public Result applyPower(final EvaluationConfig config, final MathEvaluator evaluator) {
    throw new TypeCalcException();
  }

  @Override
  public Result applyNumeric(final EvaluationConfig config, final MathEvaluator evaluator) {
    throw new TypeCalcException();
  }

  @Override
  public Result applyNegate(final EvaluationConfig config, final MathEvaluator evaluator) {
    throw new TypeCalcException();
  }

  @Override
  public ExpressionList getResult() {
    // Settings.process receives the stored list itself, and that same list object is returned to
    // the caller.
    Settings.process(components);
    return components;
  }

  @Override
  public ExpressionList evaluate(final FormatSettings formatSettings) {
    return applyContext(components, formatSettings);
  }

  @Override
  public String toString() {
    // A single-token list prints as just that token, without the list's own formatting.
    if (components.size() == 1) {
      return components.get(0).toString();
    }
    return components.toString();
  }

  @Override
  public Result applyMultiply(final EvaluationConfig config, final MathEvaluator evaluator) {
    throw new TypeCalcException();
  }

  @Override
  public ResultType getType() {
    return ResultType.UNDEFINED;
  }
}
