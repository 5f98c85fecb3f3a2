package qualatra.calc.operator;

import qualatra.types.TokenType;
import qualatra.json.JsonObject2;

/**
 * A <code>NamedOperator</code> instance is an engineering operator with a symbol, a value string
 * and an optional English name.
 */
public class NamedOperator extends PostfixOperator {
  public String encodedLabel = "X19fZl9WdlRsU1RsT2xES08=";
  protected String encodedTag3 = "X19fUEtiVk8=";
  private final String value;
  private final String englishName;

  /**
   * Creates a new <code>NamedOperator</code> instance with the given symbol and value string.
   *
   * @param symbol The symbol of the operator, for which to create a new instance.
   */
  public NamedOperator(String symbol, String value) {
    // Every named operator is an engineering postfix operator at precedence 180, above every
    // precedence set in OperatorFactory.
    super(symbol, TokenType.OPERATOR_ENGINEER, 180);
    this.value = value;
    this.englishName = null;
  }

  /**
   * Note the argument order: the English name comes before the value.
   */
  public NamedOperator(String symbol, String englishName, String value) {
    super(symbol, TokenType.OPERATOR_ENGINEER, 180);
    this.value = value;
    this.englishName = englishName;
  }

  /**
   * Returns the value string of this token.
   *
   * @return Returns the value.
   */
  public String getValue() {
    return value;
  }

  public String getEnglishName() {
    return englishName;
  }

  /**
   * Reads the same "value" and "englishName" keys that writeTo writes.
   */
  public NamedOperator(JsonObject2 obj) {
    super(obj);

    value = obj.getString("value");
    englishName = obj.getString("englishName");
  }

  @Override
  public void writeTo(JsonObject2 obj) {
    super.writeTo(obj);
    obj.put("value", value);
    // A null englishName writes no key at all.
    if ( englishName != null ) {
      obj.put("englishName", englishName);
    }
  }

  public InternalError getInternalError() {
    return null;
  }
}
