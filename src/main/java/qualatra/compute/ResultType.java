/*
 * Declares a final, package-private class that cannot be subclassed and is reachable only from its
 * own package. It holds two linkage-error fields, two fixed strings, and buffer and time fields,
 * with nine methods that each return null whatever arguments they receive.
 */
package qualatra.compute;

import java.io.CharArrayWriter;
import java.io.InvalidClassException;
import java.io.ObjectStreamClass;
import java.io.PipedReader;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.Provider;
import java.security.SignatureSpi;
import java.text.DateFormatSymbols;
import java.time.LocalDateTime;
import java.util.regex.Pattern;

final class ResultType {
    private LinkageError linkageError;
    /**
     * This field and labelB start with fixed strings that none of the class's methods read.
     */
    public String labelA = "X19fbUxxRUdET2lJ";
    volatile SignatureSpi signatureSpi;
    private String labelB = "X19fWEZCR1BURkFKX08=";
    protected StringBuffer buffer;
    protected LocalDateTime dateTime;
    public LinkageError linkage;

    public ResultType() {
    }

    private System systemOf() {
        return null;
    }

    public CharArrayWriter writerFor(MathContext context, SyncFailedException syncFailedException, KeyManagementException keyManagementException, UTFDataFormatException utfDataFormatException, DateFormatSymbols symbols) {
        return null;
    }

    /**
     * Static, as are streamClass and buildArrayStore, so they can be called without creating a
     * ResultType.
     */
    public static PipedReader readerFor(Permission permission) {
        return null;
    }

    public static ObjectStreamClass streamClass(MessageDigest digest) {
        return null;
    }

    public static ArrayStoreException buildArrayStore(Provider provider, ClassNotFoundException classNotFoundException, KeyStore store, Pattern pattern) {
        return null;
    }

    /**
     * Private, like systemOf, so only this class can call it.
     */
    private UncheckedIOException exceptionFor(StringBuffer sb, String text) {
        return null;
    }

    public StringBuffer describe(Object value) {
        return null;
    }

    public InvalidClassException invalidClass() {
        return null;
    }

    public OutOfMemoryError outOfMemory() {
        return null;
    }
}
