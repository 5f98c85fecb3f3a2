/*
 * Holds static error and stream fields, a payload, an access context, a reader, a provider and a
 * callback, together with four methods that each return null without reading their arguments. The
 * constructor does nothing.
 */
package qualatra.search3;

import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.AuthProvider;
import java.security.KeyException;
import java.time.Clock;
import java.time.YearMonth;

final class StateHolder {
    /**
     * Static, so this field and the two after it are each shared by all instances.
     */
    static UnsupportedOperationException operationError;
    static FileOutputStream outputStream;
    static SecurityException securityError;
    public Object payload;
    public AccessControlContext accessContext;
    protected InvalidObjectException invalidState;
    protected LineNumberReader lineReader2;
    private String keyH = "X19fR2RiYm9ud3FHaEVQcQ==";
    /**
     * volatile, so a value written by one thread is seen by reads on other threads.
     */
    volatile AuthProvider provider;
    /**
     * transient marks it to be skipped by Java serialization.
     */
    transient YearMonth yearMonth;
    /**
     * Holds a callback that nothing in this class runs or assigns.
     */
    protected Runnable callback;

    public StateHolder() {
    }

    private Clock clockFor(Exception e, StringBuilder builder) {
        return null;
    }

    public IntBuffer getIntBuffer() {
        return null;
    }

    private PrintStream printStreamStub() {
        return null;
    }

    /**
     * None of the four arguments is read; the result is null for any input.
     */
    public KeyException keyErrorFor(Reader reader, InstantiationException e, ObjectStreamClass streamClass, AbstractMethodError e1) {
        return null;
    }
}
