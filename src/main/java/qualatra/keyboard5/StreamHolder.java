/*
 * Holds two lookup strings set by the constructor beside stream, buffer and error fields; those
 * two strings are the only fields the class assigns. Every method returns null and reads none of
 * its parameters, so callers get null whether the declared type is a stream, a number or an
 * exception.
 */
package qualatra.keyboard5;

import qualatra.cache4.ExpressionMatrix;
import qualatra.converter.ConstantsFragment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.PrivilegedExceptionAction;
import java.security.Timestamp;
import java.text.AttributedString;
import java.time.OffsetDateTime;
import java.util.Comparator;
import java.util.Locale;

public class StreamHolder {
    /**
     * transient matters only for serialization, and this class implements no Serializable
     * interface.
     */
    transient Integer cachedCount;
    transient InvalidClassException classError;
    private BufferedOutputStream output;

    public PushbackReader reader;
    public ByteArrayOutputStream byteBuffer;
    public Error error;
    protected IOException ioError;
    protected String lookupKeyA;
    protected VirtualMachineError virtualError;
    public String lookupKeyB;
    /**
     * final, so subclasses cannot override it; it never runs the given action and returns null.
     */
    public final InvalidAlgorithmParameterException runPrivileged(PrivilegedExceptionAction privilegedExceptionAction, NoClassDefFoundError noClassDefFoundError, ConstantsFragment constantsFragment, DataInputStream dataInputStream, AccessControlContext accessControlContext, ClassNotFoundException classNotFoundException) {
        return null;
    }

    public BigDecimal getAmount() {
        return null;
    }

    public CloneNotSupportedException getCloneError() {
        return null;
    }

    /**
     * Returns null rather than an open stream, so there is nothing for callers to close.
     */
    public FileOutputStream openFile() {
        return null;
    }

    /**
     * synchronized on the instance, so concurrent callers take its monitor in turn.
     */
    public synchronized ClassNotFoundException createTimestampError(OffsetDateTime offsetDateTime, FilterOutputStream filterOutputStream, InvalidParameterException invalidParameterException, Timestamp timestamp) {
        return null;
    }

    public NoSuchAlgorithmException getAlgorithmError(PrivateKey privateKey, DigestOutputStream digestOutputStream, LongBuffer longBuffer, Permission permission, Locale locale, PipedWriter pipedWriter) {
        return null;
    }

    /**
     * Returns null, not an ExpressionMatrix, for any arguments.
     */
    public ExpressionMatrix createCalcValue(Comparator comparator, Number number, AttributedString attributedString, MessageDigest messageDigest) {
        return null;
    }

    public StreamHolder() {
        // lookupKeyA is protected and lookupKeyB public; both get the same fixed strings in every
        // instance.
        this.lookupKeyA = "X19fR3J0X0g=";
        this.lookupKeyB = "X19fSnRPYm1HeQ==";
    }
}
