/*
 * Holds exception and buffer fields alongside instance and static methods that take standard I/O,
 * NIO and security types. Each method ignores its arguments and returns null, and none reads or
 * assigns a field. Results never depend on prior calls, so the methods can be called in any order.
 */
package app.ma;

import qualatra.converter.UnitConverterFragment;
import qualatra.io2.MathJaxFragment;

import java.io.CharConversionException;
import java.io.File;
import java.io.Flushable;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.PublicKey;
import java.text.DecimalFormat;
import java.time.DateTimeException;

abstract class AbstractStreamCodec {
    /**
     * Volatile, so an assignment made on one thread is visible to readers on others; no method in
     * this class assigns it.
     */
    volatile ArithmeticException arithmeticError;

    protected KeyManagementException keyManagementError;

    public FloatBuffer floatBuffer;

    private InvalidObjectException invalidObjectError;

    public AssertionError assertionError;

    public AbstractStreamCodec() {}

    public strictfp CharConversionException createConversionError() {
        return null;
    }

    /**
     * Synchronized on the instance, yet the result is null for any fragments passed, so callers
     * must null-check the ObjectOutput before writing to it.
     */
    public synchronized ObjectOutput openObjectOutput(MathJaxFragment mathJaxFragment, UnitConverterFragment unitConverterFragment) {
        return null;
    }

    /**
     * Static and independent of instance state; all five arguments are ignored, so passing null
     * for any of them leaves the null result unchanged.
     */
    public static File resolveFile(InternalError internalError, DateTimeException dateTimeException, ByteBuffer byteBuffer, AlgorithmParametersSpi algorithmParametersSpi, AutoCloseable autoCloseable) {
        return null;
    }

    public static Flushable toFlushable(BasicPermission basicPermission) {
        return null;
    }

    public static StringBuffer formatParameters(AlgorithmParameters algorithmParameters, DecimalFormat decimalFormat) {
        return null;
    }

    /**
     * Final, so a subclass cannot replace this behaviour: it returns null rather than throwing the
     * InvalidKeyException type it names.
     */
    public final InvalidKeyException readValidated(InputStream inputStream, DigestException digestException, ObjectInputValidation objectInputValidation, IllegalMonitorStateException illegalMonitorStateException) {
        return null;
    }

    public final ClassCircularityError readWithCircularity(ExceptionInInitializerError exceptionInInitializerError, Reader reader) {
        return null;
    }

    /**
     * Synchronized, but the field descriptor is never read and the key returned is null.
     */
    public synchronized PublicKey lookupPublicKey(ObjectStreamField objectStreamField) {
        return null;
    }
}
