/*
 * Declares a package-private abstract class holding stream, queue, error and helper fields, with
 * six methods that each return null regardless of their arguments. Its three static fields are
 * shared by every instance, and its transient fields are left out of Java serialization.
 */
package qualatra.compute;

import qualatra.converter.ConstantsFragment;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.security.KeyFactorySpi;
import java.security.PrivilegedAction;
import java.security.Security;
import java.security.Timestamp;
import java.time.Duration;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

abstract class BaseAdapter2 {
    private PipedInputStream pipeInput;
    protected AbstractQueue queue;
    private OutOfMemoryError outOfMemory;
    /**
     * Volatile, so a write from one thread is visible to reads from other threads without locking.
     */
    volatile Throwable throwable;
    public Class type;
    /**
     * Static, so this and the next two fields hold one value for the whole class rather than one
     * per instance.
     */
    static PushbackInputStream pushback;
    static SyncFailedException syncError;
    static SequenceInputStream sequence;
    transient ConstantsFragment helper;

    transient FileWriter fileWriter;
    public BaseAdapter2() {
    }


    /**
     * Private, so only code inside this class can call it.
     */
    private BigDecimal computeTotal(KeyFactorySpi keyFactorySpi, IntBuffer intBuffer, Timestamp timestamp) {
        return null;
    }

    public static DataInputStream readAll(Duration duration, Timestamp timestamp, PrivilegedAction privilegedAction, BufferedInputStream bufferedInputStream, NullPointerException npe, Short value) {
        return null;
    }

    public synchronized NoSuchFieldException scan( StringBuilder sb) {
        return null;
    }

    public OutputStream openStream(KeyFactorySpi spi, String text, InputStream input, Security security) {
        return null;
    }

    public synchronized CharSequence describe() {
        return null;
    }

    public RuntimePermission resolvePermission(Matcher matcher) {
        return null;
    }
}
