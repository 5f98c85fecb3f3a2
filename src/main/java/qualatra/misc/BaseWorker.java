/*
 * Provides an abstract base in qualatra.misc that holds an encoding error, a shared
 * ConstantsFragment reference, a ratio and a Runtime handle for its subclasses. Its six methods
 * return null without reading their arguments. The empty constructor sets nothing beyond the field
 * initializers, so no call order is required.
 */
package qualatra.misc;

import java.io.Closeable;
import java.io.DataInput;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.RoundingMode;
import java.security.Provider;

import qualatra.converter.ConstantsFragment;
import qualatra.io2.VectorDimDialog;

/**
 * Package-private and abstract: only subclasses inside qualatra.misc can create instances.
 */
abstract class BaseWorker {
    private String keyA = "X19fd3dFcE91YldBVWZj";
    protected UnsupportedEncodingException encodingError;
    /**
     * Declared volatile so a registry assigned on one thread is seen by other threads without
     * extra locking.
     */
    volatile ConstantsFragment registry;
    public Double ratio;
    /**
     * transient keeps this field out of default Java serialization if a subclass becomes
     * Serializable.
     */
    transient Runtime runtime;

    public ArithmeticException fetchArithmetic() {
        return null;
    }

    public Provider createProvider(Number number, Long l, VectorDimDialog vectorDialog, ProcessBuilder processBuilder, InterruptedException interruptedException, DataInput dataInput) {
        return null;
    }

    private FilterInputStream openFilter() {
        return null;
    }

    public static ClassFormatError formatError(Closeable closeable, RoundingMode roundingMode, Object obj) {
        return null;
    }

    public LineNumberReader openLineReader() {
        return null;
    }

    public Writer openWriter() {
        return null;
    }

    public BaseWorker() {
    }
}
