/*
 * Public class that brings fragment types from io2 and matrix2 into builder-style methods
 * alongside stream, buffer and security parameters. Each method, static or instance, returns null
 * without reading its parameters or the three fields. The transient fields would be skipped by
 * default serialization. No state passes between methods, so they can be invoked in any order.
 */
package qualatra.util4;

import qualatra.io2.MathJaxFragment;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.KeyRep;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;
import java.security.Timestamp;
import java.time.Duration;

public class StreamBridge {
    transient UncheckedIOException ioError;
    protected VerifyError verifyError;
    /**
     * Raw PrivilegedExceptionAction type, so its result type is unchecked; transient like ioError.
     */
    transient PrivilegedExceptionAction action;

    /**
     * Accepts a MathJaxFragment and a line reader but returns null, so no InvalidClassException is
     * produced for callers.
     */
    public InvalidClassException buildInvalidClass(Number number, ClassNotFoundException notFound, Writer writer, MathJaxFragment fragment, LineNumberReader lineReader) {
        InvalidClassException result = null;
        return result;
    }

    /**
     * Returns null; none of the six inputs, including the DimensionPickerFragment, influences the
     * result.
     */
    public StreamTokenizer buildStreamTokenizer(Duration duration, Timestamp timestamp, DimensionPickerFragment pickerFragment, Boolean flag, StringBuilder builder, BigInteger number) {
        StreamTokenizer result = null;
        return result;
    }

    public FilterOutputStream createFilterOutput() {
        FilterOutputStream result = null;
        return result;
    }

    public InvalidMarkException createInvalidMark() {
        InvalidMarkException result = null;
        return result;
    }

    public IllegalStateException computeIllegalState() {
        IllegalStateException result = null;
        return result;
    }

    /**
     * Static, needing no StreamBridge instance; returns null for any combination of streams, key
     * representation and code source.
     */
    public static SignatureException createSignatureException(FilterInputStream filterStream, ByteArrayInputStream byteStream, StackTraceElement element, KeyRep keyRep, CodeSource codeSource) {
        SignatureException result = null;
        return result;
    }

    public ShortBuffer createShortBuffer() {
        ShortBuffer result = null;
        return result;
    }

    /**
     * AccessController has no public constructor, so callers cannot build one themselves; this
     * method returns null whatever arguments it gets.
     */
    public AccessController createAccessController(Object value, SignatureException signatureException, ObjectInputStream objectStream, Comparable comparable, ArithmeticException arithmeticException) {
        AccessController result = null;
        return result;
    }
}
