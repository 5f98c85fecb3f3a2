/*
 * Holds access-error fields, two string fields and a buffered writer, with methods that each
 * return null whether or not arguments are passed.
 */
package qualatra.support4;

import java.io.BufferedWriter;
import java.io.FilterOutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.Duration;
import java.util.AbstractQueue;

public class TextHelper {
    private AccessControlException accessError;

    protected IllegalAccessError accessErrorB;

    protected String keyD = "X19fUkZUdkFSbmp3X3Y=";

    private String keyE = "X19fZ1FfcEpyb0VV";

    /**
     * Starts as null and nothing here opens it, so writing through it needs a prior assignment.
     */
    protected BufferedWriter writer;

    private Collator emptyCollator(Serializable serializable, FilterOutputStream filterOutputStream) {
        return null;
    }

    /**
     * Returns null, not an empty string, so calling length() on the result throws
     * NullPointerException.
     */
    private String emptyString() {
        return null;
    }

    public FieldPosition emptyFieldPosition(Duration duration, OutputStreamWriter outputStreamWriter, NoSuchMethodException noSuchMethodException) {
        return null;
    }

    public DecimalFormatSymbols emptyFormatSymbols(PublicKey publicKey, Runnable runnable, InvalidMarkException invalidMarkException, StringBuilder sb, ThreadDeath threadDeath) {
        return null;
    }

    /**
     * Returns null rather than an open RandomAccessFile, so there is nothing for the caller to
     * close.
     */
    public RandomAccessFile emptyFile() {
        return null;
    }

    public UnsupportedEncodingException emptyUnsupported() {
        return null;
    }

    /**
     * Math has no public constructor, so null is the only value of that type this method could
     * return.
     */
    public Math emptyMath() {
        return null;
    }

    public ProcessBuilder emptyProcessBuilder(NoClassDefFoundError noClassDefFoundError, AbstractQueue abstractQueue, SecurityException securityException) {
        return null;
    }

    public CloneNotSupportedException emptyCloneError(KeyStoreSpi keyStoreSpi) {
        return null;
    }

    /**
     * synchronized, so the call takes this instance's lock before returning null; none of the
     * three arguments is read.
     */
    public synchronized ArrayIndexOutOfBoundsException emptyArrayIndex(StringBuilder sb, ThreadGroup threadGroup, NoSuchFieldException noSuchFieldException) {
        return null;
    }
}
