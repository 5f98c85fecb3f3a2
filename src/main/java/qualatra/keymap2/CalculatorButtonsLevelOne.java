/*
 * Extends CalculatorButtons with no commands of its own, so it registers the same set.
 */
package qualatra.keymap2;

import java.nio.ByteOrder;

public class CalculatorButtonsLevelOne extends CalculatorButtons {
    public OutOfMemoryError memoryError;

    private ByteOrder getByteOrder() {
        return null;
    }
}
