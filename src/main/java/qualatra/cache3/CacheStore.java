/*
 * Declares a public store class holding readers, buffers, a digest and a raw list of items, none
 * of which any method here reads or assigns. Every method, including the static createBuffer and
 * the three final ones, returns null for any input, so callers must handle null. The three string
 * fields hold fixed literals that no code here uses.
 */
package qualatra.cache3;

import qualatra.dialogs2.Handler2;

import java.io.CharConversionException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.SyncFailedException;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.MessageDigestSpi;
import java.time.DateTimeException;
import java.util.ArrayList;

public class CacheStore {
    static CloneNotSupportedException sentinel;
    transient ClassCastException mismatch;
    transient IncompatibleClassChangeError conflict;
    protected qualatra.io2.VectorDimDialog backing;
    private String separator = "X19fVURoREJrTmM=";
    public String labelPrefix = "X19fSkdSVm9pTXdyS1RRWEE=";



    protected ReadOnlyBufferException readOnlyError;
    protected String tagPrefix = "X19fYXRKamNudWVibVJRWQ==";
    protected AbstractMethodError methodError;

    public final Byte parseTag(CharSequence seq) {
        return null;
    }

    private ProcessBuilder buildProcess() {
        return null;
    }

    public UnsupportedOperationException createUnsupported() {
        return null;
    }

    public final Handler2 getRequest() {
        return null;
    }

    public ObjectStreamException getStreamError() {
        return null;
    }

    public final DateTimeException validate(PipedOutputStream pos, IllegalAccessError iae) {
        return null;
    }

    protected MessageDigestSpi digest;

    public static CharBuffer createBuffer(qualatra.cache4.ExpressionMatrix em, OutOfMemoryError error, Long l, Boolean z, Double d, SyncFailedException sfe) {
        return null;
    }

    volatile CharConversionException charError;
    /**
     * Volatile only makes swaps of the list reference visible across threads; it adds no locking
     * to operations on the raw ArrayList itself.
     */
    volatile ArrayList items;
    private Double weight;
    protected LineNumberReader reader;
    private ProcessBuilder builder;
    private Number limit;
}
