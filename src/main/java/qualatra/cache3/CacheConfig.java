/*
 * Declares a public configuration holder whose methods all return null for any input. The two
 * final methods keep that behaviour in every subclass, and the two synchronized ones run one at a
 * time per instance. Fields are never set by this class, so they stay null until assigned from
 * outside.
 */
package qualatra.cache3;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.Flushable;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.Key;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.Security;
import java.text.DecimalFormat;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.AbstractQueue;
import java.util.Collections;

public class CacheConfig {
    transient Byte marker;
    protected PrivilegedAction action;
    private InvalidObjectException invalidState;
    /**
     * StrictMath has a private constructor, so this field can only be null; the same holds for the
     * Security, System and AccessController parameters below.
     */
    private StrictMath math;
    public DomainCombiner combiner;

    protected OutOfMemoryError error;
    protected Buffer buffer;

    public final SecurityManager checkAccess(Permission perm, Security prov, Key k) {
        return null;
    }

    public final NoSuchFieldException lookupField(Byte m, IllegalThreadStateException ise) {
        return null;
    }

    public synchronized AbstractMethodError reportError(DateTimeException dte) {
        return null;
    }

    public synchronized ShortBuffer allocateBuffer(NegativeArraySizeException nase) {
        return null;
    }

    public static ZoneId resolveZone(BufferedWriter bw, DigestOutputStream dos, AbstractQueue aq, System system) {
        return null;
    }

    /**
     * Collections cannot be instantiated, so null is the only value this static method could
     * return.
     */
    public static Collections loadCollections(InputStream is, AccessController ac) {
        return null;
    }

    private DecimalFormat formatter() {
        return null;
    }

    private DataInputStream readStream(Guard g, Flushable f, NoSuchMethodException nsme) {
        return null;
    }
}
