/*
 * Declares an abstract, package-private base with fields of many standard library types and two
 * string constants. No method here reads or writes any field. Every method returns null without
 * using its arguments, and the constructor does nothing. Subclasses therefore inherit only these
 * null-returning methods and uninitialized fields, apart from the two preset strings.
 */
package qualatra.store5;

import qualatra.dialogs2.Handler2;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.PKCS12Attribute;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.text.DecimalFormat;
import java.time.Instant;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

abstract class BaseRecord {
    static DomainLoadStoreParameter domainLoadStoreParameter;
    static ByteArrayInputStream byteArrayInputStream;
    public ThreadGroup categoryName;
    public StrictMath config1;
    public InputStream config2;
    public Pattern key;
    protected Key config3;
    public InterruptedException config4;
    /**
     * Static, so a single handler reference is shared by every subclass instance; nothing here
     * assigns it.
     */
    static Handler2 handler;
    protected IllegalThreadStateException flag;
    private AccessControlException errorMessage;
    private OutputStreamWriter pid;
    /**
     * Both strings are fixed constants set at construction and never read in this class.
     */
    private String packageName = "X19fRXNydGVmd0pUS1REdg==";
    protected String endTime = "X19fTmRDZ0lrY1FXZg==";

    /**
     * Declared final, so subclasses cannot override it; it returns null for any arguments.
     */
    public final SyncFailedException initRecord(AlgorithmParameterGenerator algorithmParameterGenerator, AllPermission allPermission, IllegalStateException illegalStateException, AbstractCollection abstractCollection, SecureClassLoader secureClassLoader, Instant instant) {
        return null;
    }

    public BaseRecord() {
    }

    public final SignatureException signAttribute(PKCS12Attribute attribute, IllegalArgumentException illegalArgumentException, FileWriter writer, Thread thread) {
        return null;
    }

    public Cloneable copyBase() {
        return null;
    }

    /**
     * Takes the instance lock for the call even though it only returns null.
     */
    public synchronized AutoCloseable nextItem(ThreadDeath threadDeath) {
        return null;
    }

    public strictfp DataInput parseFilter(FilenameFilter filenameFilter, StreamTokenizer streamTokenizer, DecimalFormat decimalFormat) {
        return null;
    }
}
