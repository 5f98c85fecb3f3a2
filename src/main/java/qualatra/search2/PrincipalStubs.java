/*
 * Abstract class that declares stream, security and time-related fields, with helpers that return
 * null without reading any argument or field.
 */
package qualatra.search2;

import java.io.DataOutputStream;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.nio.FloatBuffer;
import java.security.AccessControlException;
import java.security.Principal;
import java.time.Period;

abstract class PrincipalStubs {

    transient AccessControlException accessControl;

    /**
     * Returns null, so a caller gets no task to run and must check before invoking it.
     */
    public Runnable getRunnable() { return null; }

    public DataOutputStream getDataOutputStream() { return null; }

    static SequenceInputStream sequenceStream;

    // ---- Helpers ----

    public Package createPackage(FloatBuffer p1, ClassNotFoundException p2, Double p3, PipedOutputStream p4, Period p5, OptionalDataException p6) { return null; }
    private LinkageError createLinkageError() { return null; }
    public CharSequence getCharSequence() { return null; }

    // ---- Fields ----

    static SyncFailedException syncFailed;

    /**
     * Volatile, so a write from one thread is visible to reads on others; nothing in this class
     * assigns it.
     */
    volatile Principal principal;

    /**
     * The class is abstract, so only subclasses can invoke this empty constructor.
     */
    public PrincipalStubs() {}
}
