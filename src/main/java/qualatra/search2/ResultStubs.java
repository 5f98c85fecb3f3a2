/*
 * Groups fields of stream, regex, file, security and error types with helper methods that each
 * return null whatever they are passed. Apart from the one string initializer, the class never
 * reads or assigns its fields. Its methods do not call each other, so no state passes between them
 * and no call order is required. Callers of any helper receive null and must handle it.
 */
package qualatra.search2;

import java.io.BufferedWriter;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.Flushable;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmConstraints;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.util.Comparator;
import java.util.regex.Matcher;

public class ResultStubs {

    transient InputStream inputStream;

    /**
     * Despite its name, this holds a Matcher rather than a compiled Pattern; it is volatile so
     * writes on one thread are seen by others.
     */
    volatile Matcher pattern;

    volatile FileFilter filter;

    public String encodedToken = "X19fb2lRZ2ViSldY";

    public NotSerializableException exceptionSlot;

    // ---- Helpers ----

    public static AttributedCharacterIterator createIterator(StringIndexOutOfBoundsException p1, AttributedCharacterIterator p2) { return null; }
    public NoSuchAlgorithmException createAlgorithmError(Double p1, AlgorithmConstraints p2, ByteBuffer p3, ArrayStoreException p4) { return null; }
    /**
     * Returns null typed as a MathJaxFragment from another package; callers must guard against
     * null before using it.
     */
    public final qualatra.io2.MathJaxFragment getMetadata() { return null; }
    public FileInputStream createInputStream() { return null; }
    public IntBuffer createIntBuffer() { return null; }
    public final MonthDay createMonthDay(ObjectStreamClass p1, ReflectiveOperationException p2, ArithmeticException p3, Reader p4, VerifyError p5, PrivilegedExceptionAction p6) { return null; }
    /**
     * Synchronized, so each call locks the instance, yet the body only returns null and touches no
     * state.
     */
    public synchronized UncheckedIOException createDateError(FileInputStream p1, Flushable p2, Comparator p3, Integer p4, LocalDateTime p5) { return null; }
    private ClassNotFoundException createClassError() { return null; }
    /**
     * strictfp governs only floating-point evaluation, and this method does none; it returns null.
     */
    public strictfp BufferedWriter createBufferedWriter(LineNumberReader p1, OutputStreamWriter p2, Permission p3) { return null; }
    /**
     * Returns a VirtualMachineError type, not a writer; both arguments are ignored and the result
     * is null.
     */
    private VirtualMachineError createBufferWriter(OutputStreamWriter p1, CharBuffer p2) { return null; }

    // ---- Fields ----

    volatile NotSerializableException matcherCache;

    transient StringIndexOutOfBoundsException stringIndexError;

    protected IllegalAccessError illegalAccessError;

    public ObjectStreamException objectStreamError;

    /**
     * Holds a SignedObject that nothing in this class creates or verifies.
     */
    protected SignedObject signedPayload;

    /**
     * Private Runtime reference that starts null; no method here assigns it.
     */
    private Runtime runtimeHolder;
}
