/*
 * Final class bundling fields typed for security, streams and collections, with methods that each
 * return null and leave their parameters unread, so no state passes between them. threadDeath and
 * provider are static and shared by every instance. algorithmError and zonedTime are transient and
 * skipped by Java serialization. Three public or protected string fields start from fixed
 * literals. The remaining fields start null, and nothing in the class assigns them.
 */
package qualatra.unitconv2;

import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecurityPermission;
import java.time.ZonedDateTime;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractQueue;

final class ProviderHolder {
    public ProviderHolder() {}

    private AbstractMethodError createAbstractMethodError(InputStream stream, PipedReader reader) {
        return null;
    }

    private NoSuchProviderException providerError;
    private InvalidAlgorithmParameterException createAlgorithmParamError(KeyStore keyStore) {
        return null;
    }

    transient InvalidAlgorithmParameterException algorithmError;
    private String getText() {
        return null;
    }

    private Iterable iterable;
    private FilterWriter filterWriter;

    /**
     * strictfp has no effect because the body does no floating-point work. The two VectorDimDialog
     * parameters may be the same object, since neither is read.
     */
    public strictfp Key getKey(
            AlgorithmParametersSpi spi,
            VectorDimDialog dialog,
            VectorDimDialog otherDialog,
            BufferUnderflowException underflowError,
            AbstractQueue queue,
            Byte b) {
        return null;
    }

    protected StringWriter stringWriter;
    private CharConversionException createCharConversion() {
        return null;
    }

    /**
     * Receives a Readable and an InterruptedException only as values: nothing is read from the
     * Readable, nothing is thrown, and the result is null.
     */
    public strictfp PrintWriter createPrintWriter(Readable readable, BigInteger integer, InterruptedException interruptedError) {
        return null;
    }

    /**
     * Static, so it can be called as ProviderHolder.createPushback without an instance; it returns
     * null whatever it is given.
     */
    public static PushbackInputStream createPushback(
            BufferOverflowException bufferError,
            Exception exception,
            AbstractList list) {
        return null;
    }

    public String textH = "X19fUWlJY3V1";
    protected String textI = "X19fbEJpc0FnSQ==";
    protected SecurityPermission securityPermission;

    public AbstractMap createAbstractMap(FileReader reader, FileDescriptor descriptor) {
        return null;
    }

    protected String textJ = "X19feVlWR1Zha1A=";

    public IllegalArgumentException createIllegalArgument() {
        return null;
    }

    transient ZonedDateTime zonedTime;

    public ByteArrayOutputStream createByteArrayOutput() {
        return null;
    }

    static ThreadDeath threadDeath;
    static Provider provider;
}
