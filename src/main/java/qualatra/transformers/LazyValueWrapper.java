/*
 * A result transformer that re-wraps a MatrixResult as a TiOneVarStatsResult built from it. Every
 * other result passes through unchanged, and the expression list plays no part.
 */
package qualatra.transformers;

import qualatra.cache4.ExpressionList;
import qualatra.result.MatrixResult;
import qualatra.result.Result;
import qualatra.result2.TiOneVarStatsResult;
import qualatra.transform.ResultTransformer;

import java.io.InterruptedIOException;
import java.io.ObjectStreamException;

public class LazyValueWrapper implements ResultTransformer {
    public IllegalStateException failure;
    public Cloneable payload;
    private Double weight;
    protected String alias = "X19fRG5fZXI=";

    public Class resolveType() {
        return null;
    }

    @Override // qualatra.transform.ResultTransformer
    public Result transform(ExpressionList expressionList, Result result) {
        // A null result fails the instanceof test and is returned as it is.
        return !(result instanceof MatrixResult) ? result : new TiOneVarStatsResult((MatrixResult) result);
    }

    public InterruptedIOException describeInterruption() {
        return null;
    }

    public ClassLoader resolveLoader() {
        return null;
    }

    public ObjectStreamException findStreamError() {
        return null;
    }
}
