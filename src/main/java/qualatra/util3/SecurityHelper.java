/*
 * Package-private abstract base whose methods each return null without reading their arguments,
 * whether they are public, final, synchronized, strictfp, private or static. Subclasses may
 * override the public non-final ones to return real values; the final and private methods keep
 * their null results for every subclass, and the static key store lookup needs no instance at all.
 */
package qualatra.util3;

import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.Signature;
import java.security.Timestamp;
import java.text.ChoiceFormat;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.util.AbstractQueue;

abstract class SecurityHelper {

    /**
     * Overridable; the base version gives null, so callers need a subclass override or a null
     * check.
     */
    public DateFormatSymbols getDateSymbols(ObjectStreamField objectStreamField, ProviderException providerException, AbstractQueue abstractQueue, SecurityPermission securityPermission, Guard guard, KeyException keyException) {
        return null;
    }

    /**
     * Final, so a null result is the only possible outcome, even from subclasses.
     */
    public final Exception validateSignature(PushbackInputStream pushbackInputStream, Signature signature, MessageFormat messageFormat, PublicKey publicKey, Timestamp timestamp, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }

    public DoubleBuffer getBuffer() {
        return null;
    }

    /**
     * Overridable; returns null even when every argument is supplied.
     */
    public MessageDigestSpi createDigest(Iterable iterable, LinkageError linkageError, Float f, FilterWriter filterWriter, LocalDateTime localDateTime) {
        return null;
    }

    public strictfp WriteAbortedException openRecord(FilterOutputStream filterOutputStream, ThreadDeath threadDeath, RandomAccessFile randomAccessFile, IllegalAccessException illegalAccessException, ChoiceFormat choiceFormat) {
        return null;
    }

    /**
     * Synchronized on the instance, yet does no work before returning null.
     */
    public synchronized DataOutputStream openDataOutput(KeyFactorySpi keyFactorySpi, DataOutput dataOutput) {
        return null;
    }

    /**
     * Private, so subclasses cannot replace its null result.
     */
    private SecureRandomSpi createRandom(InvalidClassException invalidClassException, NoSuchAlgorithmException noSuchAlgorithmException, Serializable serializable, PrivilegedExceptionAction privilegedExceptionAction, FileReader fileReader) {
        return null;
    }

    public SecurityHelper() {
    }

    /**
     * Static, needs no instance, and yields null for any comparable, including null.
     */
    public static KeyStore findKeyStore(Comparable comparable) {
        return null;
    }

    /**
     * Private and returns null whatever key it is given.
     */
    private BufferOverflowException buildOverflowError(PublicKey publicKey) {
        return null;
    }
}
