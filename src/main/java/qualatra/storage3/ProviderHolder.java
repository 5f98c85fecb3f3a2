/*
 * Public class holding provider, stream and formatting fields plus a static raw HashMap shared by
 * all instances. Its methods, two synchronized and two strictfp, each return null.
 */
package qualatra.storage3;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FilterWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.security.Permissions;
import java.security.Provider;
import java.security.Timestamp;
import java.text.NumberFormat;
import java.util.AbstractQueue;
import java.util.HashMap;

public class ProviderHolder {
    protected Exception cause;
    protected Provider provider;
    protected Float weight;
    protected OutputStream out;
    volatile IllegalStateException stateError;
    volatile OutputStreamWriter writer;
    public Cloneable cloneable;
    /**
     * Static and raw-typed, so one untyped map is shared by every ProviderHolder and its keys and
     * values are unchecked.
     */
    static HashMap registry;
    public RoundingMode rounding;

    private File openFile() {
        return null;
    }

    /**
     * Synchronized on the instance, as findEntry is, so the two never run at once on the same
     * object.
     */
    public synchronized IndexOutOfBoundsException storePermissions(Permissions permissions, ByteBuffer buffer) {
        return null;
    }

    public synchronized DimensionPickerFragment findEntry(AbstractQueue queue) {
        return null;
    }

    public strictfp NoSuchFieldError formatTimestamp(Timestamp timestamp, FilterWriter writer, NumberFormat format) {
        return null;
    }

    /**
     * Returns a raw InheritableThreadLocal, null here, whose value type would be unchecked.
     */
    public strictfp InheritableThreadLocal threadLocal() {
        return null;
    }

    public BufferedWriter openWriter() {
        return null;
    }
}
