/*
 * Declares a public no-argument constructor, several exception, stream and reader fields, and six
 * methods. Each method returns null and ignores its arguments and the instance state, so none
 * produces a usable object and callers must check for null. Only createAssertion is static, and
 * only createParamsSpi takes the instance lock.
 */
package qualatra.settings;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.io.Flushable;
import java.io.PushbackReader;
import java.io.StreamCorruptedException;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.Security;
import java.text.AttributedString;
import java.time.ZoneId;

final class StubFactory {
    protected BufferedInputStream bufferedInput;
    public InstantiationException instantiationError;
    public String labelText;
    private Exception pendingException;
    protected AssertionError assertionError;
    transient PushbackReader pushbackReader;
    protected UnsupportedClassVersionError versionError;
    public String tokenSeed = "X19fc3hmc0N3c3VnRXRz";

    public StubFactory() {}

    /**
     * Static, so it needs no instance, and it returns null whatever arguments are given.
     */
    public static AssertionError createAssertion(
            ClassCircularityError infoCol,
            Thread infoBra,
            Flushable infoHan,
            AttributedString infoEd) {
        return null;
    }

    /**
     * final prevents overriding; the method returns null for any of its six arguments.
     */
    public final PrivilegedExceptionAction createExceptionAction(
            FileNotFoundException infoBet,
            AccessController infoRun,
            PrivilegedAction infoRel,
            IntBuffer infoCom,
            IllegalThreadStateException infoInv,
            Security infoAut) {
        return null;
    }

    /**
     * synchronized makes callers acquire this instance's monitor, although the body only returns
     * null.
     */
    public synchronized AlgorithmParametersSpi createParamsSpi(Externalizable encryptionInfoDesc) {
        return null;
    }

    public DataOutputStream createOutputStream() {
        return null;
    }

    /**
     * Returns null rather than a StreamCorruptedException, so a caller that throws the result
     * would throw a NullPointerException instead.
     */
    public StreamCorruptedException createStreamError(
            StringIndexOutOfBoundsException infoSob,
            RuntimeException infoRun,
            ZoneId signed) {
        return null;
    }

    /**
     * strictfp has no effect because nothing is computed, and the result is always null.
     */
    public strictfp Closeable createCloseable() {
        return null;
    }
}
