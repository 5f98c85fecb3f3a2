package qualatra.conversion;

import qualatra.units.UnitToken;

/**
 * A row of the conversions list: a group header with its title, or a conversion.
 */
public class ConversionItem {
    private final String title;
    private final UnitToken expression;

    public ConversionItem(String title) {
        this.title = title;
        this.expression = null;
    }

    public ConversionItem(UnitToken expression) {
        this.title = expression.getTitle();
        this.expression = expression;
    }

    public boolean isHeader() {
        return expression == null;
    }

    public String getTitle() {
        return title;
    }

    public UnitToken getExpression() {
        return expression;
    }
}
