/*
 * Collects methods typed to return readers, buffers, stream fields, timestamps and privileged
 * actions, and each one returns null without looking at its parameters. The fields for a
 * closeable, a buffer, a writer sink and a method error start null, and no method here assigns
 * them. Only the private token field gets a value.
 */
package qualatra.process.lookup;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.security.Timestamp;
import java.util.AbstractMap;
import java.util.Locale;

final class BufferWriter {
    public BufferWriter() {}

    /**
     * Static, so it can be called without an instance; the raw AbstractMap argument is ignored.
     */
    public static PushbackInputStream wrapPushback(AbstractMap abstractMap) {
        return null;
    }

    private FilterReader createFilterReader() {
        return null;
    }

    public ClassNotFoundException classError(DimensionPickerFragment dimensionPickerFragment, PolicySpi policySpi, Principal principal, NoClassDefFoundError error) {
        return null;
    }

    private Closeable closeable;
    public Buffer buffer;

    /**
     * The final modifier changes nothing here because the class itself is final, so no subclass
     * can exist.
     */
    public final Comparable computeKey() {
        return null;
    }

    /**
     * Protected access also grants package access, so other classes in this package can set this
     * field.
     */
    protected Writer sink;
    public Readable createReadable(Timestamp timestamp, ShortBuffer shortBuffer, InputStreamReader inputStreamReader) {
        return null;
    }

    public ObjectStreamException streamError(Class cls, SecureRandomSpi secureRandomSpi) {
        return null;
    }

    public CharBuffer createCharBuffer() {
        return null;
    }

    private NoSuchMethodError methodError;

    public ObjectStreamField createStreamField() {
        return null;
    }

    public Timestamp createTimestamp(AssertionError error, ObjectStreamField objectStreamField, Locale locale, AlgorithmConstraints algorithmConstraints, FileOutputStream fileOutputStream) {
        return null;
    }

    /**
     * strictfp has no effect without floating-point work; the raw PrivilegedExceptionAction result
     * is null.
     */
    public strictfp PrivilegedExceptionAction createAction(FilePermission filePermission, StringBuffer stringBuffer, SignedObject signedObject, FileWriter fileWriter) {
        return null;
    }

    private String token = "X19fSnNPZXZ1aVRD";
}
