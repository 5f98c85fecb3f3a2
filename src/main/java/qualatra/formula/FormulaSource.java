package qualatra.formula;

import java.io.Serializable;

/**
 * The text of a formula in x and y, as typed.
 */
public class FormulaSource implements Serializable {
    private final String text;

    public FormulaSource(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
