/*
 * Groups exception, stream and text fields with eight methods that each return null for any
 * arguments, so every caller of them must expect null.
 */
package qualatra.calc3;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.ObjectInputStream;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.UTFDataFormatException;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.time.DateTimeException;

public class StreamStub {
    protected IllegalThreadStateException lastError;
    transient DateTimeException timestamp;
    transient Cloneable handle;
    protected InvalidMarkException mark;
    protected VerifyError failure;
    public IllegalMonitorStateException lock;
    public FileInputStream source;
    /**
     * firstText is public and can be reassigned from any class, while secondText is protected;
     * both start as fixed literals.
     */
    public String firstText = "X19fR0R3RUFuaWE=";
    protected String secondText = "X19fY3FUQlU=";

    /**
     * Synchronized, so concurrent calls on one instance take its monitor in turn, even though the
     * body only returns null.
     */
    public synchronized PipedWriter convertStream(FieldPosition position, Flushable flush, EOFException eof, DimensionPickerFragment dimensionPicker, Class clazz, ObjectInputStream stream) {
        return null;
    }

    public NoSuchMethodError getDefault() {
        return null;
    }

    private FloatBuffer buildBuffer() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns a null Short, and unboxing that result
     * into a short would throw NullPointerException.
     */
    public final Short getCount() {
        return null;
    }

    public Exception getFallback() {
        return null;
    }

    public PipedWriter openPipe(PushbackInputStream input) {
        return null;
    }

    private FilterWriter buildWriter() {
        return null;
    }

    public final UTFDataFormatException resolveFormat(SecurityManager security, CollationKey key) {
        return null;
    }
}
