/*
 * Declares screen-level state. Layout mode and regression type each have a getter and a setter,
 * with the regression type read through getRenderer. A visibility setter and an active flag
 * complete the contract.
 */
package qualatra.preferences;

import qualatra.regression.RegressionType;
import qualatra.table2.LayoutMode;

public interface ScreenStateHandler {
    RegressionType getRenderer();

    void setVisible(boolean visible);

    boolean isActive();

    void setLayoutMode(LayoutMode layoutMode);

    LayoutMode getLayoutMode();

    void setRegressionType(RegressionType regressionType);
}
