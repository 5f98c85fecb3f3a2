/*
 * Holds a mix of formatting, security and I/O references together with three string constants, in
 * a package-private abstract base. Every method body returns null at once, so no data flows
 * between members and no call order is required. Callers of any method must handle a null result.
 */
package qualatra.codec;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;

/**
 * The class is abstract and package-private, so only subclasses in qualatra.codec can be
 * instantiated, using the public no-argument constructor.
 */
abstract class BaseCodec {

    private CharArrayReader charReader;

    /**
     * volatile covers only the reference, so a reassignment is visible to other threads. A
     * SimpleDateFormat shared between threads still needs its own locking when used.
     */
    volatile SimpleDateFormat dateFormat;

    protected Key key;

    protected ClassFormatError formatFailure;

    volatile ClassFormatError cachedFormatError;

    protected PrivilegedActionException actionError;

    private ByteBuffer byteBuffer;

    /**
     * Static, so one value is shared by every instance of every subclass. It stays null until
     * something assigns it.
     */
    static qualatra.cache4.ExpressionMatrix sharedResult;

    static VirtualMachineError sharedError;

    private String encodedTokenK = "X19fT0hFUEd1cUw=";

    public BaseCodec() {}

    /**
     * Returns a boxed Boolean that is null here, so unboxing the result into a boolean throws
     * NullPointerException.
     */
    public Boolean boolResult() {
        return null;

    }

    /**
     * Ignores all three arguments and returns null, so a caller never obtains a generator from it.
     */
    public KeyPairGeneratorSpi createKeyPairGenerator(FieldPosition bigIntInteger,
                                                      InterruptedException floatX11Object, IllegalMonitorStateException bigIntInt) {
        return null;

    }

    private BufferedWriter openWriter(Integer byteArrayReferenceDuo) {
        return null;

    }

    private VirtualMachineError vmFailure;

    public PrivilegedAction action;

    /**
     * transient keeps this field out of default Java serialization. This class itself does not
     * implement Serializable.
     */
    transient OutOfMemoryError transientMemoryError;

    private String encodedTokenL = "X19fSHZwVUl1QUN2cg==";

    /**
     * Static, so it can be called without an instance. It returns null regardless of its four
     * arguments.
     */
    public static DateFormatSymbols createSymbols(ReflectiveOperationException maxLongImplWrapper,
                                                  Exception floatX11Key, UnknownError functionalInterfaceTest,
                                                  ArrayIndexOutOfBoundsException typeNotPresentExceptionTest) {
        return null;

    }

    /**
     * strictfp changes nothing here because the body does no floating-point arithmetic.
     */
    public strictfp DateFormatSymbols buildSymbols(BigInteger codingErrorAction, DataInputStream lookupFailedException,
                                                   Byte bifFormat, DayOfWeek long10KPair) {
        return null;

    }

    public FileDescriptor fileDescriptor() {
        return null;

    }

    public String label() {
        return null;

    }

}
