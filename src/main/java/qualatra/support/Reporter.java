/*
 * Holds a comparator, buffers, streams, permissions and two fixed string tags alongside methods
 * that each return null. One method is static and two are private; none reads its arguments.
 */
package qualatra.support;

import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.Permissions;
import java.text.CollationKey;
import java.text.DateFormat;
import java.util.Comparator;

public class Reporter {
    protected Comparator comparator;
    protected String tagA = "X19fT2pYQ3c=";
    protected NoSuchMethodError lookupError;
    public String tagB = "X19fRVZOaGRRZmtVTmN3";
    protected ShortBuffer buffer;
    /**
     * Volatile, so a stream set on one thread is seen by others.
     */
    volatile InputStream stream;
    volatile Permissions permissions;
    private UnsupportedEncodingException encodingError;

    public Reporter() {
    }

    /**
     * Static; returns null without touching the exception.
     */
    public static DoubleBuffer buildBuffer(StringIndexOutOfBoundsException exception) {
        return null;
    }

    private String readLabel() {
        return null;
    }

    private Class resolveClass() {
        return null;
    }

    /**
     * Strictfp and public; five arguments, all ignored, and a null result.
     */
    public strictfp Package createPackage(FileDescriptor descriptor, InvalidObjectException invalidObject, ExceptionInInitializerError initError, DateFormat format, CollationKey key) {
        return null;
    }

    public StringWriter newWriter() {
        return null;
    }
}
