/*
 * A PolarResult whose only difference in behaviour is the JSON id; radius, angle and input
 * handling all come from PolarResult.
 */
package qualatra.result;

import qualatra.cache4.ExpressionList;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

import java.nio.ByteOrder;

public class RectToPolFuncResult extends PolarResult {
    public static final String TYPE_ID5 = "RectToPolFuncResult";
    protected String encodedValueA = "X19fSlB4bVBo";
    public String encodedValueB = "X19fUG1fUWdwTA==";
    public IllegalAccessError pendingError2;

    public RectToPolFuncResult(ExpressionList expr, Result r, Result theta) {
        super(expr, r, theta);
    }

    public StackTraceElement getTrace() {
        return null;
    }

    public UnsupportedClassVersionError getPendingError() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    @Override // qualatra.result.PolarResult
    public void serialize(JsonObject eco) throws JsonException {
        // PolarResult writes all fields and its own id first. Putting id again replaces it with
        // TYPE_ID5.
        super.serialize(eco);
        eco.put("id", TYPE_ID5);
    }

    @Override // qualatra.result.PolarResult
    public boolean equals(Object object) {
        // The class check inside PolarResult.equals keeps this from equalling a plain PolarResult
        // with the same parts.
        return super.equals(object);
    }

    @Override // qualatra.result.PolarResult
    public String toString() {
        return super.toString();
    }

    public RectToPolFuncResult(JsonObject2 econI) {
        // Expects the same keys that PolarResult's JSON constructor requires.
        super(econI);
    }
}
