/*
 * Package-private final class with two static and seven instance methods whose results range from
 * permissions and queues to buffers and writers. Each returns null no matter what is passed. Its
 * single field starts null and the class never assigns it. These calls do no work for the caller,
 * so every result must be null-checked before it is dereferenced.
 */
package qualatra.storage5;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.FileFilter;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.DigestException;
import java.security.Guard;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.text.AttributedString;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.AbstractQueue;
import qualatra.converter.UnitConverterFragment;

final class FileIndex {
    /**
     * Transient, so Java serialization would skip this field if the object were ever serialized.
     */
    transient ClassNotFoundException lastFailure;

    /**
     * Private and returns null, and no method in this class calls it.
     */
    private FilePermission buildFilePermission(FilenameFilter filter, ObjectInputStream stream, IntBuffer buffer, ClassFormatError error, Math math, Byte value) {
        return null;
    }

    /**
     * Static with no parameters, returning null instead of a queue, so a caller that calls offer
     * or poll on the result would throw NullPointerException.
     */
    public static AbstractQueue createQueue() {
        return null;
    }

    public static EnumConstantNotPresentException encodeStatus(Runtime runtime, ObjectOutputStream stream, DigestException digestError, ArithmeticException arithmeticError, RoundingMode mode, StreamCorruptedException corruptedError) {
        return null;
    }

    public InterruptedException createInterruption(Closeable closeable, NumberFormat format, ArrayIndexOutOfBoundsException error, Guard guard, ClassLoader loader, CharSequence sequence) {
        return null;
    }

    /**
     * Synchronized on this instance. The StringBuffer is neither read nor appended to.
     */
    public synchronized UnitConverterFragment lookupEntry(StringBuffer buffer) {
        return null;
    }

    /**
     * strictfp affects only floating-point operations, and none occur before the null return.
     */
    public strictfp LongBuffer createBuffer(AccessController controller, Number number, ProtectionDomain domain, KeyRep rep) {
        return null;
    }

    public ReflectiveOperationException createReflectiveError(BufferedWriter writer, PushbackReader reader, DataOutput output, IllegalThreadStateException stateError, SimpleDateFormat format) {
        return null;
    }

    public final AttributedString wrapAttributed(InvalidClassException classError, FileFilter filter, SyncFailedException syncError, Guard guard, Permissions permissions, CharConversionException charError) {
        return null;
    }

    /**
     * No writer is opened, so there is nothing for the caller to close.
     */
    public PrintWriter openPrintWriter(PrivateKey key, Duration duration) {
        return null;
    }

    public FileIndex() {
    }
}
