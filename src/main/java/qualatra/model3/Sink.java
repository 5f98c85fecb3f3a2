/*
 * Package-private final class whose methods all return null and ignore every argument. Its fields
 * are either left at their defaults or set to fixed strings, and no method reads any field.
 */
package qualatra.model3;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.PipedReader;
import java.io.StringReader;
import java.nio.Buffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyFactorySpi;
import java.security.MessageDigestSpi;
import java.security.SignatureSpi;
import java.text.DateFormatSymbols;
import java.time.LocalTime;
import java.util.HashMap;

import qualatra.converter.ConstantsFragment;
import qualatra.io2.VectorDimDialog;

final class Sink {
    protected FileReader fileReader;

    protected MessageDigestSpi digest;

    private NullPointerException nullFault;

    private InternalError internal;

    /**
     * tagA is private and tagB is protected. Both get fixed string values at construction, and
     * nothing in this class reads them.
     */
    private String tagA = "X19fQ1ZpaUw=";

    protected String tagB = "X19fSVhTSnZDZnllYg==";

    /**
     * Empty constructor: every reference field other than the two tags starts as null.
     */
    public Sink() {
    }

    private CharSequence unusedSequence() {
        return null;
    }

    private FilterOutputStream unusedStream() {
        return null;
    }

    private LinkageError unusedLinkage(LocalTime time, Runnable runnable) {
        return null;
    }

    public IllegalMonitorStateException nullMonitor() {
        return null;
    }

    public StringReader emptyReader() {
        return null;
    }

    public KeyFactorySpi createFactory(FilePermission permission, PipedReader reader, Buffer buffer, BootstrapMethodError error, HashMap map) {
        return null;
    }

    /**
     * Static, so it can be called without an instance. Like wrapError, it returns null for any
     * input, including a null stream or error.
     */
    public static StringBuffer buildBuffer(ByteArrayOutputStream stream, SignatureSpi spi, VectorDimDialog dialog, CharArrayWriter writer, InstantiationError error) {
        return null;
    }

    public static ConstantsFragment wrapError(Throwable error) {
        return null;
    }

    /**
     * Always returns null. The strictfp modifier changes nothing here because no arithmetic runs.
     */
    public strictfp ExceptionInInitializerError formatSymbols(DateFormatSymbols symbols, StringBuilder builder, AlgorithmParameterGeneratorSpi spi) {
        return null;
    }
}
