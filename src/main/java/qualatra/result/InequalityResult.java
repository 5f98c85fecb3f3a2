/*
 * Pairs a list of TeX strings with a display expression for an inequality answer. The display list
 * is what getResult, evaluate and toString show, while getComponents always yields a new empty
 * list. serialize stores the display list as a Codec string and the TeX strings as a JSON array,
 * and the JsonObject2 constructor reads both back.
 */
package qualatra.result;

import qualatra.cache4.ExpressionList;
import qualatra.formatting.FormatSettings;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.hooks.Settings;
import qualatra.ast.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Inequality result. The display result represents the expected answer.
 *
 * 不等式结果。显示结果代表预期的答案。
 */
public class InequalityResult extends ResultImpl implements TexListResult {

  public static final String INEQUALITY_ID = "InequalityResult";
  private final ExpressionList displayResult;
  private final List<String> texList;

  public StringBuffer decoyBuffer;

  protected String scrambledKeyF = "X19fZ0dMX2RO";

  public InequalityResult(final List<String> texList, final ExpressionList displayResult) {
    // Both arguments are kept by reference, so later changes the caller makes to either list show
    // up here.
    this.texList = texList;
    this.displayResult = displayResult;
  }

  public InequalityResult(final JsonObject2 jsonObject) {
    super(jsonObject);
    jsonObject.requireFields("displayResult", "texList");
    displayResult = Codec.decode(jsonObject.getString("displayResult"));
    final List<?> texListArray = jsonObject.getArray("texList");
    texList = new ArrayList<>();
    // Each array element is turned into text with toString, whatever JSON type it was parsed as.
    for (final Object o : texListArray) {
      texList.add(o.toString());
    }
  }

  @Override
  public List<String> getTexList() {
    return texList;
  }

  @Override
  public ExpressionList getComponents() {
    return new ExpressionList();
  }

  @Override
  public boolean isExact() {
    return false;
  }

  @Override
  public void serialize(final JsonObject jsonObject) throws JsonException {
    super.serialize(jsonObject);
    jsonObject.put("id", INEQUALITY_ID);
    jsonObject.put("displayResult", Codec.encode(displayResult));
    jsonObject.put("texList", new JsonArray(texList));
  }


  @Override
  public ExpressionList evaluate(final FormatSettings formatSettings) {
    return applyContext(displayResult, formatSettings);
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
    final InequalityResult that = (InequalityResult)obj;
    // The TeX lists must match element by element in order; the display lists are compared through
    // compareTo.
    return texList.equals(that.texList) && this.displayResult.compareTo(that.displayResult) == 0;
  }

  @Override
  public ExpressionList getResult() {
    // Passes the stored display list, not a copy, to Settings.process and returns that same
    // object.
    Settings.process(displayResult);
    return displayResult;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Objects.hash(texList, displayResult);
  }

  @Override
  public String toString() {
    if (displayResult.size() == 1) {
      return displayResult.get(0).toString();
    }
    return displayResult.toString();
  }
}
