/*
 * Package-private abstract holder of fields with no behaviour: each method returns null without
 * touching any field, so a caller must treat every result as absent.
 */
package qualatra.solver;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.security.Security;
import java.time.LocalTime;
import java.util.Collections;

abstract class BaseHelper {
    private Collections collectionsHelper;
    public ObjectStreamException pendingStreamError;
    private Security securityProvider;
    public String encodedLabelE = "X19fSWlKa2VuWWRDa1A=";
    public String encodedLabelF = "X19fUml3Tkph";
    /**
     * volatile makes a write to cachedTime visible to other threads without locking.
     */
    volatile LocalTime cachedTime;

    public BaseHelper() {}

    public FileOutputStream openStream() {
        return null;
    }

    public Exception lastException() {
        return null;
    }

    private IllegalArgumentException createArgumentError() {
        return null;
    }

    public ObjectOutputStream openObjectStream() {
        return null;
    }
}
