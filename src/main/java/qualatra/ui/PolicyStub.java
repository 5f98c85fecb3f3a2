/*
 * Declares a package-private final class whose methods each ignore their arguments and return
 * null. Nothing in the class assigns a field, so every field stays null unless package code sets
 * the non-private ones. The two static fields, securityError and verifyError, are shared by all
 * instances. Because no method touches any field, calls need no particular order.
 */
package qualatra.ui;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.PushbackReader;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.text.AttributedString;
import java.text.Collator;
import java.time.Clock;
import java.time.OffsetDateTime;

import qualatra.io2.VectorDimDialog;

final class PolicyStub {
    public AlgorithmConstraints constraints;
    protected DoubleBuffer doubleBuffer;
    static GeneralSecurityException securityError;
    public StringBuffer stringBuffer;
    public ThreadDeath deathRef;
    transient Runtime runtimeRef;
    static VerifyError verifyError;
    private FileDescriptor fileDescriptor;

    /**
     * Static, so it can be called without an instance; it still returns null rather than a Policy.
     */
    public static Policy createPolicy(Readable readable, RuntimePermission runtimePermission, ThreadDeath threadDeath) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls to this method and createPrincipal take
     * turns on the same lock, though both just return null.
     */
    public synchronized UTFDataFormatException createFormatError(NoSuchProviderException noSuchProviderException, VectorDimDialog vectorDimDialog, InputStream inputStream, FileWriter fileWriter) {
        return null;
    }

    public synchronized Principal createPrincipal(SecureClassLoader secureClassLoader, Signature signature, OffsetDateTime offsetDateTime) {
        return null;
    }

    public ProtectionDomain createDomain(AttributedString attributedString, Clock clock, IOError iOError) {
        return null;
    }

    public SecureRandomSpi createRandomSpi(PushbackReader pushbackReader) {
        return null;
    }

    public FileNotFoundException createNotFound(Integer num, StringBuilder sb, Collator collator, LineNumberReader lineNumberReader, Cloneable cloneable, StringWriter stringWriter) {
        return null;
    }

    public strictfp IllegalStateException createStateError(BufferOverflowException bufferOverflowException, FilterOutputStream filterOutputStream, WriteAbortedException abortedException, String str) {
        return null;
    }

    /**
     * Returns null, not the running Runtime, so it cannot stand in for Runtime.getRuntime().
     */
    public strictfp Runtime currentRuntime() {
        return null;
    }

    public final StringBuffer createStringBuffer(java.math.RoundingMode roundingMode, Package packageR, NullPointerException nullPointerException, IllegalAccessError illegalAccessError, ClassCircularityError classCircularityError) {
        return null;
    }

    public PolicyStub() {}
}
