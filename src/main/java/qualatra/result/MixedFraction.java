/*
 * Marks a SimpleResult's input and result lists as a mixed fraction; all storage comes from the
 * superclass, and only getType differs.
 */
package qualatra.result;

import qualatra.cache4.ExpressionList;

/**
 * A rational value written as a whole number and a proper fraction, such as 2 1/3 for 7/3.
 */
public class MixedFraction extends SimpleResult {

    public MixedFraction(ExpressionList input, ExpressionList result) {
        super(input, result);
    }

    @Override
    public ResultType getType() {
        return ResultType.MIXED_FRACTION;
    }
}
