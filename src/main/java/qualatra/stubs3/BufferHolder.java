/*
 * Declares fields of many java.io, java.nio, java.security and java.time types, plus several
 * methods that each return null without reading their parameters or any field. Apart from the
 * three string fields, no field gets a value in this class. A caller that uses a returned value
 * must expect null.
 */
package qualatra.stubs3;

import qualatra.dialogs2.Handler2;
import qualatra.converter.UnitConverterFragment;
import qualatra.io2.VectorDimDialog;

import java.io.CharConversionException;
import java.io.Console;
import java.io.EOFException;
import java.io.FilePermission;
import java.io.Flushable;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.Duration;
import java.util.regex.Pattern;

@SuppressWarnings("ALL")
public class BufferHolder {

    public strictfp Provider createProvider() {
        return null;
    }

    /**
     * volatile, so a write from one thread is visible to later reads in other threads.
     */
    volatile Pattern pattern;

    /**
     * The six parameters are ignored. Throwing the returned value directly would raise a
     * NullPointerException instead of an EOFException.
     */
    public EOFException createEofError(
            Flushable flsh,
            UnitConverterFragment unitcf,
            PublicKey pubk,
            ThreadDeath threadd,
            KeyManagementException keymgt,
            FilePermission filpm
    ) {
        return null;
    }

    /**
     * Static, so one value is shared by every instance.
     */
    static Appendable appendable;

    /**
     * Static, so it can be called without an instance. It still returns null whatever its
     * arguments.
     */
    public static ReflectiveOperationException createReflectiveError(
            SequenceInputStream scis,
            IntBuffer ib,
            NoSuchMethodException nosu,
            Console cnsl
    ) {
        return null;
    }
    private String keyA="X19fYXlOdXh4SQ==";

    public VectorDimDialog createLoader(
            SecureClassLoader secl,
            Handler2 husr
    ) {
        return null;
    }
    /**
     * synchronized, so each call takes the instance monitor, even though the body only returns
     * null.
     */
    synchronized public DayOfWeek resolveDayOfWeek(
            InvalidParameterException inpe) {
        return null;
    }
    private InstantiationError createInstantiationError() {
        return null;
    }
    public ClassLoader findClassLoader() {
        return null;
    }

    public LongBuffer longView;

    private CharConversionException createCharError() {
        return null;
    }
    /**
     * Also takes the instance monitor. Unboxing the null Byte it returns throws
     * NullPointerException.
     */
    synchronized public Byte createByteValue(
            WriteAbortedException wrterr,
            Short os4,
            DecimalFormatSymbols dcfs
    ) {
        return null;
    }
    private BigInteger bigValue;

    /**
     * transient, so it is left out of default Java serialization.
     */
    transient LongBuffer longCache;
    public strictfp Handler2 createDurationError(
            StreamCorruptedException strmcr,
            Duration dur
    ){
        return null;
    }
    /**
     * Returns null, not a BigInteger value such as zero.
     */
    public BigInteger createBigInteger() {
        return null;
    }

    public Buffer buffer;

    public String keyB="X19fUWZtZl9qSHVJUkdX";
    public String keyC="X19fQkppeWJPUGhiVQ==";


}
