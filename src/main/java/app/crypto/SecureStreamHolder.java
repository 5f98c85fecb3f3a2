/*
 * Holds a mix of static, volatile and instance fields alongside methods that each return null
 * without reading their parameters or the fields. Static fields such as writer and defaultPolicy
 * are shared by the whole class and start null. Nothing here assigns any field, so an instance
 * carries no state that could change what its methods return.
 */
package app.crypto;

import java.io.Closeable;
import java.io.Console;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.DigestOutputStream;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.Policy;
import java.security.Principal;
import java.security.SecureRandom;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;

public class SecureStreamHolder {

    /**
     * Volatile, so a write made by one thread is seen by readers on other threads without locking.
     */
    volatile Closeable pendingCloseable;
    static FilterWriter writer;
    protected StackTraceElement callSite;
    static BufferUnderflowException lastUnderflow;
    public Runtime runtime;
    private FileWriter fileWriter;
    protected InvalidObjectException invalidObjectCause;
    private LongBuffer longBuffer;
    static IndexOutOfBoundsException lastIndexError;
    static Policy defaultPolicy;

    private ClassCastException createCastException(DecimalFormat format, SimpleDateFormat dateFormat, Key key, BootstrapMethodError e) {
        return null;
    }

    public strictfp DayOfWeek currentWeekday() {
        return null;
    }

    public KeyFactorySpi createKeyFactory(FieldPosition position, LineNumberReader reader, Readable readable, UnsatisfiedLinkError e, Byte b, ShortBuffer buffer) {
        return null;
    }

    /**
     * Synchronized on the instance; the lock is held only for the immediate null return.
     */
    public synchronized Principal resolvePrincipal(DateFormatSymbols symbols, String s, UnsupportedEncodingException e, StringWriter stringWriter) {
        return null;
    }

    public UnsupportedClassVersionError fetchVersionError() {
        return null;
    }

    /**
     * strictfp has no bearing here because the body does no floating-point work; the method
     * returns null rather than a SecureRandom, so callers must check the result before using it.
     */
    public strictfp SecureRandom createSecureRandom(Console console) {
        return null;
    }


    public final DigestOutputStream wrapDigestStream(LongBuffer buffer) {
        return null;
    }
}
