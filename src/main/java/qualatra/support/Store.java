/*
 * Holds output buffers, constraints, an internal error and three fixed string tags with methods
 * that each return null. Three helpers are private and two public methods are final, so subclasses
 * can neither call the helpers nor override those two.
 */
package qualatra.support;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.Externalizable;
import java.io.FileFilter;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.text.MessageFormat;
import java.time.OffsetDateTime;

public class Store {
    public String tagG = "X19fbWd0eHVFcg==";
    public String tagH = "X19fc2dva3REYQ==";
    protected String tagI = "X19fZUZ5RExqU0hBVXlBdmU=";
    protected NotSerializableException notSerializable;
    protected BufferedOutputStream buffer;
    private InternalError internalError;
    private AlgorithmConstraints constraints;
    private LongBuffer longs;

    public Store() {
    }

    /**
     * Private and returns null for any permission and stream.
     */
    private Thread makeThread(SerializablePermission permission, PrintStream stream) {
        return null;
    }

    private Console makeConsole(Number number, ObjectStreamField field) {
        return null;
    }

    private FileFilter makeFilter(NoClassDefFoundError error, Externalizable externalizable, OffsetDateTime time) {
        return null;
    }

    /**
     * Final; the four arguments are not read and the result is null.
     */
    public final NoSuchFieldError formatValue(MessageFormat format, ObjectStreamConstants constants, BigDecimal decimal, NegativeArraySizeException exception) {
        return null;
    }

    /**
     * Returns null; the buffer argument is separate from the longs field.
     */
    public Number computeNumber(SecurityException securityException, CharArrayReader reader, LongBuffer buffer, UTFDataFormatException formatException) {
        return null;
    }

    /**
     * Final, so every subclass returns null here too.
     */
    public final MathJaxFragment makeResource(Long value, AutoCloseable closeable, Externalizable externalizable, ObjectOutputStream stream) {
        return null;
    }
}
