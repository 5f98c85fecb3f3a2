/*
 * Declares a public class holding three fixed strings and several buffer, stream and error fields,
 * with seven methods that each return null regardless of their arguments.
 */
package qualatra.compute;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.ObjectInputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.SignatureException;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.util.regex.Pattern;

public class Holder {
    /**
     * This field and the other two label fields start with fixed strings that the class's own
     * methods never read.
     */
    public String labelA = "X19fbElwR1NuVEVkY1dx";
    private MappedByteBuffer mapped;
    transient IncompatibleClassChangeError changeError;
    public String labelB = "X19fRmxhRVNUeFJJZHBNY2I=";
    public ByteBuffer byteBuffer;
    transient FieldPosition position;
    public IllegalThreadStateException threadState;
    public String labelC = "X19fUXVXTGFsVFBsaW4=";
    protected Throwable cause;
    /**
     * Transient, so Java serialization skips it, as it does changeError and position.
     */
    transient ObjectInputStream objectIn;
    public Holder() {
    }

    private UnknownError createUnknown() {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it.
     */
    public final TypeNotPresentException wrapError(Writer writer) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers on the same object run one at a time
     * even though the result is always null.
     */
    public synchronized LocalDateTime toDateTime(UnsatisfiedLinkError error, Double startValue, Double endValue, VectorDimDialog left, VectorDimDialog top, BufferedOutputStream bufferedOutputStream) {
        return null;
    }

    public RuntimePermission pickPermission(CollationKey key, String text, VirtualMachineError error, SignatureException signatureException, OffsetTime time, EOFException eofException) {
        return null;
    }

    public Pattern compilePattern(SecurityException securityException, ProcessBuilder builder, PushbackInputStream stream) {
        return null;
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }

    public RandomAccessFile openFile() {
        return null;
    }



}
