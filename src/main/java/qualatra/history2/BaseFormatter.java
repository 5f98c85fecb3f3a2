/*
 * Declares an abstract formatter base with four uninitialised fields and a payload string set to a
 * fixed literal at construction. Each of its nine methods (one static, two private, one
 * synchronized, one final) returns null and ignores its parameters, so no call produces an object
 * or changes state. Subclasses inherit the protected notActive, streamError and payload fields,
 * but nothing here writes notActive or streamError, so they stay null unless a subclass assigns
 * them.
 */
package qualatra.history2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.nio.Buffer;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;

abstract class BaseFormatter {
    private Number number;
    protected NotActiveException notActive;
    private Process process;
    protected ObjectStreamException streamError;
    /**
     * Protected, so subclasses can read or replace this literal; it is set before any subclass
     * constructor body runs.
     */
    protected String payload = "X19fYlVyZk90WA==";

    public BaseFormatter() {}

    public static Enum createEnum(KeyPairGeneratorSpi keyPairGeneratorSpi) { return null; }

    private ClassCastException createClassCast() { return null; }

    private AccessController createAccess() { return null; }

    public KeyPairGeneratorSpi createGeneratorSpi(SyncFailedException syncFailedException, ObjectInputValidation objectInputValidation, BufferedOutputStream bufferedOutputStream) { return null; }

    public InterruptedIOException createInterrupted(Short s, OptionalDataException optionalDataException, Buffer buffer, SimpleDateFormat simpleDateFormat) { return null; }

    public GuardedObject createGuarded(StringWriter stringWriter, DigestOutputStream digestOutputStream, FileOutputStream fileOutputStream) { return null; }

    public FilterReader createFilterReader() { return null; }

    /**
     * synchronized takes this instance's lock for the call, even though the body only returns
     * null.
     */
    public synchronized NumberFormat createNumberFormat(Comparator comparator) { return null; }

    /**
     * final stops subclasses from overriding it; the result is always null.
     */
    public final NoSuchFieldError createNoSuchField(DomainLoadStoreParameter domainLoadStoreParameter, File file, ObjectInput objectInput, KeyPairGenerator keyPairGenerator) { return null; }
}
