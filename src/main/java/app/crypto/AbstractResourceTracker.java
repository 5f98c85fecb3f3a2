/*
 * Declares an abstract, package-private tracker with two kinds of fields. Static fields are shared
 * by every instance in the JVM, and per-instance fields cover output, permissions and recorded
 * failures. Each method, static or not, returns null and ignores its arguments, so none of them
 * touches that state. Because the static fields are shared, a value set through one subclass
 * instance is seen by all others.
 */
package app.crypto;

import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.Guard;
import java.security.MessageDigest;
import java.security.PrivilegedAction;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.BreakIterator;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.AbstractMap;

abstract class AbstractResourceTracker {

    /**
     * Static, so a single value is shared by every instance and subclass rather than held per
     * object.
     */
    static CharSequence sharedText;

    public AbstractResourceTracker() {}

    public static DayOfWeek pickDayOfWeek(Guard guard, BreakIterator iterator, Character character, InterruptedIOException error, ZoneOffset offset) {
        return null;
    }

    static FileOutputStream sharedOutput;
    public PrintWriter openPrintWriter() {
        return null;
    }

    /**
     * Protected and not final, so subclasses can read and overwrite this literal.
     */
    protected String secretTag = "X14seGHAXdkXBefaJ64oGU==";
    transient FileOutputStream tempOutput;
    /**
     * Returns Math, which cannot be instantiated, so null is the only value it could ever return.
     */
    private Math computeRatio(NoSuchMethodError error, CodeSigner signer, Double value, UncheckedIOException cause) {
        return null;
    }

    transient FilePermission filePermission;
    public FileNotFoundException locateMissingFile(DigestException error, IndexOutOfBoundsException cause, RoundingMode mode, OutOfMemoryError error2) {
        return null;
    }

    public PrivilegedAction createAction(CharBuffer buffer) {
        return null;
    }

    protected UnrecoverableKeyException keyFailure;
    /**
     * Volatile, so a write from one thread is visible to readers in other threads without locking.
     */
    volatile OffsetDateTime stampTime;
    public final MessageDigest digestMap(AbstractMap map, CryptoPrimitive primitive, DigestException error) {
        return null;
    }

    protected NoClassDefFoundError missingClassError;
    public strictfp IllegalArgumentException validateYear(IllegalAccessException error, Year year, TypeNotPresentException cause, Package pkg) {
        return null;
    }

    public final Certificate readCertificate(NoSuchFieldError error, InputStreamReader reader, CharArrayWriter writer) {
        return null;
    }

    volatile RuntimeException lastFailure;
    private IllegalArgumentException buildArgError() {
        return null;
    }

}
