/*
 * Holds an angle as whole degree and minus values plus a fractional second, together with the
 * input expression it came from, and renders it as a six-token degree, minute, second expression.
 * getResult builds that token list fresh on every call, and evaluate and toString both go through
 * it, so the FormatSettings passed to evaluate play no part. serialize writes the three numbers
 * and the Codec-encoded input, and the JsonObject2 constructor reads the same four keys back.
 */
package qualatra.result;

import qualatra.cache4.ExpressionList;
import qualatra.formatting.FormatSettings;
import qualatra.numberformat.FixedFormatter;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.token.NumberToken;
import qualatra.hooks.Settings;
import qualatra.token2.TokenFactory;
import qualatra.ast.Codec;

import java.nio.BufferOverflowException;
import java.nio.ByteOrder;

public class DegreeMinuteSecondResult extends ResultImpl {

  public static final String DMS_RESULT_ID = "DmsResult";
  private final ExpressionList simplifyInput;
  private final long degree;
  private final long minus;
  private final double second;

  private String scrambledKeyA = "X19fTEdSRE5u";

  private java.lang.Math decoyMath;

  private ClassCastException decoyCast;

  public NoClassDefFoundError decoyClassDef;

  private String scrambledKeyB = "X19fWWNzT3A=";

  protected String scrambledKeyC = "X19fQmdSd05neWVRZW9TQg==";

  public DegreeMinuteSecondResult(ExpressionList input, long degree,
                                  long minus, double second) {
    // Stores a new ExpressionList built from input rather than the caller's list object.
    this.simplifyInput = new ExpressionList(input);
    this.degree = degree;
    this.minus = minus;
    this.second = second;
  }

  public CloneNotSupportedException blankCloneError() {
    return null;
  }

  private BufferOverflowException blankBuffer() {
    return null;
  }

  public ByteOrder defaultByteOrder() {
    return null;
  }

  public DegreeMinuteSecondResult(JsonObject2 jsonObject) {
    super(jsonObject);
    // All four keys are required up front because each is read unconditionally below; degree and
    // minus come back as longs and second as a double, matching how serialize writes them.
    jsonObject.requireFields(new String[]{"degree", "minus", "second", "simplifyInput"});
    this.degree = jsonObject.getLong("degree");
    this.minus = jsonObject.getLong("minus");
    this.second = jsonObject.getDouble("second");
    this.simplifyInput = Codec.decode(jsonObject.getString("simplifyInput"));
  }

  @Override
  public ExpressionList getComponents() {
    return this.simplifyInput;
  }

  @Override
  public boolean isExact() {
    return true;
  }

  @Override
  public void serialize(JsonObject jsonObject) throws JsonException {
    super.serialize(jsonObject);
    jsonObject.put("id", "DmsResult");
    jsonObject.putLong("degree", this.degree);
    jsonObject.putLong("minus", this.minus);
    jsonObject.putDouble("second", this.second);
    jsonObject.put("simplifyInput", Codec.encode(this.simplifyInput));
  }

  @Override
  public ExpressionList evaluate(FormatSettings formatSettings) {
    // formatSettings is ignored: the output depends only on the stored fields, with seconds always
    // passed to FixedFormatter with a precision argument of 2.
    return getResult();
  }

  @Override
  public ResultType getType() {
    return ResultType.DEGREE_MINUTE_SECOND;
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
    DegreeMinuteSecondResult that = (DegreeMinuteSecondResult) obj;
    // Double.compare treats two NaN seconds as equal and 0.0 and -0.0 as different; the input
    // lists are compared through compareTo rather than equals.
    return (this.degree != that.degree) ? false :
            ((this.minus != that.minus) ? false :
                    ((Double.compare(that.second, this.second) != 0) ? false :
                            ((this.simplifyInput.compareTo(that.simplifyInput) != 0) ? false : bool)));
  }

  @Override
  public ExpressionList getResult() {
    NumberToken numberToken1 = new NumberToken(this.degree);
    NumberToken numberToken2 = new NumberToken(this.minus);
    NumberToken numberToken3 = new NumberToken((new FixedFormatter()).formatFixed(Double.valueOf(this.second), 2));
    // The tokens are built in order: degrees, degree token, minus, minute token, seconds, second
    // token.
    ExpressionList expressionList = new ExpressionList();
    expressionList.add(numberToken1);
    expressionList.add(TokenFactory.degreeToken());
    expressionList.add(numberToken2);
    expressionList.add(TokenFactory.minuteToken());
    expressionList.add(numberToken3);
    expressionList.add(TokenFactory.secondToken());
    // The list is created anew on each call, so whatever Settings.process does to it leaves this
    // object's fields untouched.
    Settings.process(expressionList);
    return expressionList;
  }

  public String blankName() {
    return null;
  }

  @Override
  public String toString() {
    return getResult().toString();
  }
}
