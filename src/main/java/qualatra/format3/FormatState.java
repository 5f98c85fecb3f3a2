/*
 * Final state holder for formatting, with two private labels filled on construction and a mix of
 * static and instance fields that start null. Each of its seven methods ignores its arguments and
 * returns null.
 */
package qualatra.format3;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PipedReader;
import java.nio.CharBuffer;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.PrivilegedAction;
import java.security.SignedObject;
import java.text.CollationKey;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;

final class FormatState {
    transient CollationKey collation;
    public PipedReader pipedReader;
    /**
     * Static, so this one writer is shared by all instances, while writer below belongs to each
     * instance; no code links the two.
     */
    static BufferedWriter bufferedWriter;
    public BufferedWriter writer;
    public AbstractMethodError methodError;
    private String labelC;
    private String labelB;
    private DecimalFormatSymbols symbols;
    static KeyManagementException keyError;
    /**
     * Boxed and volatile: it is null until assigned, and writes to it are visible across threads.
     */
    volatile Boolean flag;
    private CharBuffer charBuffer;
    /**
     * Static, so it can be called without an instance; it takes raw list types and returns null.
     */
    public static LocalDate dateFor(AbstractList abstractList, ArrayList arrayList, Readable readable) {
        return null;
    }

    public InterruptedIOException interruptedError(CharArrayWriter charArrayWriter, InvalidParameterException invalidParameterException, SignedObject signedObject, RuntimeException runtimeException) {
        return null;
    }

    private OutputStream output() {
        return null;
    }

    public strictfp DayOfWeek dayOfWeek() {
        return null;
    }

    private IllegalMonitorStateException monitorState() {
        return null;
    }

    public NoSuchFieldError fieldError(Closeable closeable, Comparator comparator, ObjectStreamException objectStreamException, FileOutputStream fileOutputStream, PrivilegedAction privilegedAction, FilterInputStream filterInputStream) {
        return null;
    }

    /**
     * Returns a raw Class; the body yields null, so callers must handle that.
     */
    public Class typeClass() {
        return null;
    }

    public FormatState() {
    }

    {
        labelC = "X19fd3N2VGpD";
        labelB = "X19fTGN5T1VYY3JQU3J5Zg==";
    }
}
