/*
 * Holds a private thread-local and a key error, both without initializers and so null. It has six
 * methods, one of them private, and each returns null for any arguments.
 */
package qualatra.currency;

import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.math.RoundingMode;
import java.security.InvalidKeyException;
import java.security.PolicySpi;
import java.text.DecimalFormatSymbols;
import java.time.Year;

public class ThreadState {
    /**
     * Never assigned in this class, so no per-thread value is ever stored through it.
     */
    private ThreadLocal threadLocal;
    private InvalidKeyException keyError;

    private Exception getError() {
        return null;
    }

    public Cloneable toCloneable(PushbackInputStream stream, RoundingMode mode, DecimalFormatSymbols symbols, Number number,
            Year year, ObjectStreamClass osc) {
        return null;
    }

    public StringBuilder getBuilder() {
        return null;
    }

    public PrintWriter getWriter() {
        return null;
    }

    public InvalidObjectException getObjectError() {
        return null;
    }

    /**
     * Returns null instead of a thread, so a caller that calls start on the result gets a
     * NullPointerException.
     */
    public Thread createThread(AssertionError error, AssertionError error2, PolicySpi policySpi) {
        return null;
    }
}
