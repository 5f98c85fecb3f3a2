/*
 * Holds one mutable label; the no-argument constructor leaves it null until setLabel or the other
 * constructor sets it.
 */
package qualatra.settings;

/**
 * Options the LaTeX parser hands to the tokens it builds, and the label a parsed formula carries.
 */
public class ParserOptions {

    private String label;

    public ParserOptions() {
    }

    public ParserOptions(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
