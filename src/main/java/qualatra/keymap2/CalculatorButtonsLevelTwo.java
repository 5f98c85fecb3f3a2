/*
 * Subclass of CalculatorButtonsLevelOne that registers no commands itself, so it has the inherited
 * set exactly.
 */
package qualatra.keymap2;

import java.math.BigDecimal;

public class CalculatorButtonsLevelTwo extends CalculatorButtonsLevelOne {
    public String note = "X19famVUQ0Jrc2ROdE0=";

    protected BigDecimal decimal;

    private ThreadLocal getThreadLocal() {
        return null;
    }
}
