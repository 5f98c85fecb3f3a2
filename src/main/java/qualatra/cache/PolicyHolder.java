/*
 * Holds a set of date, text, security and I/O fields together with methods that return null
 * without reading their arguments or any field. No method reads or writes the fields, so no state
 * passes between calls and no call order matters. Every call yields null, and callers must check
 * for it before use.
 */
package qualatra.cache;

import qualatra.dialogs2.Handler2;

import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.PipedReader;
import java.io.Reader;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.Policy;
import java.text.BreakIterator;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Year;

final class PolicyHolder {

    transient MonthDay monthMarker;
    public BreakIterator breakIter;
    /**
     * Public and not final, so any code that can see this class can replace the initial literal;
     * no method here reads it.
     */
    public String payloadLabelG = "X19fX3JEZE5TQg==";
    protected InheritableThreadLocal threadLocal;
    public PolicyHolder() {
    }

    volatile Reader sourceReader;

    /**
     * Static, so one reference is shared by every instance; nothing here assigns it, so it stays
     * null unless code elsewhere in the package sets it.
     */
    static AccessController accessController;
    /**
     * Volatile makes a write from one thread visible to later reads in other threads, but a read
     * followed by a write on it is still not atomic.
     */
    volatile Integer countValue;
    protected Number numberValue;

    /**
     * Returns null for any arguments, null ones included, so callers must not dereference the
     * result.
     */
    public static GuardedObject createGuarded(Double aDouble, AccessControlContext accessControlContext, Handler2 handler2, PipedReader pipedReader) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time, even
     * though the body only returns null.
     */
    public synchronized LocalTime computeLocalTime(SecurityManager securityManager) {
        return null;
    }

    /**
     * Void has no instances, so null is the only value this method could return.
     */
    public strictfp Void buildVoid(Policy policy, ObjectStreamClass objectStreamClass, BootstrapMethodError bootstrapMethodError, BasicPermission basicPermission, FilePermission filePermission, IllegalAccessError illegalAccessError) {
        return null;
    }

    public StackOverflowError makeStackError() {
        return null;
    }

    public InputStream openStream() {
        return null;
    }

    public strictfp Year filterYear(OptionalDataException optionalDataException, FilenameFilter filenameFilter) {
        return null;
    }
}
