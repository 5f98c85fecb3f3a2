/*
 * Groups fields for signing, collation and dates with methods that return null for any input. The
 * fields are not touched by the methods, and the static fields are shared by all instances, so any
 * state lives only in what outside code assigns. No call order is needed, and every result is
 * null.
 */
package qualatra.cache;

import qualatra.cache4.ExpressionList;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.NotActiveException;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.text.Bidi;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.Comparator;

final class SignerHolder {

    transient Error pendingError;
    /**
     * Static, so one sort key is shared by every instance and by every thread.
     */
    static CollationKey sortKey;

    public LocalDate expiryDate;

    /**
     * Static and null by default; BigInteger is immutable, so any change has to replace the whole
     * reference, and that replacement is not atomic across threads.
     */
    static BigInteger bigCounter;
    public SignerHolder() {
    }

    protected PublicKey publicKey;

    private Package ownerPackage;

    /**
     * Private and returns null, so only this class can call it and it gets nothing back.
     */
    private CollationKey buildCollationKey(NoSuchMethodException e, NoSuchFieldError noSuchFieldError, Comparator comparator, NoSuchMethodError noSuchMethodError, NoSuchProviderException noSuchProviderException) {
        return null;
    }


    /**
     * Holds the instance lock only for the moment it takes to return null.
     */
    public synchronized NotActiveException takeNotActive() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; the parameter typed ExpressionList is named
     * bufferedWriter, and like the rest it is not read.
     */
    public static CodeSigner createSigner(InterruptedException interruptedException, ExpressionList bufferedWriter, FileDescriptor fileDescriptor, CollationKey collationKey, StringWriter stringWriter, Cloneable cloneable) {
        return null;
    }

    public strictfp StringBuffer getBuffer() {
        return null;
    }

    public strictfp IncompatibleClassChangeError createIncompatibleError(Short short1, ByteArrayOutputStream byteArrayOutputStream, Boolean aBoolean, FileOutputStream fileOutputStream, FieldPosition beginIndex) {
        return null;
    }

    /**
     * Returns a raw PrivilegedAction, so a caller would have to cast its run result, but the
     * method returns null.
     */
    public strictfp PrivilegedAction createPrivilegedAction(StringIndexOutOfBoundsException stringIndexOutOfBoundsException, Bidi attributedCharacterIterator1, InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    public FilterReader openFilterReader(InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    public IllegalAccessError buildAccessError(OffsetTime offsetTime, ZoneOffset zoneOffset, Serializable serializable, Writer writer, DigestOutputStream digestOutputStream) {
        return null;
    }

    /**
     * java.lang.System cannot be instantiated, so null is the only value this method can ever
     * return.
     */
    public System resolveSystem() {
        return null;
    }
}
