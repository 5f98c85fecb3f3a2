package qualatra.conversion;

import qualatra.cache4.ExpressionList;
import qualatra.result.SimpleResult;
import qualatra.units.BaseUnit;

/**
 * A value converted from one unit to another: the expression typed in the source unit and its
 * value in the target unit.
 */
public class ConversionResult extends SimpleResult {
    private final BaseUnit source;
    private final BaseUnit target;

    public ConversionResult(ExpressionList input, ExpressionList result, BaseUnit source, BaseUnit target) {
        super(input, result);
        this.source = source;
        this.target = target;
    }

    public BaseUnit getSource() {
        return source;
    }

    public BaseUnit getTarget() {
        return target;
    }
}
