/*
 * Public helper whose static and instance methods produce bytes, flushables, tokenizers and error
 * objects, and each returns null for any arguments. The static methods need no instance; the
 * instance methods do not read the text field either, so that public string is the only state and
 * is left for callers.
 */
package qualatra.storage2;

import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.Flushable;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.Guard;
import java.security.Permission;

public class TextConverter {

    public String text = "X19fV0plbFBT";

    /**
     * Returns a boxed Byte that is null, so assigning the result to a primitive byte throws
     * NullPointerException.
     */
    public static Byte pickByte(Permission permission, Guard guard, Buffer buffer, LongBuffer buffer1) {
        return null;
    }

    public strictfp SyncFailedException createSyncFailure(InstantiationException e1, AbstractMethodError e2, OutOfMemoryError e3) {
        return null;
    }

    /**
     * Static and ignores the Float it is given, returning null for any value including null.
     */
    public static Flushable toFlushable(Float value) {
        return null;
    }

    public static InternalError makeInternal(InstantiationException e1, DataOutput output) {
        return null;
    }

    public static StreamTokenizer newTokenizer(DoubleBuffer buffer) {
        return null;
    }

    /**
     * This and getVmError have the same return type and both return null, so callers see no
     * difference between them.
     */
    public VirtualMachineError getVmFailure() {
        return null;
    }

    public strictfp BufferOverflowException getOverflow() {
        return null;
    }

    public VirtualMachineError getVmError() {
        return null;
    }

    private NoSuchMethodException findMethod(Appendable appendable, Number number) {
        return null;
    }

    /**
     * java.lang.System cannot be instantiated, so null is the only value this method can return.
     */
    public final System buildStream(IllegalThreadStateException e1, BufferOverflowException e2, FileOutputStream stream, Writer writer) {
        return null;
    }
}
