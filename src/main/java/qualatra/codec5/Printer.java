/*
 * Package-private final class holding writer, tokenizer and buffer fields, with factory-style
 * methods that each return null; being final, no subclass can change that behavior.
 */
package qualatra.codec5;

import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.Flushable;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AllPermission;
import java.security.ProviderException;
import java.security.SignedObject;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

final class Printer {
    private Writer writer;
    protected StreamTokenizer tokenizer;
    /**
     * Static, so one formatter would be shared by all instances; SimpleDateFormat is not
     * thread-safe, so concurrent use needs external locking.
     */
    static SimpleDateFormat dateFormat;
    public CharArrayWriter newBuffer() {
        return null;
    }

    private NumberFormat createFormat(final EOFException eof,
                                      final SignedObject signed, final IllegalMonitorStateException illegal) {
        return null;
    }

    public FloatBuffer floats;
    /**
     * Transient, so default Java serialization skips it and it reads back as null after
     * deserialization.
     */
    transient ByteOrder order;
    public ProviderException providerError(final Flushable flush) {
        return null;
    }

    protected NoSuchFieldError fieldError;
    private AutoCloseable closeable;
    public IOException ioFailure() {
        return null;
    }

    private AllPermission permission;
    private UnsupportedEncodingException buildError() {
        return null;
    }

    public ClassFormatError formatError;
    public StringBuilder describe() {
        return null;
    }

    public Printer() {}
}
