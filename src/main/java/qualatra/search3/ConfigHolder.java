/*
 * Holds a log writer, two key strings, a pending task and a volatile error field, together with
 * five methods that each return null without reading their arguments or any field.
 */
package qualatra.search3;

import qualatra.dialogs2.Handler2;

import qualatra.cache4.ExpressionList;

import java.io.FileWriter;
import java.math.BigDecimal;
import java.security.InvalidAlgorithmParameterException;

public class ConfigHolder {
    public FileWriter logWriter;
    public String primaryKey = "X19fSXd5cEJtT0E=";
    public String secondaryKey = "X19fQXZqQ19PQmFSTw==";
    /**
     * Holds a task reference that nothing in this class runs or assigns.
     */
    public Runnable pendingTask;

    private NullPointerException nullErrorStub() {
        return null;
    }

    /**
     * Final, so it cannot be overridden; both arguments are ignored, and the result is null.
     */
    public final InvalidAlgorithmParameterException resolveRequest(ExpressionList conOutputList, Handler2 context) {
        return null;
    }

    /**
     * volatile gives threads a consistent view of this field when other code writes it.
     */
    volatile ClassNotFoundException loadError;

    public BigDecimal emptyDecimal() {
        return null;
    }

    public CloneNotSupportedException cloneErrorStub() {
        return null;
    }

    public IllegalMonitorStateException monitorErrorStub() {
        return null;
    }
}
