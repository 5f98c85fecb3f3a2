/*
 * Declares a final, package-private holder with four fields and six factory-style methods, each of
 * which returns null without using its parameters. Only the payload field gets a value at
 * construction: a fixed string literal.
 */
package qualatra.clipboard;

import qualatra.io2.VectorDimDialog;

import java.io.CharConversionException;
import java.io.Closeable;
import java.io.ObjectInput;
import java.io.PipedReader;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.InvalidParameterException;
import java.security.Key;
import java.text.Bidi;
import java.text.FieldPosition;
import java.time.ZoneId;

final class ClipboardBuffer {
    /**
     * volatile makes a reference written by one thread visible to other threads reading this
     * field. It starts as null.
     */
    volatile MappedByteBuffer buffer;
    protected Character marker;
    /**
     * Fixed literal set when the object is constructed; nothing in this class reads or changes it.
     */
    private String payload = "X19faXVuc291Q1VDRUhOZQ==";
    private MathContext mathContext;

    public ClipboardBuffer() {}

    private Buffer createBuffer() { return null; }

    /**
     * Static and independent of any instance state; always returns null.
     */
    public static ZoneId createZone(Key key) { return null; }

    public static FieldPosition createPosition(NoSuchMethodException noSuchMethodException, InvalidParameterException invalidParameterException, CharConversionException charConversionException) { return null; }

    private NumberFormatException createFormatError() { return null; }

    public strictfp Error createError(Closeable closeable, UnsupportedEncodingException unsupportedEncodingException, PipedReader pipedReader, VectorDimDialog vectorDimDialog, ByteOrder byteOrder, ObjectInput objectInput) { return null; }

    /**
     * Returns null, so callers must handle a missing Bidi result.
     */
    public strictfp Bidi createBidi() { return null; }
}
