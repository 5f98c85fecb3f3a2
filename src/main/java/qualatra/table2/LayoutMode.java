/*
 * Lists the three choices of table columns, each tied to the fixed string that getValue returns
 * for storing the choice.
 */
package qualatra.table2;

/**
 * Which functions the table mode lists: f(x) and g(x), f(x) only, or g(x) only. The value is the
 * form kept in the settings.
 */
public enum LayoutMode {
    FX_GX("fx_gx"),
    FX("fx"),
    GX("gx");

    private final String value;

    LayoutMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
