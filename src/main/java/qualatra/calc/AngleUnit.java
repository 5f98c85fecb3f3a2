/*
 * Angle units, each with a short symbol used for lookup and a display label; RADIAN's label is
 * empty.
 */
package qualatra.calc;

public enum AngleUnit {

    DEGREE("DEG", "Degree"),

    RADIAN("RAD", ""),

    GRADIAN("GRA", "Gradian");

    private final String symbol;

    private final String label;

    AngleUnit(String symbol, String label) {
        this.symbol = symbol;
        this.label = label;
    }

    /**
     * Matches on the symbol, not the constant name, so fromName("RAD", d) returns RADIAN while
     * fromName("RADIAN", d) or a null name returns d.
     */
    public static AngleUnit fromName(String name, AngleUnit defaultValue) {
        for (AngleUnit val : values()) {
            if (val.getName().equals(name)) {
                return val;
            }
        }
        return defaultValue;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return symbol;
    }
}
