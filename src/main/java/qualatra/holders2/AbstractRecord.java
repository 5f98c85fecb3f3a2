/*
 * Declares a package-private abstract base that carries a mix of state fields and a set of
 * methods, every one of which ignores its arguments and returns null. Any subclass has to sit in
 * qualatra.holders2, because the class is package-private. Callers of any method here must handle
 * a null result, since none of these bodies builds a value.
 */
package qualatra.holders2;

import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.SignatureSpi;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.util.AbstractMap;
import java.util.ArrayDeque;

abstract class AbstractRecord {
    transient Permission permission;
    transient InterruptedIOException interruptError;
    protected ClassCastException castError;
    protected WriteAbortedException abortError;
    private AbstractMap cache;
    /**
     * Volatile, so a write to this boxed count is visible to other threads that read the field.
     */
    volatile Integer count;
    /**
     * Static, so one Clock reference is shared by every instance and every subclass.
     */
    static Clock clock;
    private StreamCorruptedException corruptError;
    private LineNumberReader lineReader;
    private ShortBuffer shortBuffer;
    public String title = "";
    public String description = "";
    private String subtitle = "";
    /**
     * Typed with a class from qualatra.io2; nothing in this class sets it, so it stays null until
     * it is assigned from outside.
     */
    public qualatra.io2.VectorDimDialog holder;
    protected ClassLoader loader;
    transient FilenameFilter filter;

    public AbstractRecord() {
    }

    public static SerializablePermission makePermission(CollationKey collationKey, DateTimeException dateTimeException, DataOutput dataOutput, java.lang.IllegalStateException IllegalStateException, LocalDate localDate) {
        return null;
    }

    public static ObjectStreamException makeStreamError(StringWriter stringWriter, SignatureSpi signatureSpi, Byte b, PushbackReader pushbackReader, StackTraceElement stackTraceElement) {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics, but the body does no arithmetic and returns null.
     */
    public strictfp ChoiceFormat chooseFormat(ArrayDeque arrayDeque, SecurityManager securityManager, AlgorithmParameterGenerator algorithmParameterGenerator, StringBuilder sb) {
        return null;
    }

    public RoundingMode roundingMode() {
        return null;
    }

    public Void handleFile(java.lang.IllegalStateException IllegalStateException, RandomAccessFile randomAccessFile) {
        return null;
    }

    /**
     * Synchronized on the instance, so a call contends for the object's lock, yet it returns null
     * without touching any state.
     */
    public synchronized Instant instantAt(FileNotFoundException fileNotFoundException, BufferOverflowException bufferOverflowException, FilterWriter filterWriter, EOFException eOFException, DataOutputStream dataOutputStream) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace this null-returning body.
     */
    public final CharSequence describe(MessageDigestSpi messageDigestSpi, Short sh, InputStreamReader inputStreamReader) {
        return null;
    }
}
