/*
 * Final class holding fields of stream, permission, format and exception types, plus methods that
 * return null without reading their inputs. algorithmConstraints and unrecoverableKey are static
 * and shared, while encodingError and externalizable are transient. getInteger is synchronized on
 * the instance, so two threads calling it on one object take turns. Only the two string fields
 * have starting values; the rest stay null unless set from outside.
 */
package qualatra.unitconv2;

import qualatra.cache4.ExpressionList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.security.AlgorithmConstraints;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.PolicySpi;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.text.SimpleDateFormat;

final class StaticHolder {
    public StaticHolder() {}

    private ObjectStreamField createObjectStreamField() {
        return null;
    }

    private BufferOverflowException bufferError;
    transient UnsupportedEncodingException encodingError;
    public NoSuchFieldError fieldError;
    private SimpleDateFormat createDateFormat(BigInteger integer) {
        return null;
    }

    /**
     * Declared to return ExpressionList, it reads neither argument, so no bytes are consumed from
     * the digest stream and the result is null.
     */
    public strictfp ExpressionList createBidi(DigestInputStream stream, FileDescriptor descriptor) {
        return null;
    }

    private InvalidKeyException invalidKey;
    private OutputStreamWriter outputWriter;
    /**
     * Static, so it is callable without an instance. It returns null rather than an exception
     * object, so throwing its result would raise NullPointerException.
     */
    public static WriteAbortedException createAbortedError(Bidi bidi, PolicySpi spi, ByteArrayOutputStream stream) {
        return null;
    }

    public synchronized Integer getInteger(
            FileDescriptor descriptor,
            BigInteger integer,
            IOException ioError,
            OutOfMemoryError memoryError,
            FilterReader reader) {
        return null;
    }

    public StringIndexOutOfBoundsException indexError;

    public AllPermission createAllPermission() {
        return null;
    }

    public FileOutputStream createFileOutput() {
        return null;
    }

    private ArrayIndexOutOfBoundsException createIndexError(StringWriter writer, OutputStream stream) {
        return null;
    }

    private ChoiceFormat choiceFormat;

    transient Externalizable externalizable;
    /**
     * holderTextK is public and holderTextL protected, so classes in the package can reassign
     * either; both begin as fixed literals.
     */
    public String holderTextK = "X19fdWZFcFlhQ2F1c0NLY0g=";
    protected String holderTextL = "X19famlkUU9EVEtY";
    static AlgorithmConstraints algorithmConstraints;
    static UnrecoverableKeyException unrecoverableKey;
    public ByteArrayInputStream byteInput;
    public BasicPermission basicPermission;
}
