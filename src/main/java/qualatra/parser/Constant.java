/*
 * An immutable pair of a name and a double; DialogHandle.addConstant registers it under the
 * lower-cased name, replacing any constant of that name.
 */
package qualatra.parser;

/**
 * A named number the graph parser knows, such as g = 9.80665.
 */
public class Constant {
    private final String name;
    private final double value;

    public Constant(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }
}
