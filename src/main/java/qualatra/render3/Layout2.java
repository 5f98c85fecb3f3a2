/*
 * Groups protected, public and package-private fields of stream, formatting and error types with
 * methods that return null whatever their arguments. Nothing in the class assigns any field other
 * than the two text strings, so every other field starts as null.
 */
package qualatra.render3;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.PublicKey;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.NumberFormat;
import java.util.AbstractCollection;

public class Layout2 {
    protected ClassNotFoundException exc;
    protected BufferedInputStream inputStream;
    protected Integer integerValue;
    protected AttributedString attributedValue;
    public UnsupportedClassVersionError classVersionErr;
    /**
     * transient excludes it from default Java serialization; volatile on the next field makes
     * writes visible to other threads without locking.
     */
    transient AccessControlContext accessContextDuplicate;
    volatile NumberFormat numberFormatDuplicate;
    public FileNotFoundException notFound;
    public InputStreamReader reader;

    /**
     * Static, so it needs no Layout2 instance; it returns null for any Byte, including null.
     */
    public static CharBuffer toCharBuffer(Byte value) {
        return null;
    }

    private ProtectionDomain domainFor(BufferUnderflowException underflow, Long number, System system, StackTraceElement element, AlgorithmParameters parameters, ArrayStoreException storeError) {
        return null;
    }

    public Number computeNumber(Comparable comparable, AuthProvider provider, UnsupportedClassVersionError versionError, Provider otherProvider, GuardedObject guarded, StringBuffer buffer) {
        return null;
    }

    public strictfp Exception readError(InputStream stream) {
        return null;
    }

    public BufferedWriter openWriter(RuntimePermission permission, AbstractCollection collection, NumberFormat format, PublicKey key) {
        return null;
    }

    public Bidi createBidi(DimensionPickerFragment fragment) {
        return null;
    }

    /**
     * Two protected strings with fixed initial values that subclasses and classes in the same
     * package can read or replace.
     */
    protected String textA = "X19faU5YSVNXSm9QZUdSbQ==";
    protected String textB = "X19fU0pKbGlBb2c=";
}
