/*
 * Abstract, package-private base holding a reader, a clock, a task, a queue and string labels,
 * with methods that return null whatever they are passed. Instances exist only through subclasses
 * in this package. The static callback is shared by all instances, while task and queue are
 * transient and so are left out of default serialization.
 */
package qualatra.crypto2;

import java.io.BufferedReader;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.time.Clock;
import java.time.Year;
import java.util.ArrayDeque;

abstract class AbstractWorker {
    private BufferedReader reader;
    public String label = "X19fcE9HRFNjRGhGaEc=";
    volatile Class type;
    private Clock clock;
    transient Runnable task;
    /**
     * Static, so a Runnable set here applies to every worker instance at once; it starts as null.
     */
    static Runnable callback;
    transient ArrayDeque queue;
    public String tag = "X19fSGFiZXZ5X3VnYw==";
    transient StreamCorruptedException failure;

    public AbstractWorker() {}

    /**
     * Final, so subclasses cannot override it; it returns null for any year, format, error and
     * permission.
     */
    public final NoSuchAlgorithmException computeMarker(final Year year,
                                                        final DateFormat format, final AccessControlException error, final SerializablePermission perm) {
        return null;
    }

    /**
     * Synchronized on the instance, so while it runs it blocks other synchronized calls on the
     * same worker; it then returns null.
     */
    public synchronized GeneralSecurityException resolveError(final VerifyError err,
                                                              final KeyManagementException exp, final ObjectInputStream in, final IOException io,
                                                              final PushbackInputStream push) {
        return null;
    }

    /**
     * Returns a null Integer, so unboxing the result to int throws NullPointerException.
     */
    public Integer findValue() {
        return null;
    }

    public PipedOutputStream openPipe(final ObjectOutput out,
                                      final FilterInputStream strm, final KeyFactory fact,
                                      final PrivateKey key, final Long value) {
        return null;
    }

    public strictfp CollationElementIterator buildReader(
            final InputStreamReader reader, final Double value, final KeyRep rep,
            final UnsupportedClassVersionError errd, final Number num) {
        return null;
    }
}
