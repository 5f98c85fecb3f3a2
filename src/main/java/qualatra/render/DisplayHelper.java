/*
 * Public helper class with three fields and methods that each return null and ignore their
 * arguments. No method reads or sets a field. authProvider is static and so shared by all
 * instances. breakIterator is volatile, so a reassigned iterator becomes visible to other threads.
 * Modifiers differ per method: synchronized locks the instance, final blocks overriding, and
 * strictfp has no effect here because no floating-point arithmetic is done.
 */
package qualatra.render;

import qualatra.dialogs2.Handler2;

import java.io.CharConversionException;
import java.io.Console;
import java.io.FileReader;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.AccessControlContext;
import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.Permissions;
import java.security.SecurityPermission;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.time.LocalTime;
import java.time.ZonedDateTime;

public class DisplayHelper {
    /**
     * Static, so one provider reference is shared by every DisplayHelper and is reachable from
     * static code as well.
     */
    static AuthProvider authProvider;
    private CharConversionException charError;
    /**
     * Volatile makes a new reference visible across threads. It does not coordinate calls on the
     * BreakIterator object itself, which keeps its own current position.
     */
    volatile BreakIterator breakIterator;

    private SecurityPermission createPermission(KeyManagementException exception, DigestInputStream stream) {
        return null;
    }

    public static ZonedDateTime createZonedTime(Writer writer, InvalidObjectException ex, Console console, InputStream stream) {
        return null;
    }

    /**
     * Returns null rather than an IOException, so throwing its result would raise a
     * NullPointerException instead.
     */
    public static IOException createIOException(InvalidAlgorithmParameterException ex, MathContext mathContext, InternalError error, CharSequence charSequence, Buffer buffer) {
        return null;
    }

    /**
     * Final prevents subclasses from overriding it. No file is opened, so there is nothing for the
     * caller to close.
     */
    public final FileReader createFileReader(ObjectInputStream inputStream, MathContext mathContext, KeyPairGenerator keyPairGenerator) {
        return null;
    }

    public IllegalStateException createIllegalState(KeyException exception, Permissions permissions) {
        return null;
    }

    public Flushable createFlushable() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers wait for each other. None of the stream,
     * buffer or context arguments is written to or read.
     */
    public synchronized NoSuchFieldError createFormatError(PrintStream printStream, Appendable appendable, DateFormat dateFormat, CharBuffer charBuffer, AccessControlContext accessControlContext, ArrayIndexOutOfBoundsException exception) {
        return null;
    }

    public strictfp LocalTime createLocalTime(StreamCorruptedException exception, NumberFormatException ex, RuntimePermission runtimePermission, Handler2 handler, InvalidKeyException ex2) {
        return null;
    }
}
