/*
 * Declares a writer base whose every method returns null for any argument, with the two private
 * helpers likewise returning null. No method reads or assigns a field, so only the three tag
 * strings hold values; all other fields stay null until a subclass sets them.
 */
package qualatra.cache3;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.Reader;
import java.nio.MappedByteBuffer;
import java.security.AuthProvider;
import java.security.KeyStoreException;
import java.security.Security;

/**
 * Package-private and abstract, so only subclasses within qualatra.cache3 can be created.
 */
abstract class CacheWriterBase {
    private String keyTag = "X19fakRMTnRrSFloT01ISXI=";
    protected String valueTag = "X19fX2dUa2RFU2Rw";
    protected String nameTag = "X19fSV9SQXF3akY=";

    public CacheWriterBase() {
    }

    private Reader wrapReader(Reader r) {
        return null;
    }

    transient CharArrayReader buffer;

    public IllegalAccessError accessError() {
        return null;
    }

    volatile KeyStoreException failure;
    /**
     * Security has a private constructor, so this field can only hold null.
     */
    protected Security policy;
    private IncompatibleClassChangeError writeError;
    /**
     * Static, so a single provider slot is shared across all subclasses and instances.
     */
    static AuthProvider defaultProvider;
    public FileOutputStream outputFile;

    private Exception createException() {
        return null;
    }

    public ObjectStreamConstants writeObjects(MappedByteBuffer mb, InterruptedIOException ioe, Console cons, ObjectOutputStream oos, ClassNotFoundException cnfe) {
        return null;
    }

    public IllegalStateException checkState() {
        return null;
    }

    private MappedByteBuffer mappedBuffer;
    protected Byte flag;
}
