/*
 * Declares a final, package-private class whose fields are unassigned and whose one method returns
 * null.
 */
package qualatra.functions2;

import java.io.InvalidObjectException;
import java.security.UnrecoverableEntryException;
import java.time.DateTimeException;
import java.util.Comparator;

final class StateHolder {
    /**
     * Static fields are shared by all instances; the volatile ones below make writes visible
     * across threads.
     */
    static DateTimeException sharedTimeError;
    static Error sharedError;
    volatile Double cachedValue;
    protected Comparator comparator;
    private UnrecoverableEntryException keyError;
    protected NoSuchFieldException fieldError;
    transient IllegalAccessException pendingAccess;
    volatile InvalidObjectException cachedInvalid;

    public StateHolder() {
    }

    /**
     * Returns null, not an AssertionError.
     */
    public AssertionError buildAssertion() {
        return null;
    }
}
