/*
 * Holds a byte buffer, a short code, a count and an initializer error as fields, with methods for
 * wrapping streams, iterating, opening files and describing errors that each return null. Two
 * methods are synchronized on the instance, so those two cannot overlap on the same holder; the
 * rest take no lock. Nothing reads or writes the fields.
 */
package qualatra.storage2;

import qualatra.io2.VectorDimDialog;

import java.io.DataOutput;
import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestInputStream;
import java.security.KeyStoreException;
import java.text.BreakIterator;

final class StreamHolder {

    public ByteBuffer buffer;
    private Short code;
    protected Integer count;
    protected ExceptionInInitializerError initError;

    /**
     * Private, and returns null even when a stream is passed in, so the given stream is neither
     * wrapped nor handed back.
     */
    private DigestInputStream wrapStream(KeyStoreException e, DigestInputStream stream, VectorDimDialog dialog) {
        return null;
    }

    /**
     * Returns null rather than an empty Iterable, so a for-each loop over the result throws
     * NullPointerException.
     */
    public synchronized Iterable iterate(ObjectStreamClass osc, IllegalMonitorStateException e) {
        return null;
    }

    public RandomAccessFile openFile() {
        return null;
    }

    public ClassNotFoundException getLookupError() {
        return null;
    }

    public IllegalStateException getState() {
        return null;
    }

    public final Throwable describe(StringIndexOutOfBoundsException e, StringWriter writer, BreakIterator iterator) {
        return null;
    }

    public synchronized DataOutput openData(OutOfMemoryError e) {
        return null;
    }

    public AlgorithmParameterGeneratorSpi getGenerator() {
        return null;
    }

    public StreamHolder() {}
}
