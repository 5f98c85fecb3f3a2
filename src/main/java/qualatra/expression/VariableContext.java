/*
 * One mutable slot, shared by every expression node made for this variable.
 */
package qualatra.expression;

/**
 * A named variable of the graph parser (x, y, t) and the value it has while an expression is
 * evaluated.
 */
public class VariableContext {
    private final String name;
    /**
     * Starts at 0.0 until setValue is called; each change is seen by the next evaluate.
     */
    private double value;

    public VariableContext(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
