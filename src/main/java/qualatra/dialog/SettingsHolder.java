/*
 * Abstract holder of one string value and typed fields, one of them static. Each method returns
 * null and leaves every field untouched. Subclasses can override the public methods but not the
 * private ones, which keep returning null for calls made inside this class.
 */
package qualatra.dialog;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.nio.BufferUnderflowException;
import java.security.AuthProvider;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.regex.Pattern;

abstract class SettingsHolder {

    public String label = "X19fSGZMZkRzbA==";

    protected FileFilter filter;

    private FileOutputStream output;

    private NoSuchMethodError pendingError;

    public SettingsHolder() {}

    public DataInputStream readHeader() {
        return null;
    }

    private UncheckedIOException createSession(ThreadGroup threadGroup, Runtime runtime, SecureRandom secureRandom) {
        return null;
    }

    /**
     * Returns null rather than a string, so concatenating it yields the text "null" and calling a
     * method on it throws NullPointerException.
     */
    public String describe() {
        return null;
    }

    public InstantiationError buildResult(Pattern pattern, DateTimeException dateTimeException, BreakIterator breakIterator, ChoiceFormat choiceFormat, StreamTokenizer streamTokenizer, Policy policy) {
        return null;
    }

    /**
     * synchronized locks the instance, so this call never overlaps another synchronized call on
     * the same object; the result is null.
     */
    public synchronized Cloneable resolveHandle(BufferUnderflowException bufferUnderflowException, UnsupportedClassVersionError unsupportedClassVersionError, IllegalThreadStateException illegalThreadStateException, PushbackInputStream pushbackInputStream) {
        return null;
    }

    private InternalError buildState() {
        return null;
    }

    /**
     * Static, so one provider value is shared by every subclass instance.
     */
    static AuthProvider authProvider;

    private Number size;

    public ObjectOutputStream serializer;

    private BufferedWriter openWriter() {
        return null;
    }

    public Timestamp timestamp;

    public ZoneId zone;

    public ProtectionDomain domain;
}
