/*
 * Holds two string tags and several nullable exception, buffer and permission fields. Its methods
 * each return null without reading their arguments.
 */
package qualatra.stats.holder;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.Key;
import java.security.Permission;
import java.security.Provider;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.util.AbstractMap;
import java.util.regex.Pattern;

public class FormatStubs {
    protected String stringTag = "X19fSm1Xa09peHQ=";
    private Permission permission;
    private String keyTag = "X19fYVRGb2NVZGl0RG1FVXA=";

    protected ByteOrder byteOrder;
    protected ShortBuffer shortBuffer;
    public InstantiationException instantiationError;
    public IllegalThreadStateException threadStateError;
    /**
     * volatile, so a value written by one thread is visible to readers on another.
     */
    volatile WriteAbortedException writeError;

    /**
     * Static; the map, reader and pattern are ignored, and the reader is not closed.
     */
    public static SyncFailedException createSyncError(AbstractMap map, StringReader reader, Pattern pattern) {
        return null;
    }

    public strictfp DecimalFormat createDecimalFormat(FilenameFilter filter, Serializable ser, FileInputStream stream) {
        return null;
    }

    /**
     * Locks on this instance. Both CharConversionException parameters share a type, so the
     * compiler cannot catch swapped arguments.
     */
    public synchronized IllegalArgumentException createIllegalArgument(CharConversionException exc1, Key key, CharConversionException exc2, DoubleBuffer buf) {
        return null;
    }

    public UnsupportedClassVersionError createClassVersionError() {
        return null;
    }

    public Key createKey(Provider provider, DateFormatSymbols symbols, FilterInputStream in) {
        return null;
    }

}
