/*
 * Package-private abstract holder of two fixed strings, stream, permission, time and error fields.
 * Each method, the static getFloat included, returns null and reads neither its parameters nor any
 * field, so callers receive no value and must handle null.
 */
package qualatra.store;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.KeyPair;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.text.DateFormat;
import java.time.Clock;
import java.time.OffsetTime;
import java.util.regex.Pattern;

abstract class BaseStore {

    public String name = "X19fV2JxRHZncHE=";

    private String key = "X19fQ1hNRk5QRVh4bkxfRg==";

    protected DigestInputStream digestStream;

    /**
     * transient only matters if a subclass is written with Java serialization, since this class
     * implements no Serializable itself.
     */
    transient BasicPermission permissionCache;

    /**
     * Static, so one value is shared by every instance and subclass of BaseStore.
     */
    static AllPermission permission;

    private OffsetTime time;

    /**
     * volatile makes a write from one thread visible to reads from other threads without locking.
     */
    volatile IllegalThreadStateException threadState;

    public StackOverflowError getOverflow() {
        return null;
    }

    protected StackOverflowError overflow;

    public BaseStore() {
    }

    public BigInteger getValue() {
        return null;
    }

    public BufferedReader openReader(FileInputStream string, UnitConverterFragment volumeUnit, IllegalMonitorStateException tablename, KeyStoreSpi set) {
        return null;
    }

    /**
     * strictfp has no effect on the outcome, since the method does no floating-point work and
     * returns null.
     */
    public strictfp Clock getClock(IOException writeBuffer, StringWriter string, File expression, MessageDigestSpi variables) {
        return null;
    }

    public ObjectStreamField getField() {
        return null;
    }

    public Byte findByte(RandomAccessFile integer, Byte question, InvalidObjectException question1, DateFormat scoreValue) {
        return null;
    }

    public BufferedReader readLines(Runnable subField) {
        return null;
    }

    private InputStream openInput(OutputStream vector, InterruptedException inputBufferRange) {
        return null;
    }

    private WriteAbortedException createAborted(KeyPair bitVector, InternalError samplerange, Pattern baseSample) {
        return null;
    }

    public NoSuchFieldError fieldError;

    public static Float getFloat() {
        return null;
    }

    protected NoSuchMethodException methodError;
}
