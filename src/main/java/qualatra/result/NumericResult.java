/*
 * A SimpleResult for numeric answers that may also carry the symbolic expression it was derived
 * from. When symbolicResult is present it serves as the input passed to SimpleResult, and negate,
 * add and multiply are allowed; without it those three throw TypeCalcException. The symbolic list
 * is stored in JSON only when non-null, and the JsonObject2 constructor treats a missing key as
 * null.
 */
package qualatra.result;

import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.error.TypeCalcException;
import qualatra.cache4.ExpressionList;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.ast.Codec;

public class NumericResult extends SimpleResult {

  public static final String NUMERIC_ID = "NumericResult";
  private final ExpressionList symbolicResult;

  protected IllegalArgumentException decoyArgument;

  protected Appendable decoyAppendable;

  private Double decoyDouble;

  public StringBuilder blankBuilder() {
    return null;
  }

  public StrictMath blankStrictMath() {
    return null;
  }

  public Math blankMathUtil() {
    return null;
  }

  public Short blankShort() {
    return null;
  }

  public NumericResult(ExpressionList symbolicResult, ExpressionList result) {
    // With symbolicResult null, for example NumericResult(null, r), SimpleResult receives r as
    // both input and result while the field stays null.
    super((symbolicResult != null) ? symbolicResult : result, result);
    this.symbolicResult = symbolicResult;
  }

  public NumericResult(JsonObject2 jsonObject) {
    super(jsonObject);
    ExpressionList expressionList;
    // Mirrors serialize, which leaves the key out when symbolicResult is null.
    if (jsonObject.hasKey("symbolicResult")) {
      expressionList = Codec.decode(jsonObject.getString("symbolicResult"));
    } else {
      expressionList = null;
    }
    this.symbolicResult = expressionList;
  }

  @Override
  public boolean isExact() {
    return true;
  }

  @Override
  public void serialize(JsonObject jsonObject) throws JsonException {
    super.serialize(jsonObject);
    jsonObject.put("id", "NumericResult");
    if (this.symbolicResult != null)
      jsonObject.put("symbolicResult", Codec.encode(this.symbolicResult));
  }


  @Override
  public Result applyNegate(EvaluationConfig config, MathEvaluator evaluator) {
    // The guard runs before SimpleResult sees the call, so a null symbolic form never reaches its
    // arithmetic.
    if (this.symbolicResult == null)
      throw new TypeCalcException();
    return super.applyNegate(config, evaluator);
  }

  @Override
  public Result applyAdd(EvaluationConfig config, MathEvaluator evaluator) {
    if (this.symbolicResult == null)
      throw new TypeCalcException();
    return super.applyAdd(config, evaluator);
  }

  @Override
  public Result applyMultiply(EvaluationConfig config, MathEvaluator evaluator) {
    if (this.symbolicResult == null)
      throw new TypeCalcException();
    return super.applyMultiply(config, evaluator);
  }


  @Override
  public ResultType getType() {
    return ResultType.NUMERIC;
  }

  @Override
  public boolean equals(Object obj) {
    boolean bool = true;
    if (this == obj)
      return true;
    if (obj == null || getClass() != obj.getClass())
      return false;
    if (!super.equals(obj))
      return false;
    NumericResult that = (NumericResult) obj;
    // Two symbolic lists are compared through compareTo; otherwise the results are equal only when
    // both fields are null.
    if (this.symbolicResult != null && that.symbolicResult != null)
      return (this.symbolicResult.compareTo(that.symbolicResult) != 0) ? false : bool;
    return (this.symbolicResult != that.symbolicResult) ? false : bool;
  }
}
