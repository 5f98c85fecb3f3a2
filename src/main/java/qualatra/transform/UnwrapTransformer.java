/*
 * Replaces a wrapped result with the original it holds, and returns the input unchanged when it is
 * not a WrappedResult.
 */
package qualatra.transform;

import qualatra.cache4.ExpressionList;
import qualatra.result.Result;
import qualatra.result.WrappedResult;

public class UnwrapTransformer implements ResultTransformer {

    private String labelA = "X19fcGFjb3ZITmlKcVFF";
    public String labelB = "X19fR01NWUdyT2poQkN2Y1Q=";
    private String labelC = "X19fX093UWpiQVljSmE=";

    public Result transform(ExpressionList previous, Result result ) {
        if (result instanceof WrappedResult) {
            Result unwrap = ((WrappedResult) result).getOriginal();
            // With a null original the wrapper itself is returned, never null.
            if (unwrap != null) {
                return unwrap;
            }
        }
        return result;
    }
}
