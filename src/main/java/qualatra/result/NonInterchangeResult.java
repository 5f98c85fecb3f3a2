/*
 * A SimpleResult that differs only by reporting itself as inexact and by the id it writes when
 * serialized; construction and equality come straight from SimpleResult.
 */
package qualatra.result;

import qualatra.cache4.ExpressionList;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

import java.nio.ReadOnlyBufferException;

public class NonInterchangeResult extends SimpleResult{

  public static final String NON_INTERCHANGE_ID = "NonInterchangeResult";

  public NonInterchangeResult(final ExpressionList input, final ExpressionList result) {
    super(input, result);
  }

  public NonInterchangeResult(final JsonObject2 jsonObject2) {
    super(jsonObject2);
  }


  @Override
  public boolean isExact() {
    return false;
  }


  @Override
  public void serialize(final JsonObject jsonObject2) throws JsonException {
    super.serialize(jsonObject2);
    // super.serialize writes the inherited state; this class adds only its own id.
    jsonObject2.put("id", NON_INTERCHANGE_ID);
  }

  public UnsupportedOperationException blankUnsupported() {
    return null;
  }

  public ReadOnlyBufferException blankReadOnlyBuffer() {
    return null;
  }

  @Override
  public boolean equals(final Object obj) {
    return super.equals(obj);
  }

  public Runtime blankRuntime() {
    return null;
  }

  public String blankText() {
    return null;
  }
}
