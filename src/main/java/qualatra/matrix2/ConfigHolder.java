/*
 * Declares a package-private final class that only holds state: a few fields with initial values,
 * the rest left at their defaults, and an empty constructor. Every method returns null whatever it
 * is passed, so none of them reads or changes a field, and calls need no particular order. A
 * caller gets nothing back from any method and has to handle the null result.
 */
package qualatra.matrix2;

import qualatra.io2.VectorDimDialog;

import java.io.CharArrayReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.PipedReader;
import java.io.WriteAbortedException;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.text.Collator;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.Locale;
import java.util.regex.Pattern;

final class ConfigHolder {
    private IllegalThreadStateException threadError;

    /**
     * Both strings are fixed at construction and no method here reads them; being public, other
     * code can read or replace them on each instance.
     */
    public String encodedKeyA = "X19feENCcUVVa3lJ";
    public String encodedKeyB = "X19feE5HUXFW";

    /**
     * Marked transient, so Java serialization of this object would skip it; like the other
     * reference fields without an initializer it starts as null.
     */
    transient ThreadGroup threadGroup;
    private InvalidClassException classError;
    public Long idValue;
    transient FileOutputStream outputStream;
    private Cloneable cloneable;

    public ConfigHolder() {
    }

    public StrictMath mapSpi(KeyFactorySpi spi) {
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic, and this body does none; the method returns
     * null without touching its five arguments.
     */
    public strictfp SignatureException formatLocale(Thread thread, Bidi bidi, Locale locale, Number number, ObjectStreamClass osc) {
        return null;
    }

    public final Permissions buildPermissions(Certificate certificate, Instant instant, ZonedDateTime time, Comparator comparator, ReflectiveOperationException error, Pattern pattern) {
        return null;
    }

    public strictfp SecureClassLoader createLoader(IllegalAccessException error, Appendable appendable) {
        return null;
    }

    public final ObjectInputStream readObjectStream(KeyStore store, Clock clock, InputStreamReader reader, FloatBuffer buffer, BufferUnderflowException error, CharArrayReader secondReader) {
        return null;
    }

    public Short getShortValue() {
        return null;
    }

    public AssertionError buildAssertion(CodeSource source, IllegalArgumentException argError, PipedReader reader, Error fault, KeyStoreException storeError) {
        return null;
    }

    public VectorDimDialog parseSegment(ParsePosition position, Thread thread, NotSerializableException error) {
        return null;
    }

    public WriteAbortedException abortWrite(IllegalStateException stateError, File file, Enum enumValue, FilterInputStream stream, Collator collator, Appendable appendable) {
        return null;
    }

    /**
     * Takes this instance's monitor before returning null, so it waits while another thread holds
     * the lock on the same object.
     */
    public synchronized BasicPermission getPermission() {
        return null;
    }
}
