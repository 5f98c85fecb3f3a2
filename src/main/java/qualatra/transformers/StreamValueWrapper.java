/*
 * A result transformer that re-wraps a MatrixResult as a TwoVarStatsResult built from it. Any
 * other result, null included, is returned unchanged, and the expression list is ignored.
 */
package qualatra.transformers;

import qualatra.cache4.ExpressionList;
import qualatra.result.MatrixResult;
import qualatra.result.Result;
import qualatra.result2.TwoVarStatsResult;
import qualatra.transform.ResultTransformer;

import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteOrder;

public class StreamValueWrapper implements ResultTransformer {
    private Byte flag;
    private StringWriter writer;
    private CloneNotSupportedException cloneError;
    private ByteOrder byteOrder;
    private String tag = "X19fWVVtbFFfc2o=";
    private String name = "X19fbk1WdUFLbXZYTkNL";

    public Buffer createBuffer() {
        return null;
    }

    @Override // qualatra.transform.ResultTransformer
    public Result transform(ExpressionList expressionList, Result result) {
        // This mirrors LazyValueWrapper, which builds a one-variable stats result from the same
        // input type.
        return !(result instanceof MatrixResult) ? result : new TwoVarStatsResult((MatrixResult) result);
    }
}
