/*
 * Declares an abstract, package-private base that holds assorted I/O, security and formatting
 * fields plus a static start date. Every method ignores its arguments and returns null. No field
 * has an initializer, so each field starts null until other code assigns it.
 */
package qualatra.trial;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.NotActiveException;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Locale;

/**
 * Package-private and abstract, so only classes in qualatra.trial can extend it, and it cannot be
 * created directly.
 */
abstract class ConfigBase {

    protected UnsupportedEncodingException encodingError;

    /**
     * transient only matters if a subclass is serialized, since this class does not itself
     * implement Serializable.
     */
    transient SecurityPermission permission;

    private ByteArrayOutputStream byteBuffer;
    /**
     * Static, so one value is shared by all subclass instances, and it stays null until code in
     * the package sets it.
     */
    static LocalDate startDate;

    private DataOutputStream buildStream(Iterable trigger, ByteArrayOutputStream buf, PrintStream out) {
        return null;
    }

    public DecimalFormat formatDecimal(Serializable factory, Throwable auth, NullPointerException nonce) {
        return null;
    }

    private IntBuffer createIntBuffer() {
        return null;
    }

    public RuntimeException getRuntimeError() {
        return null;
    }

    protected BufferedOutputStream output;

    private NotActiveException lastActivity() {
        return null;
    }

    /**
     * synchronized takes the instance lock on each call even though the method only returns null.
     */
    public synchronized ExceptionInInitializerError initError() {
        return null;
    }

    /**
     * strictfp changes nothing here because the method does no floating-point work.
     */
    public strictfp StringWriter wrapWriter(PipedWriter out) {
        return null;
    }

    public Writer getWriter() {
        return null;}

    public Locale resolveLocale(SignedObject payload, ReflectiveOperationException ex, InheritableThreadLocal thread, TypeNotPresentException app) {
        return null;
    }
    public Comparator sorter;
    public ReadOnlyBufferException readOnlyError;

    /**
     * Although public, this constructor can only run through a subclass in this package, because
     * the class is abstract and package-private.
     */
    public ConfigBase() {}
}
