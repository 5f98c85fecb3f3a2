/*
 * Package-private final class holding fields of stream, buffer, security and exception types plus
 * three constant strings, with an empty constructor. Its methods each return null and act on none
 * of their arguments, so passing null to any of them has the same effect as any other value.
 * Nothing in the class reads or writes a field after the initializers run. Object fields therefore
 * start null and can change only through the public, protected or package-visible ones from other
 * code in the package.
 */
package qualatra.keyboard3;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyStoreException;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.util.AbstractList;
import java.util.Stack;
import java.util.regex.Pattern;

/**
 * Final, so it cannot be subclassed, and package-private, so only this package can create one.
 */
final class StreamHolder {
    private IllegalMonitorStateException monitorError;
    public StringWriter writer;
    private UnsupportedEncodingException encodingError;
    public FloatBuffer floatBuffer;
    public SyncFailedException syncError;
    public String label = "X19fVXFjd2l0eEU=";
    private String linkKey = "X19feHRQZWJTRXFN";
    protected KeyStoreException keyStoreError;
    private String sourceName = "X19fTXhTVW1hUmNyZW5Jd1M=";
    private PipedOutputStream pipe;

    /**
     * The class does not implement Serializable, so transient has no effect on Java serialization
     * here, and volatile only affects visibility between threads.
     */
    transient EOFException eofError;

    volatile NullPointerException nullError;
    /**
     * Static fields are shared across every instance and are not assigned in this class.
     */
    static Provider provider;
    static Number number;
    protected DataOutputStream dataStream;

    /**
     * Leaves every object field null except the three strings set by their initializers.
     */
    public StreamHolder() {
    }

    public AlgorithmParametersSpi createAlgorithmParams(BreakIterator dateTimeEditorKitRegistration, InternalError phantomReference, Stack nMethodArg, FileDescriptor mutableFileDescriptor) {
        return null;
    }

    /**
     * strictfp only changes floating-point rules, and this method computes nothing before
     * returning null.
     */
    public strictfp SerializablePermission createPermission(BufferOverflowException bufferOverflowException, ObjectInput objectInputStream, StreamCorruptedException streamCorruptedException, UnrecoverableKeyException unrecoverableKeyException, CollationElementIterator collationElementIterator, StringBuilder value) {
        return null;
    }

    /**
     * Returns null, not a Byte, so unboxing the result into a byte would throw
     * NullPointerException.
     */
    public final Byte toByteValue(EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    public Comparable createComparable(AbstractList serverInfo, LineNumberReader textConstant, BootstrapMethodError entry, Pattern reader, OutputStreamWriter localeDataMetadata, ExceptionInInitializerError plot) {
        return null;
    }

    public ObjectStreamField getStreamField() {
        return null;
    }

    private ClassCircularityError createCircularityError() {
        return null;
    }

    /**
     * Returns null for any arguments; no buffer is mapped.
     */
    public final MappedByteBuffer mapBuffer(SecureClassLoader transferCallback, RuntimePermission nMethodArg, IOException mutableBitSet, Long options, Comparable scales) {
        return null;
    }

    private FilterOutputStream createFilterStream() {
        return null;
    }

    public StringReader createReader() {
        return null;
    }
}
