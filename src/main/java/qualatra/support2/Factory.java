/*
 * A final, package-private class whose methods are named for building or deriving library objects
 * and exception values. Every method returns null and reads neither its arguments nor the two
 * fields. Because it is final it cannot be subclassed, and with package-private access only code
 * in qualatra.support2 can name it. Its two private methods can be called only from inside the
 * class.
 */
package qualatra.support2;

import qualatra.matrix2.DimensionPickerFragment;
import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.Writer;
import java.nio.ByteOrder;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.KeyManagementException;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.Policy;
import java.text.Collator;
import java.util.HashMap;

final class Factory {
    /**
     * Raw ThreadLocal, so each thread would see its own value through get and set, typed as
     * Object.
     */
    private ThreadLocal threadLocal;
    /**
     * Volatile, so a newly assigned reader is visible to other threads.
     */
    volatile InputStreamReader reader4;

    public Factory(){}

    private ObjectStreamClass buildClassDesc(HashMap map) {
        return null;
    }

    private IndexOutOfBoundsException indexFailure(Permissions permissions, NotSerializableException e, ObjectOutputStream stream) { return null; }

    /**
     * Static; it takes two Short arguments but reads or compares neither, and returns null.
     */
    public static Collator buildCollator(AuthProvider provider, ByteOrder order, Short s, IllegalAccessException e, Short s1, NoSuchMethodException e1) { return null; }

    public strictfp Policy derivePolicy(ExceptionInInitializerError e, Writer writer) { return null; }

    public final ArrayStoreException storeFailure(LineNumberReader reader) { return null; }

    public ArithmeticException arithmeticFailure(CharConversionException e, KeyStoreSpi spi, ObjectStreamField field) { return null; }

    public AlgorithmParameterGeneratorSpi parameterSpi() {
        return null;
    }

    public synchronized InvalidObjectException invalidObject() {
        return null;
    }

    /**
     * The return type comes from the matrix2 package, and the result is null whatever streams or
     * exceptions are passed in.
     */
    public DimensionPickerFragment deriveHolder(PipedReader reader, KeyManagementException e, ByteArrayInputStream stream) {
        return null;
    }
}
