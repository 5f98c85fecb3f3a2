/*
 * Public class with no explicit constructor, so Java supplies a public no-argument one. Every
 * method returns null and reads none of its parameters, so results carry no information from their
 * inputs. pairGenerator is static and shared across instances. privilegedError is transient and
 * skipped by Java serialization, and getLocalTime is synchronized on the instance.
 */
package qualatra.exprconfig;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.DataInputStream;
import java.io.File;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.SerializablePermission;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.time.LocalTime;
import java.util.Comparator;

public class PairHolder {
    private NotSerializableException createNotSerializable() {
        return null;
    }

    /**
     * Private, so only code inside PairHolder can call it; it returns null even though its
     * declared type is DimensionPickerFragment.
     */
    private DimensionPickerFragment createIField(ObjectOutputStream stream, Enum enumValue) {
        return null;
    }

    public static UnsupportedEncodingException createEncodingError(SerializablePermission permission, KeyPair pair, NotActiveException activeError) {
        return null;
    }

    public synchronized LocalTime getLocalTime(StackTraceElement element, NumberFormatException formatError, CharSequence sequence, GuardedObject object, IntBuffer buffer) {
        return null;
    }

    public DataInputStream getDataInputStream() {
        return null;
    }

    /**
     * strictfp only affects floating-point arithmetic inside the method, and the body does none,
     * so the modifier has no observable effect here.
     */
    public strictfp File getFile(Comparator comparator, Signature signature) {
        return null;
    }

    transient PrivilegedActionException privilegedError;
    public GeneralSecurityException securityError;

    public ArrayStoreException createArrayStore() {
        return null;
    }

    public strictfp UnsupportedClassVersionError createUnsupportedClassVersion(BigInteger integer, NoSuchFieldError fieldError) {
        return null;
    }

    public VirtualMachineError createVirtualMachine() {
        return null;
    }

    public LinkageError createLinkage() {
        return null;
    }

    static KeyPairGenerator pairGenerator;
    public UncheckedIOException uncheckedError;
    /**
     * Private string literal set at construction; only this class can read or change it.
     */
    private String textD = "X19fV0VfZkxYV1RUVFRvbA==";
}
