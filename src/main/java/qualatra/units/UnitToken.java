/*
 * A conversion entry for the conversions list: an operator token that also carries the title and
 * subtitle it is listed under.
 */
package qualatra.units;

import qualatra.conversion.ConversionExpression;

/**
 * A conversion offered in the conversions list, such as "in►cm": the operator inserted after the
 * value, with the title and group it is listed under.
 */
public class UnitToken extends ConversionExpression {
    private final String title;
    private final String subtitle;

    public UnitToken(String symbol, String factor, String code, String conversionName, String title, String subtitle) {
        // Every token passes the same 180 as the last argument to the superclass.
        super(symbol, factor, code, conversionName, 180);
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
