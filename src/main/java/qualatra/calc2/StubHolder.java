/*
 * Class of fields and methods with no behaviour: no field is assigned here, and every method
 * returns null without using its arguments.
 */
package qualatra.calc2;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.PipedWriter;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.Security;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.util.Comparator;
import java.util.Stack;

public class StubHolder {
    /**
     * transient fields are skipped only if a Serializable subclass is serialized, since this class
     * itself implements no interface.
     */
    transient NoSuchFieldException noSuchFieldException;
    transient Instant instant;
    private Iterable iterable;
    protected BufferedInputStream inputStream;
    public InternalError internalError;
    /**
     * volatile makes writes to this field visible to other threads without locking, though nothing
     * here writes it.
     */
    volatile ByteBuffer byteBuffer;
    volatile Character character;
    transient InterruptedIOException interruptedException;

    /**
     * Static, so it is shared across all instances.
     */
    static Cloneable cloneable;

    private Comparator comparatorFor(GeneralSecurityException securityException, EOFException eofException) {
        return null;
    }

    private DateFormat dateFormatFor(Security security, IOError ioError) {
        return null;
    }

    private Month monthFor(Appendable appendable, Signature signature, LocalDate date, Class type, StreamCorruptedException corruptedException) {
        return null;
    }

    /**
     * Static, so it returns null without needing an instance.
     */
    public static Stack createStack(VerifyError verifyError, Writer writer, Key key) {
        return null;
    }

    public strictfp Readable readableFor(ByteArrayInputStream stream, YearMonth month, OptionalDataException dataException) {
        return null;
    }

    /**
     * synchronized takes the instance's lock before returning null, so it waits for other
     * synchronized calls on the same object.
     */
    public synchronized Buffer buffer() {
        return null;
    }

    public DimensionPickerFragment createPickerFragment(FileOutputStream fileOutputStream, LongBuffer longBuffer, Object value, ObjectStreamField streamField) {
        return null;
    }

    /**
     * Also locks the instance before returning null, and the final on writer only stops
     * reassignment inside the method.
     */
    public synchronized UTFDataFormatException formatException(final PipedWriter writer, LineNumberReader reader, UnrecoverableKeyException keyException) {
        return null;
    }

}
