/*
 * Keeps a set of security, text-formatting and I/O fields on a package-private abstract base. Its
 * static factories and instance accessors each return null whatever they are given, so every
 * caller must handle a null result.
 */
package qualatra.keyboard3;

import qualatra.io2.VectorDimDialog;

import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.PipedReader;
import java.io.UTFDataFormatException;
import java.security.AuthProvider;
import java.security.MessageDigest;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.AttributedString;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.OffsetTime;
import java.util.AbstractList;

abstract class BaseHolder {
    private PKCS12Attribute attribute;
    private PublicKey publicKey;
    /**
     * Public and non-final, so any code holding a reference can replace this fixed string literal.
     */
    public String token = "X19fR19zcFhjYUlKdA==";
    volatile OffsetTime timestamp;
    volatile AbstractList items;
    transient Throwable failure;
    volatile StringBuilder builder;
    public Class type;
    public UTFDataFormatException formatError;
    public DecimalFormatSymbols symbols;
    transient DecimalFormat formatter;

    public BaseHolder() {}

    /**
     * Returns null without reading any of its six arguments; createFileError and extractText
     * behave the same way.
     */
    public static FilterReader createReader(DataInput input, ReflectiveOperationException reflectiveError, Permission permission, SecureRandom random, Signature signature, CharConversionException conversionError) {
        return null;
    }

    public static FileNotFoundException createFileError(MessageDigest digest, LinkageError linkError, AbstractList list, PKCS12Attribute attribute, VectorDimDialog dialog) {
        return null;
    }

    public static CharSequence extractText(AttributedString string) {
        return null;
    }

    public VectorDimDialog pendingResult() {
        return null;
    }

    public Collator selectCollator(AuthProvider provider, PipedReader reader, DataOutput output, PolicySpi spi) {
        return null;
    }

    /**
     * The caller gets no stream back, only null, so a read attempted on the result throws
     * NullPointerException.
     */
    public DataInputStream openDataStream() {
        return null;
    }

    public Error lastError() {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; the null Double it returns throws
     * NullPointerException if auto-unboxed to a double.
     */
    public final Double computeValue() {
        return null;
    }
}
