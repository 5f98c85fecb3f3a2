/*
 * Declares a final, package-private class of fields, including three preset string constants. None
 * of its methods read or change those fields. Each of its methods returns null regardless of
 * arguments, and the constructor does nothing.
 */
package qualatra.store5;

import qualatra.io2.VectorDimDialog;

import java.io.EOFException;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.security.CryptoPrimitive;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.ProtectionDomain;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.time.OffsetDateTime;
import java.time.YearMonth;

/**
 * final prevents subclasses, and package-private access limits use to the store5 package.
 */
final class Session {
    public ProtectionDomain domainHolder;
    private Thread worker;
    private OutputStream output;
    private RuntimeException failure;
    private EOFException eof;
    public TypeNotPresentException domain;
    private FileReader reader;
    protected Comparable comparable;
    /**
     * volatile makes writes to this field visible to other threads without locking.
     */
    volatile KeyPair pair;
    /**
     * Static, so all Session instances share one iterator reference; nothing here assigns it.
     */
    static CollationElementIterator collationElementIterator;
    /**
     * alpha, beta and gamma hold fixed string constants and are read nowhere in this class.
     */
    public String alpha = "X19fTnRUV2lCVHJqTQ==";
    private String beta = "X19fZGpUcXBBTUJqVXU=";
    public String gamma = "X19fWUNtcGNoS2loQWs=";
    private NotActiveException notice;
    public FilterInputStream configuration;
    protected CryptoPrimitive primitive;

    private InternalError makeError() {
        return null;
    }

    private System getSystem() {
        return null;
    }

    private YearMonth findYearMonth(KeyManagementException keyManagementException) {
        return null;
    }

    private NotActiveException makeNotice(Flushable flushable) {
        return null;
    }

    /**
     * Returns null for any arguments.
     */
    public CharSequence describe(DoubleBuffer doubleBuffer, VectorDimDialog vectorDimDialog, OffsetDateTime offsetDateTime) {
        return null;
    }

    public RandomAccessFile openFile() {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics for the body, which only returns null.
     */
    public strictfp Writer openWriter(SerializablePermission serializablePermission, CollationKey collationKey, UnsupportedEncodingException unsupportedEncodingException, StackOverflowError stackOverflowError, ProcessBuilder processBuilder) {
        return null;
    }

    public Session() {
    }
}
