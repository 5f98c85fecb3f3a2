/*
 * Declares a final package-private class whose fields hold assorted error types, a
 * BufferedInputStream, an ExpressionMatrix and three empty strings. Its seven methods all return
 * null.
 */
package qualatra.features;

import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputValidation;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.security.AccessControlException;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigestSpi;
import java.security.Signature;
import java.text.Bidi;

final class ThrowableRecord {
    transient InvalidAlgorithmParameterException paramError;
    private BufferedInputStream stream;
    protected ExpressionMatrix holder;
    transient InternalError internalError;
    public UnsupportedClassVersionError versionError;
    private String label = "";
    private String caption = "";
    private String tag = "";
    private StackTraceElement element;
    /**
     * volatile makes writes to these two error fields visible to other threads without locking.
     */
    volatile UnknownError unknownError;
    volatile CharConversionException charError;

    public ThrowableRecord() { }

    /**
     * Static, with a raw ThreadLocal return type; it returns null for any input.
     */
    public static ThreadLocal threadLocalFor(ThreadDeath threaddeath, RuntimeException runtimeerror, FileNotFoundException filenotfoundexception) { return null; }

    private Throwable throwable() { return null; }

    /**
     * synchronized holds this instance's monitor for the duration of the call.
     */
    public synchronized VirtualMachineError virtualError() { return null; }

    public WriteAbortedException abortedFor(MessageDigestSpi messagedigestspi, Runnable runnable) { return null; }

    public Package packageFor(Writer writer1, IllegalThreadStateException illegalthreadstateexception, Character character) { return null; }

    public strictfp Signature signatureFor(ObjectInputValidation objectinputvalidation, AccessControlException accesscontrolexception, DigestOutputStream digestoutputstream) { return null; }

    /**
     * Returns a boxed Integer, so unboxing the null result into an int would throw
     * NullPointerException.
     */
    public Integer bidiLevel(Bidi bidi, IOException ioexception) { return null; }
}
