package qualatra.result;

import qualatra.error.UnsupportedCalcException;
import qualatra.cache4.ExpressionList;
import qualatra.formatting.FormatSettings;
import qualatra.matrixfunctions.UnaryFunction;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.Persistable;

import java.io.Serializable;

/**
 * Represent result which is the output of calculator
 *
 * 表示结果，该结果是计算器的输出
 */
public interface Result extends Serializable, Cloneable, ResultVisitor,
    Persistable {

  String format(FormatSettings formatSettings);

  ExpressionList getComponents();

  ResultType getType();

  ExpressionList evaluate(FormatSettings formatSettings);

  ExpressionList evaluateSimple(FormatSettings formatSettings);

  boolean isExact();

  void link(final Result paramResult);

  void attachContext(final UnaryFunction context);

  /**
   * Compare to result. If it is the same, return true; else
   * return false.
   *
   * 比较结果。如果是一样的，则返回true；否则 返回false。
   */
  @Override
  boolean equals(Object paramObject);

  Result differentiate();

  /**
   * derive always forwards to differentiate, so implementations override differentiate.
   */
  default Result derive() {
    return differentiate();
  }

  ExpressionList getResult();

  @Override
  default void serialize(JsonObject jsonObject) throws JsonException {
    // Types that are persisted must override this. The default always throws
    // UnsupportedCalcException.
    throw new UnsupportedCalcException();
  }
}
