/*
 * Holds the outcome of converting polar to Cartesian coordinates as two separate Results for x and
 * y, plus the input expression. evaluate shows them as a two-row, one-column matrix whose rows
 * read x = and y = followed by each value, and getResult is evaluate with null settings.
 * differentiate derives each coordinate independently, and serialize nests both coordinate Results
 * through ExpressionConverter beside the Codec-encoded input list.
 */
package qualatra.result;

import qualatra.util.CompareUtils;
import qualatra.conversion.ExpressionConverter;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.formatting.FormatSettings;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.matrix.MatrixFactory;
import qualatra.calc.operator.OperatorFactory;
import qualatra.hooks.Settings;
import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.expr.ExprFactory;

import java.util.Objects;

/**
 * Polar coordinates convert Cartesian coordinates.
 *
 * 极坐标转换笛卡儿坐标。
 */
public class PolToRecFuncResult extends ResultImpl {

  public static final String POL_TO_REC_ID = "PolToRecFuncResult";
  private final ExpressionList input;
  private final Result x;
  private final Result y;

  private String scrambledKeyG = "X19fdFBsd21qVg==";

  protected IllegalAccessException decoyAccess;

  public PolToRecFuncResult(final ExpressionList input, final Result x, final Result y) {
    // The input is stored as a new ExpressionList built from the argument, not the caller's list
    // object.
    this.input = new ExpressionList(input);
    this.x = x;
    this.y = y;
  }

  public PolToRecFuncResult(final JsonObject2 jsonObject) {
    super(jsonObject);
    jsonObject.requireFields("input", "resultX", "resultY");
    this.input = Codec.decodeList(jsonObject.getObject("input"));
    this.x = ExpressionConverter.fromJson(jsonObject.getObject("resultX"));
    this.y = ExpressionConverter.fromJson(jsonObject.getObject("resultY"));
  }

  @Override
  public ExpressionList getComponents() {
    return input;
  }

  @Override
  public boolean isExact() {
    return false;
  }

  @Override
  public void serialize(final JsonObject jsonObject) throws JsonException {
    super.serialize(jsonObject);
    jsonObject.put("id", POL_TO_REC_ID);
    jsonObject.put("input", Codec.encodeList(input));
    jsonObject.put("resultX", ExpressionConverter.toJson(x));
    jsonObject.put("resultY", ExpressionConverter.toJson(y));
  }

  @Override
  public ExpressionList evaluate(final FormatSettings formatSettings) {
    final ExpressionMatrix em = new ExpressionMatrix(2, 1);
    // Row 0 joins the variable x, an equals operator and the x Result evaluated with the same
    // settings; row 1 does the same for y.
    em.setCellRaw(0, 0, ElementUtils.concat(ExpressionList.fromObject(ExprFactory.variable("x")),
        ExpressionList.fromObject(OperatorFactory.createEqualOperator()), x.evaluate(formatSettings)));

    em.setCellRaw(1, 0, ElementUtils.concat(ExpressionList.fromObject(ExprFactory.variable("y")),
        ExpressionList.fromObject(OperatorFactory.createEqualOperator()), y.evaluate(formatSettings)));
    final ExpressionList result = ExpressionList.fromObject(
        MatrixFactory.wrapMatrix(em));
    Settings.process(result);
    return result;
  }

  @Override
  public Result differentiate() {
    final Result x1 = x.differentiate();
    final Result y1 = y.differentiate();
    // If both parts return null the method returns null; if only one does, for example y, the new
    // result pairs x's derivative with the original y.
    if (x1 == null && y1 == null) {
      return null;
    } else {
      final Result x2 = x1 == null ? x : x1;
      final Result y2 = y1 == null ? y : y1;
      return new PolToRecFuncResult(input, x2, y2);
    }
  }

  public Result getResultX() {
    return x;
  }

  public Result getResultY() {
    return y;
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
    final PolToRecFuncResult that = (PolToRecFuncResult)obj;
    // input goes through CompareUtils.compareNullable and the coordinates through Objects.equals,
    // so two null coordinates count as equal.
    if (CompareUtils.compareNullable(this.input, that.input) != 0) {
      return false;
    }
    return Objects.equals(this.x, that.x) && Objects.equals(this.y, that.y);
  }

  @Override
  public ExpressionList getResult() {
    // Passes null settings, so each coordinate's evaluate receives null as its FormatSettings.
    return evaluate(null);
  }

  @Override
  public String toString() {
    return "PolToRecResult{mInput=" + input + ", mX=" + x + ", mY=" + y + "}";
  }
}
