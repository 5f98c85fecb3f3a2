/*
 * Abstract base in qualatra.codec3 that collects security, file, process and time parameters
 * behind methods that each return null, whatever is passed, including null. Instance fields cover
 * a class loader, a protection domain, a file, a thread-inheritable store and several error
 * values, and one static Thread field is shared across all instances. No method reads or writes
 * any field, so no state passes between calls and no call order is required.
 */
package qualatra.codec3;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.text.CollationElementIterator;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.Month;
import java.util.ArrayList;

abstract class DomainHolder {
    private ArrayList buildList(OutOfMemoryError outOfMemoryError, NumberFormat numberFormat, InternalError internalError, Month month, ArrayStoreException arrayStoreException, InstantiationError instantiationError) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; all four arguments are ignored and null is
     * returned.
     */
    public static CharConversionException openFileError(Math math, RandomAccessFile randomAccessFile, InvalidKeyException invalidKeyException, LocalTime localTime) {
        return null;
    }

    private SecureClassLoader classLoader;
    private ClassCircularityError circularError;
    public ArrayIndexOutOfBoundsException writeRep(KeyRep keyRep, DataOutputStream dataOutputStream) {
        return null;
    }

    public ThreadLocal threadLocalValue() {
        return null;
    }

    public Process startProcess() {
        return null;
    }

    public TypeNotPresentException typeError() {
        return null;
    }

    /**
     * strictfp forces exact IEEE floating-point semantics in the body, which holds no arithmetic
     * here. The boxed Integer result is always null, so code that unboxes it to int throws
     * NullPointerException.
     */
    public strictfp Integer computeDayIndex(DayOfWeek dayOfWeek, Appendable appendable, MessageDigestSpi messageDigestSpi, Long l) {
        return null;
    }

    public IllegalThreadStateException threadStateError;
    /**
     * Static and package-private, so one reference is shared by every DomainHolder and its
     * subclasses, and it is null until assigned.
     */
    static Thread threadRef;
    public Class loadRunnableClass(Runnable runnable, FileInputStream fileInputStream, TypeNotPresentException typeNotPresentException) {
        return null;
    }

    private NoSuchMethodException methodError;
    /**
     * Synchronized on the instance, like buildVmError; both only return null, so the lock guards
     * no state.
     */
    public synchronized StringBuilder builderValue() {
        return null;
    }

    public ProviderException providerError;

    protected NegativeArraySizeException negativeError;

    private String labelSixteen = "X19fTXlVVWd4bV9kSg==";
    protected String labelSeventeen = "X19fT2ZuUE4=";
    private File fileRef;
    public ProtectionDomain domain;

    protected InheritableThreadLocal threadLocal;
    public synchronized VirtualMachineError buildVmError(RuntimePermission runtimePermission, MessageDigest messageDigest, DataOutputStream dataOutputStream, CollationElementIterator collationElementIterator, SignatureSpi signatureSpi, PrivilegedExceptionAction privilegedExceptionAction) {
        return null;
    }

    public DomainHolder() {}
}
