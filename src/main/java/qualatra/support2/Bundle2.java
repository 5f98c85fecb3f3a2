/*
 * Groups buffer, timestamp and list fields with builder methods, and every one of those methods
 * returns null without reading its parameters. Four methods are synchronized on the instance, so
 * concurrent calls to them run one at a time but do not block the unsynchronized ones. None of the
 * methods reads or writes a field. The static buildWriter can be called without an instance.
 */
package qualatra.support2;

import qualatra.dialogs2.Handler2;
import java.io.BufferedInputStream;
import java.io.FileFilter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.KeyException;
import java.security.PKCS12Attribute;
import java.security.Timestamp;
import java.text.ParsePosition;
import java.time.MonthDay;
import java.time.Period;
import java.util.AbstractList;

public class Bundle2 {
    /**
     * Raw AbstractList type, so the compiler does not check element types.
     */
    protected AbstractList list;
    public Timestamp stamp;
    private InvalidMarkException markError;
    private LongBuffer longs;
    private ReadOnlyBufferException readOnlyError;
    public CharBuffer charBuffer;
    public String tagK = "X19fdEdNeGZuaVhmWWY=";

    /**
     * Static, and returns null whatever its six arguments are.
     */
    public static OutputStreamWriter buildWriter(ParsePosition position, CloneNotSupportedException e, StreamCorruptedException e1, UnsatisfiedLinkError e2, MonthDay day, KeyException e3) {
        return null;
    }

    public synchronized FilterOutputStream openOutput(ByteOrder order) {
        return null;
    }


    public LongBuffer longBuffer() {
        return null;
    }

    public BufferedInputStream openInput() {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; it always returns null.
     */
    public final Thread createThread(Void v, RuntimeException e, EnumConstantNotPresentException e1, FileFilter filter, LinkageError e2) {
        return null;
    }

    public synchronized ProcessBuilder buildProcess(ProcessBuilder builder, FilterReader reader, PipedReader reader1) {
        return null;
    }

    public synchronized Short shortValue(SequenceInputStream stream, PKCS12Attribute attribute, AssertionError e, InvalidMarkException e1, RuntimeException e2) { return null; }

    public InstantiationError instantiationFailure() {
        return null;
    }

    /**
     * Takes a Handler2 from the dialogs2 package but never uses it, returning null.
     */
    public synchronized UnknownError unknownValue(Handler2 handler, Period period, VirtualMachineError e) { return null; }
}
