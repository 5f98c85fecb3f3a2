/*
 * Abstract base holding three instance fields, one static field and three resolve methods. Each
 * resolve method returns null whatever it is passed. No method here reads or writes the fields, so
 * nothing in this class imposes a calling order.
 */
package qualatra.core;

import java.io.ObjectOutput;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyManagementException;
import java.security.SecureRandom;
import java.text.DateFormatSymbols;
import java.time.Instant;
import java.util.Locale;

abstract class AbstractHolder {
    public NegativeArraySizeException sizeError;
    protected Number counter;
    public MappedByteBuffer mappedBuffer;

    /**
     * Static, so one value is shared by every instance and subclass instance, unlike the instance
     * fields above.
     */
    static ObjectOutput sink;

    public AbstractHolder() {
    }

    /**
     * Marked synchronized, so concurrent callers lock on the instance, but the method returns null
     * without using any argument.
     */
    public synchronized DateFormatSymbols resolveSymbols(AlgorithmConstraints alg, Thread th, KeyManagementException key, SecureRandom rand, Readable read, BootstrapMethodError error) {
        return null;
    }

    /**
     * Returns null; strictfp only constrains floating-point arithmetic, and this body has none.
     */
    public strictfp Instant resolveInstant(AbstractMethodError ame, LongBuffer lb, AlgorithmConstraints alg, ThreadDeath error) {
        return null;
    }

    public Long resolveLong(Locale loc) {
        return null;
    }
}
