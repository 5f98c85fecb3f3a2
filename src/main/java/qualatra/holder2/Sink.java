package qualatra.holder2;

import qualatra.dialogs2.Handler2;
import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.DataInputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.DigestException;
import java.security.KeyException;
import java.text.NumberFormat;

/**
 * Abstract holder of float, stream-error, formatter and byte-order fields, plus two string labels.
 * Its four methods, one private and one static, each return null without reading their parameters.
 */
abstract class Sink {
    /**
     * Volatile, so another thread's write to this cached Float is seen by later reads.
     */
    volatile Float floatCache;
    public Float floatValue;
    private NegativeArraySizeException createSizeError() {
return null;    }
    /**
     * Static, so it can be called without an instance; it returns null.
     */
    public static StreamCorruptedException createCorruption() {
return null;    }
    public strictfp KeyException resolveKey(ByteBuffer buffer) {
return null;    }
    public String labelL = "X19fRFdCT2dxRHZjcldIcQ==";
    public DigestException resolveDigest(NotActiveException err, DataInputStream reader, Console console, ByteArrayOutputStream output) {
return null;    }
    protected ObjectStreamException streamFault;
    /**
     * Static, so every instance and subclass shares one NumberFormat reference.
     */
    static NumberFormat formatter;
    public String labelM = "X19fRGtQTU1RQ2Zr";
    protected Handler2 delegate;
    volatile ByteOrder order;
    /**
     * Raw Iterable, so its element type is not checked at compile time.
     */
    volatile Iterable iterable;
    /**
     * Only calls Object's constructor; labelL and labelM take their initializer values, and the
     * other fields stay null.
     */
    public Sink() {
        super();


    }
}
