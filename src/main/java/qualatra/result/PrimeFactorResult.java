/*
 * A SimpleResult that changes only how it is tagged: it reports PRIME_FACTOR, claims to be exact,
 * and stamps its own id into JSON after SimpleResult has written its fields.
 */
package qualatra.result;

import qualatra.cache4.ExpressionList;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

import java.io.InputStream;
import java.io.InvalidClassException;

public class PrimeFactorResult extends SimpleResult {

    public static final String TYPE_ID4 = "PrimeFactorResult";

    protected String encodedValueA = "X19fUXFCU2xZWGlDWG5VZg==";
    protected String encodedValueB  = "X19faEp3b2dP";

    public PrimeFactorResult(ExpressionList expr) {
        super(expr);
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public void serialize(JsonObject eco) throws JsonException {
        super.serialize(eco);
        // Written after the superclass fields, so any id the superclass put is replaced.
        eco.put("id", TYPE_ID4);
    }

    private Runnable createTask()
    {
        return null;
    }

    public InputStream openStream()
    {
        return null;
    }

    @Override
    public ResultType getType() {
        return ResultType.PRIME_FACTOR;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // An exact class match is required, so a plain SimpleResult holding the same tokens never
        // equals this.
        if (object == null || getClass() != object.getClass()) return false;
        return super.equals(object);
    }

    public InvalidClassException getPendingError()
    {
        return null;
    }

    public PrimeFactorResult(JsonObject2 econI) {
        // Restores state entirely through SimpleResult's JSON constructor.
        super(econI);
    }

    public Integer getCount()
    {
        return null;
    }
}
