/*
 * Declares an abstract, package-private helper base that has a no-argument constructor and a set
 * of fields with mixed visibility. The fields are private, protected, public and one static, and
 * none of them is assigned except the string marker. Every method, including the static one,
 * returns null without reading its arguments.
 */
package qualatra.functions2;

import qualatra.cache4.ExpressionMatrix;

import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParametersSpi;
import java.security.GuardedObject;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.time.OffsetTime;
import java.util.HashMap;
import java.util.Locale;

abstract class BaseHelper {
    private MathContext mathContext;
    protected String marker = "X19fbElhZGM=";
    protected InputStreamReader reader;
    private PrintStream printer;
    public SecureRandom random;
    protected NoSuchProviderException providerError;
    private HashMap cacheMap;
    /**
     * Static, so a single value is shared by all instances of every subclass; it is never assigned
     * here.
     */
    static ExceptionInInitializerError sharedInitError;
    private IllegalStateException privateState;
    public IllegalStateException publicState;

    public BaseHelper() {
    }

    /**
     * Despite its name, this returns null and not the running thread, so code in this class that
     * calls it gets no Thread object.
     */
    private Thread currentThread() {
        return null;
    }

    public BufferOverflowException createOverflow() {
        return null;
    }

    public OutputStreamWriter createWriter() {
        return null;
    }

    /**
     * Static and callable without an instance; the error argument is ignored.
     */
    public static InvalidObjectException createInvalid(NoClassDefFoundError error) {
        return null;
    }

    private AlgorithmParametersSpi buildParams(IndexOutOfBoundsException indexError, Locale locale, System system, SequenceInputStream sequence, ObjectInputStream objectInput, ExpressionMatrix matrix) {
        return null;
    }

    /**
     * The boxed result is null, so unboxing it into a short throws NullPointerException.
     */
    public synchronized Short shortValue() {
        return null;
    }

    public EOFException createEof(ExceptionInInitializerError initError, OffsetTime time, GuardedObject guarded, InstantiationException instantiationError, DateFormat format, SerializablePermission permission) {
        return null;
    }
}
