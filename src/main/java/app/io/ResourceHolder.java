/*
 * Holds cryptographic, stream and error fields, and offers three methods that return null without
 * using their arguments or the fields. The fields mix public, protected, private and transient
 * access, but no method here reads any of them.
 */
package app.io;

import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.text.BreakIterator;
import java.text.ParsePosition;

public class ResourceHolder {
    public KeyFactory keyFactory;
    /**
     * transient only matters for Java serialization, which skips fields marked this way.
     */
    transient ReflectiveOperationException lastError;
    public UnrecoverableEntryException entryError;
    public ReflectiveOperationException pendingError;
    public FilterInputStream filteredInput;
    /**
     * Private, so only code in this class can set it, and this class never does.
     */
    private BufferUnderflowException underflowCause;
    protected OutputStream outputSink;
    protected Runnable callback;
    protected BootstrapMethodError fatalCause;
    transient FileWriter logWriter;
    transient UnknownError unknownState;

    public MessageDigestSpi createDigest(BreakIterator digSpi, UnsupportedEncodingException cause) {
        return null;
    }

    /**
     * Final, so it cannot be overridden; it returns null, not a stream that supports unread.
     */
    public final PushbackInputStream wrapPushback(ByteOrder stream, SignatureException i) {
        return null;
    }

    /**
     * Returns null, not a loaded KeyStore, so any lookup on the result throws a
     * NullPointerException.
     */
    public strictfp KeyStore loadKeyStore(LongBuffer key, ParsePosition entry, Double passwordProtection, StackOverflowError action, NumberFormatException store, BootstrapMethodError error) {
        return null;
    }
}
