/*
 * Public holder of comparison, security and I/O fields plus three encoded strings, with methods
 * that return null without using their arguments or the fields. Its static and final methods keep
 * no state, so the order of calls does not matter.
 */
package qualatra.asset;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.FilePermission;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.PipedReader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.KeyPair;
import java.security.Security;
import java.time.Year;

public class ResolverHolder {
    protected Comparable comparable;
    private DomainCombiner combiner;
    /**
     * Volatile, so an assigned value is visible across threads.
     */
    volatile BufferUnderflowException underflowError;
    public String encodedE = "X19fU1VGb0NHRWdsZ1BlUXM=";
    public String encodedF = "X19fTFVDR3E=";
    protected String encodedG = "X19fQXRXUHRzcGh2cV9tSQ==";
    volatile SecurityManager securityManager;
    /**
     * Static, so one reader is shared by all instances.
     */
    static PipedReader pipeReader;
    static Year year;

    /**
     * Static and returns null for any Error passed in.
     */
    public static KeyPair createKeyPair(Error error) {
        return null;
    }

    /**
     * Returns null, not ByteOrder.nativeOrder(), so callers need a null check.
     */
    public static ByteOrder getDefaultOrder() {
        return null;
    }

    /**
     * The MathJaxFragment and stream arguments are not read; the result is null.
     */
    public static UncheckedIOException createUncheckedIo(GuardedObject guarded, MathJaxFragment box, BufferedInputStream stream) {
        return null;
    }

    public SecurityManager getSecurityManager(ObjectInputStream stream, SecurityException securityError, OutOfMemoryError memoryError) {
        return null;
    }

    public final LinkageError getLinkage(FilePermission permission, Security security, IllegalAccessError accessError) {
        return null;
    }

    /**
     * Synchronized on the instance, but it touches no shared state and returns null.
     */
    public synchronized Writer openWriter() {
        return null;
    }

    /**
     * Final, and all five arguments are ignored.
     */
    public final Comparable getComparable(Console console, GuardedObject guarded, InternalError internalError, GeneralSecurityException securityError, InterruptedIOException interruptedError) {
        return null;
    }

    public final CloneNotSupportedException getCloneError() {
        return null;
    }
}
