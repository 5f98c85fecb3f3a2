/*
 * Groups fields of exception, stream, security and time library types with two string labels, and
 * declares methods that ignore every argument and return null. No method reads or writes any
 * field, so a field's value changes only when code assigns to that field directly.
 */
package qualatra.stubs;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Externalizable;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.SignatureSpi;
import java.time.DateTimeException;
import java.time.Period;

final class ByteOrderHolder {
    transient AbstractMethodError methodError;
    protected DateTimeException dateError;
    /**
     * Static, so one stream reference is shared by every instance.
     */
    static BufferedOutputStream stream;
    private String codeLabel = "X19fV2tfbERGVEdQTFFQdWY=";
    public String nameLabel = "X19fWVlpZG1Cc3VmcEVrcW8=";
    private qualatra.io2.VectorDimDialog dialog;
    public NullPointerException pointer;
    /**
     * Volatile, so a new value written by one thread is seen by other threads that read the field.
     */
    volatile Externalizable externalizable;
    private KeyException keyFailure;
    private ThreadDeath death;

    public ByteOrderHolder() {}

    /**
     * Returns null whatever the arguments, so a caller must not dereference the result.
     */
    public strictfp SignatureSpi signature(KeyFactorySpi keyFactorySpi, Period period, ByteBuffer byteBuffer, MathJaxFragment mathJaxFragment, ByteOrder byteOrder) {
        return null;
    }

    private ByteArrayInputStream byteInput() {
        return null;
    }

    public ByteOrder byteOrder() {
        return null;
    }

    public final Reader reader(NoSuchMethodError noSuchMethodError, IllegalStateException illegalStateException) {
        return null;
    }

    public ObjectOutputStream objectOutput() {
        return null;
    }

    public final NegativeArraySizeException negativeSize(NullPointerException nullPointerException, UncheckedIOException uncheckedIOException) {
        return null;
    }
}
