/*
 * Collects fields for a big integer, a security manager, a data output and a secure class loader.
 * Its static and instance methods each return null without reading their parameters, including the
 * one that returns the project's UnitConverterFragment type.
 */
package qualatra.support4;

import qualatra.converter.UnitConverterFragment;
import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.Console;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;

public class ResourceHolder {
    protected BigInteger bigInteger;

    private SecurityManager securityManager;

    /**
     * These two volatile fields publish writes across threads without locking; both start as null.
     */
    volatile DataOutput dataOutput;

    volatile SecureClassLoader classLoader;

    /**
     * Static and callable as ResourceHolder.emptyCloneException(...) without an instance; it
     * returns null for any combination of its six arguments, including all nulls.
     */
    public static CloneNotSupportedException emptyCloneException(Throwable th, ObjectOutputStream objectOutputStream, UnsupportedClassVersionError unsupportedClassVersionError, BasicPermission basicPermission, AlgorithmConstraints algorithmConstraints, PipedInputStream pipedInputStream) {
        return null;
    }

    private ObjectInputValidation emptyValidation() {
        return null;
    }

    /**
     * Static; the Runnable argument is never run, and null comes back.
     */
    public static LineNumberReader emptyLineReaderH(Runnable runnable, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    public static Console emptyConsole(IllegalThreadStateException illegalThreadStateException, BufferedWriter bufferedWriter, BufferUnderflowException bufferUnderflowException, ProviderException providerException, InterruptedException interruptedException) {
        return null;
    }

    public static PrintWriter emptyPrintWriter(CharArrayWriter charArrayWriter, InputStream inputStream, Externalizable externalizable, Exception exc) {
        return null;
    }

    public final UnitConverterFragment emptyResultF(Character ch, AssertionError assertionError, KeyStoreException keyStoreException, PipedInputStream pipedInputStream, Serializable serializable, FileNotFoundException fileNotFoundException) {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics for the body, which has no arithmetic and only
     * returns null.
     */
    public strictfp DateFormatSymbols emptyDateSymbols(FilterInputStream filterInputStream) {
        return null;
    }

    /**
     * final, so subclasses cannot replace this null result.
     */
    public final UnsupportedOperationException emptyUnsupportedOp(CollationElementIterator collationElementIterator, VerifyError verifyError, Short sh, NoSuchFieldError noSuchFieldError, InterruptedIOException interruptedIOException) {
        return null;
    }

    /**
     * Static MathContext shared by all instances; it starts as null.
     */
    static MathContext contextHolder;
}
