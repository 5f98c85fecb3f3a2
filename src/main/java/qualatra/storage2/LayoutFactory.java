/*
 * Public factory offering creators for formatting symbols, writers, streams and a handle from
 * another package, each of which returns null, so a caller gets no object from any of them and
 * must guard against null. It also holds a private label, a static Bidi reference and a public
 * stored error, none of which the methods read.
 */
package qualatra.storage2;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.Externalizable;
import java.io.File;
import java.io.FilePermission;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.OutputStream;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.text.Bidi;
import java.text.DecimalFormatSymbols;
import java.util.AbstractQueue;
import java.util.Locale;

public class LayoutFactory {

    private String label = "X19fRFBJRUpxVFVnUE1LZQ==";
    /**
     * Static, so the one Bidi reference is shared across every LayoutFactory rather than kept per
     * instance.
     */
    static Bidi bidiLayout;
    public NoSuchMethodError methodError;

    /**
     * Static, so it can be called without an instance; it returns null rather than symbols for any
     * locale.
     */
    public static DecimalFormatSymbols defaultSymbols() {
        return null;
    }

    public Externalizable createExternal(TypeNotPresentException e, FilePermission permission, MappedByteBuffer buffer) {
        return null;
    }

    public ClassCircularityError getCircularity() {
        return null;
    }

    public OutputStream openStream() {
        return null;
    }

    /**
     * Its return type java.lang.System has no public constructor, so null is the only value it
     * could give.
     */
    public final System buildSystem(InvalidObjectException e, StringBuilder builder, Locale locale, AccessController controller, KeyStoreSpi spi, CharArrayReader reader) {
        return null;
    }

    public final FilterWriter createWriter(ByteArrayInputStream stream, File file) {
        return null;
    }

    /**
     * Returns null, so callers must not dereference the handle without a check.
     */
    public DimensionPickerFragment resolveHandle(BootstrapMethodError e, AbstractQueue queue, Package p, PermissionCollection collection) {
        return null;
    }
}
