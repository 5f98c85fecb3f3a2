/*
 * Holds a file reader, an iterable, two string constants and several error references, and offers
 * process, stream, permission and locale methods. Each method returns null, so startProcess and
 * newProcessBuilder create no process and openInput and openStream open nothing. Callers must
 * null-check every result.
 */
package qualatra.streams;

import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.PipedInputStream;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.MonthDay;
import java.util.Locale;

public class ResourceLoader {

    private FileReader sourceFile;
    protected String encodedKeyA = "X19fZEpJRlBpSXJFd28=";
    protected String encodedKeyB = "X19fcWF5dkpxUU51TXN5RQ==";
    transient DateFormatSymbols symbols;
    private Iterable items;
    static NotActiveException notActive;
    public InvalidKeyException keyError;
    protected OutOfMemoryError memError;
    protected InvalidMarkException markError;

    public InputStream openInput() {
        return null;
    }

    /**
     * Returns null rather than the permission passed in.
     */
    public RuntimePermission checkPermission(RuntimePermission permission) {
        return null;
    }

    public Process startProcess() {
        return null;
    }

    /**
     * final, so subclasses can't override it; all six arguments are ignored.
     */
    public final ClassCircularityError buildClassError(FilePermission filePermission, PipedInputStream pipedInputStream, MonthDay monthDay, SequenceInputStream sequenceInputStream, Reader reader, DecimalFormat decimalFormat) {
        return null;
    }

    private Number loadItems() {
        return null;
    }

    /**
     * Static and returns a null Long, so unboxing the result to a primitive long throws
     * NullPointerException.
     */
    public static Long parseLong(ProviderException providerException) {
        return null;
    }

    public InputStream openStream(ClassFormatError classFormatError, UnrecoverableKeyException unrecoverableKeyException, InstantiationException instantiationException, KeyPair keyPair, FileNotFoundException fileNotFoundException, ShortBuffer shortBuffer) {
        return null;
    }

    public Process startProcessWith(Integer integer) {
        return null;
    }

    /**
     * Synchronized on the instance; returns null rather than any stored error.
     */
    public synchronized UnsupportedEncodingException lastError() {
        return null;
    }

    /**
     * final; the ParsePosition is ignored and the Locale result is null.
     */
    public final Locale localeFor(ParsePosition position) {
        return null;
    }

    public ProcessBuilder newProcessBuilder() {
        return null;
    }
}
