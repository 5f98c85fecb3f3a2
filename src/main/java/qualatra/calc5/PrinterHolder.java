/*
 * Abstract holder of a print stream, error references and an encoded string literal; each of its
 * methods returns null for any arguments, and the empty constructor leaves every field null.
 */
package qualatra.calc5;

import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.IOError;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.PolicySpi;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.security.Timestamp;
import java.text.DateFormat;

abstract class PrinterHolder {
    /**
     * Volatile, so a value written by one thread is visible to others without locking.
     */
    volatile UnsupportedEncodingException encodingError;
    public PrintStream printStream;
    public UnsatisfiedLinkError linkError;
    public String encodedText = "X19fSlhXR2hKQmdObkVs";

    public PrinterHolder() {
    }

    /**
     * Private, so subclasses cannot call it; its result is null for any arguments.
     */
    private BigInteger computeBigInteger(ObjectStreamConstants regexp, IndexOutOfBoundsException blocks,
                                         StackOverflowError overflowError, Cloneable limit, EOFException eofError,
                                         Timestamp complex) {
        return null;
    }

    public InvalidParameterException createParameterError(PolicySpi help, Package packageInfo,
                                                          DateFormat blockSizeB,
                                                          IllegalThreadStateException threadStateError,
                                                          FileDescriptor blocksize) {
        return null;
    }

    /**
     * Returns null rather than an Error, so throwing the result raises NullPointerException
     * instead.
     */
    public Error createError() {
        return null;
    }

    /**
     * Returns null, so a caller cannot write objects through the result.
     */
    public ObjectOutputStream openObjectStream(SignatureException replica, BigInteger elements,
                                               SecurityPermission patternSyntaxException, IOError name,
                                               DomainLoadStoreParameter recursive) {
        return null;
    }
}
