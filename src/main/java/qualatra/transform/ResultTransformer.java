package qualatra.transform;

import qualatra.cache4.ExpressionList;
import qualatra.result.Result;

/**
 * Transforms the result of an evaluation.
 */
public interface ResultTransformer {
    /**
     * Returns the result to use, which may be the argument unchanged.
     */
    Result transform(ExpressionList previous, Result result );
}
