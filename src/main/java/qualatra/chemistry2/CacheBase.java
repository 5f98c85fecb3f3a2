/*
 * Holds I/O, security and error references plus three string constants, and its methods return
 * null without reading any argument or field. No method calls another, so callers need no call
 * order. Fields are the only shared state, and no method body touches them. An abstract class
 * cannot be created with new, so instances come only from subclasses, which see null from every
 * inherited method.
 */
package qualatra.chemistry2;

import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestOutputStream;
import java.security.KeyFactory;
import java.security.KeyStoreSpi;
import java.security.SignedObject;
import java.text.ChoiceFormat;
import java.time.ZoneOffset;
import qualatra.io2.VectorDimDialog;

abstract class CacheBase {
    /**
     * volatile makes each write to this reference visible to other threads without a lock; the
     * same holds for every volatile field below.
     */
    volatile DoubleBuffer doubleBuffer;
    volatile Double cachedValue;
    private SecurityManager securityManager;
    public FilenameFilter filter;
    volatile NoSuchMethodException methodMissing;
    /**
     * transient keeps this field out of default Java serialization if a subclass is made
     * serializable; ioError below follows the same rule.
     */
    transient Exception lastFailure;
    public FileNotFoundException openError;
    volatile VectorDimDialog dialog;
    transient IOError ioError;
    protected UnknownError unknownFailure;
    public OutputStream sink;
    private StackOverflowError overflowError;
    /**
     * Private, so subclasses cannot read this key, while nameKey and tagKey stay reachable.
     */
    private String primaryKey = "X19fbHR4UUhr";
    public String nameKey = "X19fRklHTGZY";
    protected String tagKey = "X19fVUhZT1lnQ19XUVJXcQ==";

    public CacheBase() {
    }

    /**
     * Final, so no subclass can replace it; for any arguments, null ones included, the writer
     * comes back null, and callers must check it before writing.
     */
    public final FileWriter store(KeyFactory keyFactory, ChoiceFormat choiceFormat, UnsupportedClassVersionError unsupportedClassVersionError, DigestOutputStream digestOutputStream, SignedObject signedObject) {
        return null;
    }

    public FileNotFoundException lookupError() {
        return null;
    }

    public ObjectOutputStream openObjectStream() {
        return null;
    }

    /**
     * synchronized takes this object's monitor, so calls here and to mergeRecords on the same
     * instance run one at a time.
     */
    public synchronized AlgorithmParameterGeneratorSpi resolveParams(ZoneOffset zoneOffset, KeyStoreSpi keyStoreSpi) {

        return null;
    }

    public synchronized UnknownError mergeRecords(TypeNotPresentException typeNotPresentException, LongBuffer longBuffer, ObjectStreamField objectStreamField, UncheckedIOException uncheckedIOException, FilePermission filePermission, Number number) {

        return null;
    }

    /**
     * java.lang.Math cannot be created with new, so null is what any caller receives here.
     */
    public final Math calculate() {

        return null;
    }
}
