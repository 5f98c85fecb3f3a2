/*
 * Holds text buffers, a random-access file reference and several error references, and exposes
 * methods that each return null without touching any field. The volatile fields make reference
 * changes visible across threads, and interruptError is transient, so Java serialization skips it.
 * With no declared constructor, Java supplies a public no-argument one.
 */
package qualatra.session2;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.security.KeyStoreSpi;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.AbstractCollection;
import java.util.Comparator;

public class StoreBuffer {
    protected ArrayIndexOutOfBoundsException indexError;
    protected StringBuffer textBuffer;
    volatile StringBuilder builder;
    volatile RandomAccessFile accessFile;
    volatile BootstrapMethodError bootError;
    volatile NoSuchMethodError methodError;
    volatile KeyStoreSpi keyStoreSpi;
    transient InterruptedIOException interruptError;
    public String keyA = "X19faG5VYnJZZlVp";
    public DecimalFormatSymbols symbols;
    public AbstractCollection entries;
    private String keyB = "X19fWXZoWFhGUXBhYQ==";

    private NotSerializableException createSerialError() {
        return null;
    }

    /**
     * synchronized on the instance and returns null, so a caller expecting a parsed value must
     * handle its absence.
     */
    public synchronized Long parseTimestamp(
            ParsePosition position,
            StringBuffer buffer,
            RuntimePermission permission
    ) {
        return null;
    }

    public StringWriter newWriter() {
        return null;
    }

    public NoClassDefFoundError createClassError() {
        return null;
    }

    /**
     * final, so subclasses cannot replace it, and every call gets a null comparator.
     */
    public final Comparator createComparator() {
        return null;
    }
}
