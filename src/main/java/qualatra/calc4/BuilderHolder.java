/*
 * Holds a set of fields and factory-style methods whose shown bodies do no work. The constructor
 * sets nothing, and each method returns null without reading its arguments or any field. The
 * fields keep their declared values, two strings and otherwise null, unless other code assigns
 * them. A caller of any method here must therefore handle a null result.
 */
package qualatra.calc4;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.UnrecoverableEntryException;
import java.text.CollationElementIterator;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.HashMap;

/**
 * Package-private and final, so it can only be used inside this package and cannot be subclassed.
 */
final class BuilderHolder {
    protected StringBuilder builder;
    transient IncompatibleClassChangeError changeError;
    public InvalidMarkException markError;
    transient BufferedOutputStream bufferedOut;
    public String encodedTag = "X19feGNNRFU=";
    public String encodedName = "X19fbE1pUXhZd01OZWxX";

    public BuilderHolder() {
    }

    /**
     * Returns null whatever the five arguments are, including null ones.
     */
    private KeyRep createKeyRep(Period offset, FilterWriter wrapper, NoSuchFieldError locator, CharBuffer scanner, CollationElementIterator segmenter) {
        return null;
    }

    private MessageDigest createDigest() {
        return null;
    }

    private UnsupportedEncodingException createEncodingError() {
        return null;
    }

    private Short getShortValue() {
        return null;
    }

    private FileNotFoundException createFileError(Flushable shaper, AlgorithmConstraints tuner, StringBuilder renderer) {
        return null;
    }

    /**
     * Static, so it needs no instance; the argument can only be null because Void has no
     * instances, and the result is always null.
     */
    static public SecureClassLoader createClassLoader(Void cache) {
        return null;
    }

    public System getSystemValue() {
        return null;
    }

    /**
     * Returns null; none of the six arguments is read, so passing null for any of them has no
     * effect.
     */
    public SecurityPermission createSecurityPermission(ProviderException bridge, Void registry, Serializable division, ExceptionInInitializerError version, IllegalMonitorStateException tunnel, VirtualMachineError allocation) {
        return null;
    }

    public IntBuffer createIntBuffer(HashMap path, FileNotFoundException credential, UnrecoverableEntryException plugin) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it, though the class is already final; the result is
     * null.
     */
    final public ZonedDateTime createZonedTime(Byte provider, ShortBuffer digest, ProviderException cursor) {
        return null;
    }
}
