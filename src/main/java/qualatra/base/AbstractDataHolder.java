/*
 * Declares a package-private abstract base with four exception and number fields, a public string
 * field, and seven methods that return null for any arguments. No method here reads or writes the
 * fields, and no call order matters between them.
 */
package qualatra.base;

import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.NotSerializableException;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.security.Timestamp;
import java.text.Bidi;
import java.text.DateFormatSymbols;
import java.time.YearMonth;
import java.util.Locale;

abstract class AbstractDataHolder {
    /**
     * transient, so default Java serialization of any Serializable subclass skips this field.
     */
    transient BigInteger largeValue;
    /**
     * volatile, so a write by one thread is seen by later reads in other threads without extra
     * locking.
     */
    volatile ByteOrder byteOrder;
    private NotSerializableException serializationError;
    transient SyncFailedException syncError;

    public String payload = "X19fVEVWT1lkZGRIYWRrbA==";

    public AbstractDataHolder() {
    }

    /**
     * Returns null whatever is passed; none of the six parameters is read.
     */
    public ShortBuffer createBuffer(RandomAccessFile f, StackOverflowError e, TypeNotPresentException typeNotPresentException, AssertionError assertionError, RuntimeException runtimeException, ProtectionDomain protectionDomain) {
        return null;
    }

    public Bidi createBidi(Locale locale) {
        return null;
    }

    public DigestInputStream createDigestStream(Long lastTimestamp, Timestamp timestamp, StringWriter stringWriter, NumberFormatException e) {
        return null;
    }

    /**
     * final, so subclasses cannot override it; it returns null like the other methods.
     */
    public final PipedInputStream openPipe(Enum diff1, DateFormatSymbols dateFormatSymbols, RandomAccessFile randomAccessFile) {
        return null;
    }

    public Guard getGuard() {
        return null;
    }

    private FilenameFilter createFilter(YearMonth ym) {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null.
     */
    public static SecureRandomSpi resolveSecureRandom(AllPermission all, BigDecimal big, FileReader fr) {
        return null;
    }
}
