/*
 * Holds string fields with fixed encoded-looking values, several typed fields and a set of
 * instance and static methods. Every method returns null without reading its arguments or the
 * fields, and no method assigns a field. The class therefore has no shared behaviour to sequence;
 * its state is only whatever callers store directly in the non-private fields.
 */
package qualatra.core;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.text.ParsePosition;
import java.time.MonthDay;
import java.util.Comparator;
import java.util.HashMap;

public class DecoyHolder {

    @SuppressWarnings("unused")
    protected String tagA = "X19fWWV0SGljTVBiSG0=";
    private String tagB = "X19fRUdsTVNPZWU=";
    public String tagC = "X19fRnJhVHVybXNfQUlz";

    /**
     * Marked transient, which only matters under Java serialization; this class does not implement
     * Serializable.
     */
    transient MonthDay anchorDay;
    /**
     * Declared volatile, so a write from one thread is visible to later reads on other threads.
     */
    volatile FilenameFilter filter;
    protected FileOutputStream output;
    transient PrintWriter writer;
    protected CharConversionException conversionError;

    public DecoyHolder() {
    }

    private NoClassDefFoundError createError() {
        return null;
    }

    private CharSequence describeDigest(MessageDigestSpi value) {
        return null;
    }

    /**
     * Static, so callable without an instance; it ignores the loader and returns null.
     */
    public static InstantiationError loaderError(ClassLoader loader) {
        return null;
    }

    public StringIndexOutOfBoundsException fetchStatus() {
        return null;
    }

    public InstantiationError provideHandle() {
        return null;
    }

    /**
     * Static; all three arguments are ignored and null is returned.
     */
    public static ThreadGroup resolveGroup(Serializable code, Double factor, ParsePosition pos) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; it returns null regardless of the five
     * arguments.
     */
    public final Security finalizeSession(ObjectStreamException exception, ByteOrder order, DomainLoadStoreParameter param, KeyRep template, DataInput input) {
        return null;
    }

    /**
     * Returns null; the raw Comparator and HashMap parameters carry no type arguments.
     */
    public KeyStoreException lookupEntry(Flushable flush, IllegalThreadStateException state, Comparator comp, HashMap map, FileReader reader) {
        return null;
    }

    public FilterOutputStream wrapStream(NotSerializableException notSerial, CharConversionException charConv, FloatBuffer fb, Float val) {
        return null;
    }

    public UTFDataFormatException computeResult(AlgorithmParameters parameters, FilenameFilter nameFilter, DataOutputStream stream, Short value) {
        return null;
    }

    /**
     * Synchronized on the instance, although the body only returns null.
     */
    public synchronized NoSuchAlgorithmException openChannel(OutputStream outputStream, CharArrayReader charArrayReader, ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }

    /**
     * Private and returns null.
     */
    private StringBuffer buildText() {
        return null;
    }
}
