/*
 * Groups a set of fields and factory-style methods that keep no state between calls. Every method
 * returns null without reading its arguments, and no method reads or writes the fields. No method
 * depends on another, so calls may come in any order.
 */
package app.fx;

import qualatra.io2.VectorDimDialog;
import qualatra.cache4.ExpressionList;

import java.io.CharArrayWriter;
import java.io.Console;
import java.io.DataOutput;
import java.io.FilenameFilter;
import java.io.NotActiveException;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.text.CollationKey;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.regex.Matcher;

public class ConfigHolder {
    /**
     * Static, so it is shared by all instances; as a boxed Float it starts as null, not 0.0f,
     * until something assigns it.
     */
    static Float defaultRatio;
    /**
     * Set to a fixed string for each instance at construction; being private, only this class can
     * change it.
     */
    private String encodedTag = "X19fRk12SW93";

    public CharBuffer createCharBuffer() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it ignores all six arguments and returns
     * null, so callers must null-check the Signature before using it.
     */
    public static Signature createSignature(IncompatibleClassChangeError error, ClassFormatError classFormatError, SerializablePermission permission, NegativeArraySizeException exception, FilenameFilter filter, ZoneId zoneId) {
        return null;
    }

    public static ExpressionList createLocaleBinding(Locale locale, Console console, PrivilegedAction action, SecureClassLoader secureClassLoader, Serializable serializable) {
        return null;
    }

    /**
     * The strictfp modifier changes nothing here because the body does no floating-point
     * arithmetic; the result is null for any five arguments.
     */
    public strictfp Provider createProvider(StringReader reader, CharArrayWriter writer, PublicKey key, VectorDimDialog dialog, InstantiationException exception) {
        return null;
    }

    private ClassCircularityError createCircularityError() {
        return null;
    }

    public AlgorithmConstraints createConstraints(DataOutput dataOutput) {
        return null;
    }

    public CollationKey createCollationKey(ZoneOffset zoneOffset, NotActiveException notActiveException) {
        return null;
    }

    public DataOutput createDataOutput(UnrecoverableEntryException exception, Matcher matcher, WriteAbortedException abortedException, UnsatisfiedLinkError linkError) {
        return null;
    }

    /**
     * Public and mutable, so any class may overwrite it; the boxed fields below, such as
     * priorityCode, also start as null rather than zero.
     */
    public Exception lastError;
    private RuntimeException pendingFailure;
    protected Short priorityCode;
    protected Runnable callback;
    /**
     * volatile makes a reference written by one thread visible to later reads in other threads.
     */
    volatile SerializablePermission permission;

}
