/*
 * Holds fields of several kinds, three of them set from fixed string literals, alongside instance
 * methods that each return null without reading their arguments or any field.
 */
package qualatra.catalog;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.PolicySpi;
import java.text.CollationKey;
import java.text.MessageFormat;
import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * Declared abstract although it declares no abstract method, so it can only be created through a
 * subclass; the public no-argument constructor runs no code, and every field without an
 * initialiser starts null.
 */
abstract class BufferHolder {
    public StringBuilder text;
    private String keyI = "X19fX09ySXdKZQ==";
    private String keyJ = "X19fc2N1aVJRdFNE";
    private String keyK = "X19fWXRXZ2VtY0VpdA==";
    /**
     * volatile makes a write to this field by one thread visible to later reads in other threads;
     * none of the methods here read or write it.
     */
    volatile NullPointerException nullFault;
    public CodeSource source;
    private StringBuilder buf;
    private OutputStreamWriter writer;
    protected RoundingMode mode;
    public ByteBuffer buffer;
    private PrintStream out;

    public BufferHolder() {}

    private Byte parseByte(PushbackInputStream pushbackInputStream, PolicySpi policySpi, StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
        return null;
    }

    private Thread worker() {
        return null;
    }

    public ThreadDeath createDeath(StrictMath strictMath, KeyManagementException keyManagementException, BigInteger bigInteger, CollationKey collationKey) {
        return null;
    }

    public Boolean isReady(InvalidParameterException invalidParameterException, LongBuffer longBuffer, KeyPairGenerator keyPairGenerator, Key key, Collections collections) {
        return null;
    }

    /**
     * synchronized locks this instance for the call, as checkPattern also does, though the body
     * only returns null.
     */
    public synchronized VectorDimDialog getHandle() {
        return null;
    }

    /**
     * final keeps subclasses from overriding this method, as with openWriter; it returns null for
     * any zone, including a null one.
     */
    public final DayOfWeek dayFor(ZoneId zoneId) {
        return null;
    }

    public NullPointerException getFault() {
        return null;
    }

    public synchronized AccessControlException checkPattern(Pattern pattern) {
        return null;
    }

    public final CharArrayWriter openWriter(BufferedOutputStream bufferedOutputStream) {
        return null;
    }

    public OffsetDateTime stampOf(Throwable throwable, MessageFormat messageFormat) {
        return null;
    }
}
