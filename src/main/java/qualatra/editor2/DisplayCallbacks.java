/*
 * Four callbacks: two take a DisplayView when its display changes or is cleared, and two take an
 * ExpressionList that was added or removed.
 */
package qualatra.editor2;

import qualatra.cache4.ExpressionList;
import scientific.calculator.view.display.DisplayView;

public interface DisplayCallbacks {
    void onDisplayChanged(DisplayView displayView);

    void onDisplayCleared(DisplayView displayView);

    void onExpressionAdded(ExpressionList expressionList);

    void onExpressionRemoved(ExpressionList expressionList);
}
