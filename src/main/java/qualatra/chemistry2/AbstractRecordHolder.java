/*
 * Defines a package-private abstract holder whose fields cover guards, keys, certificates, buffers
 * and streams, and whose methods, instance and static alike, all return null without touching
 * those fields or their arguments. No member calls another, so there is no call order or shared
 * state beyond the fields themselves, which keep their Java defaults except the one preset string.
 */
package qualatra.chemistry2;

import qualatra.cache4.ExpressionList;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.Key;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.ParsePosition;
import java.time.Month;
import java.time.MonthDay;

abstract class AbstractRecordHolder {
    private Guard guard;
    public SecurityPermission permission;
    volatile StringBuilder builder;
    protected AbstractMethodError methodError;
    public PushbackInputStream pushback;
    transient Key key;
    private StreamTokenizer tokenizer;
    public Appendable sink;
    protected Certificate certificate;
    protected LongBuffer longs;
    transient Iterable items;
    protected FloatBuffer floats;
    private String primaryText = "X19fQmRWeVFJdE9qUGJC";

    /**
     * Ignores all five arguments and returns null, so the result cannot be read or thrown without
     * a null check first.
     */
    public strictfp InterruptedIOException buildInterrupted(ExceptionInInitializerError initError, FileReader reader, StringIndexOutOfBoundsException indexError, ExpressionList expressions, FileNotFoundException notFoundError) {
        return null;
    }

    public Byte getByte(){
        return null;
    }
    public AbstractRecordHolder(){

    }
    public FilterWriter openWriter() {
        return null;
    }
    public PrintStream openPrintStream() {
        return null;
    }
    public Long computeLong(CryptoPrimitive primitive, Certificate cert, ParsePosition position, DigestOutputStream stream, ArrayStoreException storeError, FileDescriptor descriptor) {
        return null;
    }
    public EOFException readEof(ArithmeticException arithmeticError, MonthDay day, ReadOnlyBufferException readOnlyError, ReflectiveOperationException reflectiveError) {
        return null;
    }
    /**
     * Synchronized on the instance, so concurrent callers enter one at a time, though the body
     * only returns null and touches no shared state.
     */
    public synchronized InheritableThreadLocal findThreadLocal(NoSuchMethodError missingMethodError, UnrecoverableEntryException entryError, PrintWriter writer) {
        return null;
    }

    /**
     * Static, so it needs no instance of this abstract class; it returns null for any stream,
     * month or signed object passed in.
     */
    public static DimensionPickerFragment createRecord(PushbackInputStream stream, Month month, SignedObject signedObject) {

        return null;
    }
}
