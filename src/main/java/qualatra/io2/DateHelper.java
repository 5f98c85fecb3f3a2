/*
 * Declares a public class of eleven methods that each return null, whatever arguments they
 * receive. None of them reads the reader, error or keyName fields, so no method depends on another
 * or on call order. The static methods can be called without an instance.
 */
package qualatra.io2;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.InputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.text.FieldPosition;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.HashMap;

public class DateHelper {
    public LocalDateTime parseDateTime(ByteOrder byteOrder, OutOfMemoryError error) {
        return null;
    }

    /**
     * The declared type is Object, and the only value ever returned is null.
     */
    public static Object nullValue() {
        return null;
    }

    /**
     * The method is synchronized on the instance, yet it does nothing inside the lock but return
     * null.
     */
    public synchronized ArrayStoreException buildArrayError(ProtectionDomain domain, ObjectStreamField stream, SignatureException sigError, HashMap map, UnsupportedClassVersionError classVersionError, UnrecoverableKeyException keyError) {
        return null;
    }

    private StringReader reader;

    public strictfp CodeSigner createSigner(AssertionError error, BasicPermission perm) {
        return null;
    }

    /**
     * Declaring the method final stops subclasses from overriding it.
     */
    public final KeyStore loadKeyStore(SecureRandomSpi random) {
        return null;
    }

    public OutOfMemoryError outOfMemory() {
        return null;
    }

    /**
     * The Comparator is a raw type, so a caller gets no element-type checking.
     */
    public Comparator getComparator() {
        return null;
    }

    protected UnknownError error;
    public strictfp RuntimeException buildException(ObjectInputValidation validation, ProviderException pe, BufferUnderflowException bue, ArrayDeque deque) {
        return null;
    }

    /**
     * The method returns a null Long, so a caller that unboxes the result to a long gets a
     * NullPointerException.
     */
    public Long fetchLong(KeyFactory keyFactory) {
        return null;
    }

    public UnsatisfiedLinkError unsatisfiedError() {
        return null;
    }

    /**
     * The method receives a DimensionPickerFragment among its six parameters, but it reads none of
     * them.
     */
    public static InputStream openStream(DayOfWeek dayOfWeek, FieldPosition positionAfter, MessageDigestSpi digestSpi, DimensionPickerFragment fragment, PublicKey key, DigestException digestException) {
        return null;
    }

    protected String keyName = "X19fX2dTVnVMYWM=";
}
