/*
 * Declares a package-private abstract class with three fields and five methods, each of which
 * returns null whatever arguments it receives. Only subclasses in this package can extend it.
 */
package qualatra.preferences;

import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.DigestOutputStream;
import java.security.Key;
import java.text.DateFormatSymbols;
import java.time.Period;
import java.util.Collections;
import java.util.Stack;

import qualatra.matrix2.DimensionPickerFragment;

abstract class AbstractDummyHolderB {
    private Class type;
    private NoSuchMethodException methodError;
    /**
     * The one field typed from this application's own code; it starts null and nothing in the
     * class assigns it.
     */
    public DimensionPickerFragment holder;

    public UnsupportedEncodingException createEncodingError(InternalError error, ByteBuffer buffer, Key key, DateFormatSymbols symbols) {
        return null;
    }

    public ShortBuffer getShortBuffer() {
        return null;
    }

    public LongBuffer getLongBuffer() {
        return null;
    }

    public Short getShortValue(Period period, Stack stack, Reader reader) {
        return null;
    }

    /**
     * Returns null, so a caller receives no stream from this class and must handle the null
     * itself.
     */
    public DigestOutputStream createDigestStream(String name, IncompatibleClassChangeError error, IllegalAccessError accessError, ObjectOutputStream stream, Collections collections, SecurityException securityError) {
        return null;
    }

    public AbstractDummyHolderB() {
    }
}
