/*
 * Final, package-private class of unassigned fields, apart from two fixed strings, and nine
 * methods that each return null without reading their parameters; one of them, signatureStub, is
 * static.
 */
package qualatra.fonts2;

import java.io.BufferedOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmConstraints;
import java.security.DigestOutputStream;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.text.DateFormatSymbols;
import java.time.LocalDate;

final class ResourceStub {
    private NullPointerException nullError;
    public BigDecimal decimalValue;
    transient LocalDate dateHolder;
    /**
     * The three volatile fields would give other threads a fresh view of each write, but the class
     * makes none.
     */
    volatile Runnable runnableHolder;
    private String tag = "X19fZ1RXZnBqd2ZN";
    volatile StringBuffer bufferHolder;
    private ClassLoader classLoader;
    volatile PublicKey publicKey;
    public KeyPairGenerator keyPairGenerator;
    protected NotActiveException inactiveError;
    public ArrayStoreException storeError;
    public String label = "X19fZmZCVXJ0cm4=";
    transient BufferUnderflowException underflowHolder;

    public ResourceStub() {
    }

    /**
     * Accepts six parameters, including a boxed Integer that may be null, and returns null in
     * every case.
     */
    private Writer writerStub(NoSuchFieldError fieldError, IOException ioError, SecureRandomSpi randomSpi, Error error, Integer number, UnsatisfiedLinkError linkError) {
        return null;
    }

    private PrivilegedAction actionStub(ObjectStreamField field, AlgorithmConstraints constraints) {
        return null;
    }

    /**
     * Static and needs no instance; the Runnable is neither run nor stored.
     */
    public static SignatureSpi signatureStub(Runnable runnable) {
        return null;
    }

    private NotActiveException errorStub() {
        return null;
    }

    public PrivilegedExceptionAction exceptionActionStub(RoundingMode mode, VerifyError verifyError, DateFormatSymbols symbols, Externalizable externalizable) {
        return null;
    }

    public strictfp Appendable appendableStub(Writer writer) {
        return null;
    }

    /**
     * Both printWriterStub variants return null, with or without arguments, so neither yields a
     * writer to use.
     */
    public PrintWriter printWriterStub(UnsupportedOperationException unsupportedError, DigestOutputStream digestStream, Long number, BufferedOutputStream bufferedStream) {
        return null;
    }

    public PrintWriter printWriterStub2() {
        return null;
    }

    /**
     * Returns null, so throwing its result raises NullPointerException rather than
     * NoSuchFieldException.
     */
    public NoSuchFieldException fieldErrorStub() {
        return null;
    }
}
