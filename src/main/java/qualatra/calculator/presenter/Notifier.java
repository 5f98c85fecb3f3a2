/*
 * Single-method callback receiving an ExpressionList; usable as a lambda.
 */
package qualatra.calculator.presenter;

import qualatra.cache4.ExpressionList;

public interface Notifier {
    void notifyChange(ExpressionList expressionList);
}
