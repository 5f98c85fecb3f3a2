/*
 * Immutable holder of one or two formula strings, whose toString joins them for display.
 */
package qualatra.formula;

import java.io.Serializable;

/**
 * The texts of the two formulas in x and y of a surface plot, as typed; either may be null.
 */
public class FormulaSource implements Serializable {
    private final String function1;
    private final String function2;

    public FormulaSource(String function1) {
        this(function1, null);
    }

    public FormulaSource(String function1, String function2) {
        this.function1 = function1;
        this.function2 = function2;
    }

    public String getFunction1() {
        return function1;
    }

    public String getFunction2() {
        return function2;
    }

    @Override
    public String toString() {
        // With one formula its text is returned, "null" if absent; with two they are joined by a
        // semicolon, e.g. "x*y; x+y", and a null first prints as "null".
        return function2 == null ? String.valueOf(function1) : function1 + "; " + function2;
    }
}
