/*
 * Final, package-private class of helper methods that return null for any arguments. No date,
 * object input, argument error, buffer or writer is produced, so callers must handle null.
 */
package qualatra.support;

import qualatra.io2.MathJaxFragment;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.ProviderException;
import java.text.DecimalFormatSymbols;
import java.time.Duration;
import java.time.MonthDay;

/**
 * Final, so it cannot be subclassed.
 */
final class Helpers {
    public MonthDay dayOf(NotActiveException costObject, NoSuchFieldError defaultEntities, StringIndexOutOfBoundsException dir, InvalidAlgorithmParameterException externalFile) {
        return null;
    }

    /**
     * Static, so it is callable without an instance, and it returns null.
     */
    public static ObjectInput inputFor(OutOfMemoryError input, ProviderException output) {
        return null;
    }


    /**
     * Synchronized on the instance, and returns null instead of an exception.
     */
    public synchronized IllegalArgumentException argumentFor(InvalidMarkException valueObject, DecimalFormatSymbols number, ByteOrder bytes) {
     return null;
    }

    /**
     * Static, and returns null instead of a buffer.
     */
    public static ByteArrayOutputStream bufferFor(DigestOutputStream format, InvalidObjectException error) {
        return null;
    }

    /**
     * Static, and returns null instead of a writer.
     */
    public static FilterWriter writerFor(Closeable object, Duration countes, MathJaxFragment loadedDataModel, IllegalArgumentException fileIndex) {
     return null;
    }

    /**
     * Volatile, so updates are visible across threads.
     */
    volatile NoSuchMethodException methodError;

    protected StringIndexOutOfBoundsException indexError;

    public InterruptedIOException interrupted;

    public Helpers() {}
}
