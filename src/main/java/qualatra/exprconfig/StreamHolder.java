/*
 * Public class with an implicit public no-argument constructor. It holds many fields of I/O,
 * buffer, number-format and security types, none of them set by the class except textL. Its five
 * methods each return null without reading their parameters, so no data moves between fields and
 * methods. shortValue and mathContext are static and shared by all instances. converterRef and
 * keyManagementError are volatile, so writes to them are visible across threads.
 */
package qualatra.exprconfig;

import qualatra.converter.ConstantsFragment;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.PipedOutputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.KeyManagementException;
import java.security.KeyStoreSpi;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.time.Period;

public class StreamHolder {

    private GeneralSecurityException securityError;
    /**
     * System has no public constructor, so this field can only ever hold null.
     */
    public System systemRef;

    private ReflectiveOperationException createReflectiveError(NumberFormatException formatError, PipedOutputStream pipedStream, DigestOutputStream digestStream) {
        return null;
    }

    public ReadOnlyBufferException createReadOnlyError(
            Period period,
            Guard guard,
            ByteArrayInputStream stream,
            FloatBuffer buffer,
            FieldPosition position,
            NotSerializableException encodingError) {
        return null;
    }

    /**
     * Raw Iterable return type, so callers iterating it get Object elements; since it returns
     * null, iterating the result directly would throw NullPointerException.
     */
    public strictfp Iterable getIterable(DataOutputStream stream, InterruptedException interruptedError) {
        return null;
    }

    public ObjectInput objectInput;

    protected StringWriter stringWriter;
    public FloatBuffer floatBuffer;
    public NotActiveException createNotActive(ArrayIndexOutOfBoundsException error) {
        return null;
    }

    public strictfp DigestException createDigestError(
            DecimalFormat format,
            KeyStoreSpi spi,
            Exception exception,
            BufferUnderflowException underflowError,
            UncheckedIOException ioError) {
        return null;
    }

    private FileInputStream fileInput;
    protected VirtualMachineError machineError;
    protected RoundingMode roundingMode;
    /**
     * Protected string literal set on construction; subclasses and classes in the package can
     * reassign it.
     */
    protected String textL = "X19fZ1FqRm9IQUdGblY=";
    public ShortBuffer shortBuffer;
    volatile ConstantsFragment converterRef;
    volatile KeyManagementException keyManagementError;
    static Short shortValue;
    static MathContext mathContext;
}
