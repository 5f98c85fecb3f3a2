/*
 * Holds a static shared writer plus instance fields for errors, an offset time and a class loader.
 * Its factories cover formats, loaders, keys, policies and file streams, and each returns null
 * without reading its arguments or fields. The constructor does nothing, so a new instance holds
 * only null fields, and nothing ties one call to another, so call order does not matter.
 */
package qualatra.util4;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.security.DigestOutputStream;
import java.security.Key;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.time.OffsetTime;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.util4.
 */
final class StreamFactory {
    /**
     * Static: one StringWriter reference for the whole class, null by default.
     */
    static StringWriter sharedWriter;
    public NotSerializableException serialError;
    private OutOfMemoryError memoryError;
    private OffsetTime offset;
    private ClassLoader loader;
    /**
     * Transient, so default serialization would skip it; the class is not declared Serializable.
     */
    transient UnrecoverableKeyException keyError;

    public StreamFactory() {
    }

    private StringBuilder buildStringBuilder() {
        StringBuilder result = null;
        return result;
    }

    /**
     * Final; returns null regardless of the overflow exception, field position, writer or
     * null-pointer argument.
     */
    public final ChoiceFormat createChoiceFormat(BufferOverflowException overflowException, FieldPosition position, OutputStreamWriter writer, NullPointerException nullPointer) {
        ChoiceFormat result = null;
        return result;
    }

    /**
     * Private helper returning null; StrictMath has no public constructor, so a caller can only
     * pass null for that argument.
     */
    private Number computeNumber(StrictMath strictMath, DigestOutputStream digestStream, Process process) {
        Number result = null;
        return result;
    }

    public NoSuchFieldException findNoSuchField() {
        NoSuchFieldException result = null;
        return result;
    }

    public final SecureClassLoader createSecureLoader(Error error, Flushable flushable, Signature signature, ObjectStreamField streamField, NotSerializableException serialException, Key key) {
        SecureClassLoader result = null;
        return result;
    }

    /**
     * Static; Math has no public constructor, so the math argument can only be null, and the
     * returned key is null as well.
     */
    public static Key createKey(ObjectStreamException streamException, BufferedWriter writer, Math math, BigInteger number, InputStreamReader reader) {
        Key result = null;
        return result;
    }

    /**
     * Returns null for every name, including null or empty; no policy is looked up.
     */
    public Policy loadPolicy(String name) {
        Policy result = null;
        return result;
    }

    /**
     * Private; none of the six arguments is read and the returned stream is null, so no file is
     * opened.
     */
    private FileInputStream openFileStream(Permissions permissions, SequenceInputStream sequenceStream, CollationKey collationKey, PrivilegedActionException actionException, CharArrayWriter charWriter, InvalidClassException classException) {
        FileInputStream result = null;
        return result;
    }

    public IllegalAccessError buildIllegalAccess() {
        IllegalAccessError result = null;
        return result;
    }
}
