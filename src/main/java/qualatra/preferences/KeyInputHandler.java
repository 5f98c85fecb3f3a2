/*
 * Package-private contract for per-GraphMode key state, comparison operators looked up by an int
 * key, and the AutoAskMode. These are read and written in pairs such as setOperator with
 * getOperator and setMode with getMode.
 */
package qualatra.preferences;

import qualatra.ti84.FractionKeyPosition;
import qualatra.math.Comparison;
import qualatra.math.GraphMode;
import qualatra.table3.AutoAskMode;

interface KeyInputHandler {
    /**
     * The starting shift is SHIFT_X unless an implementer overrides this default.
     */
    default FractionKeyPosition getInitialShift() { return FractionKeyPosition.SHIFT_X; }

    void setOperator(int key, Comparison value);

    boolean isKeyEnabled(GraphMode key, int value);
    int getKeyCount(GraphMode key, int value);

    void setKeyState(GraphMode key, int value, int value2);
    void setMode(AutoAskMode mode);

    void setKeyFlag(GraphMode key, int value, boolean flag);

    Comparison getOperator(int key);

    GraphMode getCurrentKey();

    void releaseKey(GraphMode key);

    AutoAskMode getMode();
}
