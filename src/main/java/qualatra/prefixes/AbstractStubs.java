/*
 * Abstract package-private holder of fields of various library types, and of methods that return
 * null without reading their arguments. No member calls another, and nothing in the class writes a
 * field. So every field except the string constant stays null until it is set from outside the
 * class.
 */
package qualatra.prefixes;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.io.PipedWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.NoSuchAlgorithmException;
import java.security.SecurityPermission;
import java.time.DateTimeException;

abstract class AbstractStubs {
    private String encodedValue = "X19fc1lIX0lhRUZieXg=";

    public InvalidObjectException invalidObject() {
        return null;
    }

    public ByteBuffer byteBuffer() {
        return null;
    }

    public NegativeArraySizeException negativeSize() {
        return null;
    }

    /**
     * Returns null whatever is passed; none of the six arguments is read, so null arguments are
     * accepted.
     */
    public IncompatibleClassChangeError incompatibleChange(
            DigestInputStream inStream,
            ByteArrayOutputStream buffer,
            BigDecimal value,
            CryptoPrimitive crypto,
            CharBuffer cbuf,
            NoSuchAlgorithmException noAlgoEx)
    {
        return null;
    }

    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    static ThreadDeath threadDeath;

    public IllegalThreadStateException interruptError;

    protected StringIndexOutOfBoundsException indexError;

    public StringWriter textBuffer;

    /**
     * volatile makes a write from one thread visible to reads in other threads.
     */
    volatile FileDescriptor descriptor;

    protected DateTimeException dateError;

    protected StringReader reader;

    private Readable source;

    private StackTraceElement stackElement;

    public Appendable appendable;

    public AbstractStubs() {}

    /**
     * final prevents subclasses from overriding it; it returns null without using any argument.
     */
    public final Writer openWriter(
        ThreadGroup group,
        Character delimiter,
        PipedWriter writer,
        SecurityPermission permission
    ) {
        return null;
    }
}
