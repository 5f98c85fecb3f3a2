/*
 * Public holder that mixes static factories, instance methods and fields from security and stream
 * types. Each method returns null without reading its parameters or any field, and nothing assigns
 * the fields, so they stay null until outside code sets the public, protected or volatile ones.
 * Calls can come in any order.
 */
package qualatra.stream2;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.Flushable;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.OffsetTime;

public class SignatureHolder {
    public RandomAccessFile randomFile;

    protected BufferedWriter writer;
    /**
     * Private, so only this class could call it, and it returns null.
     */
    private Flushable buildFlushable(VerifyError verifyError, Flushable fileReaderSla, Byte threadUtils0, Externalizable mergeUpdate, ObjectStreamConstants expressionPositionImpl) {
        return null;
    }

    /**
     * Static factory returning null rather than an empty Permissions, so callers must check before
     * adding to it.
     */
    public static Permissions createPermissions() {
        return null;
    }

    /**
     * Returns null and reads neither the class loader nor either LongBuffer.
     */
    public static AlgorithmParameters createParameters(ClassLoader classLoader, LongBuffer concurrentPackedDomainSequenceBinaryPair, VectorDimDialog singleValueParams, LongBuffer longBuffer) {
        return null;
    }

    /**
     * Static, and returns null for any mix of arguments.
     */
    public static AttributedCharacterIterator buildIterator(Boolean aBoolean, PrivilegedExceptionAction privilegedExceptionAction, StringBuilder cachePool, ThreadGroup queue , AccessControlContext fileOutputStream) {
        return null;
    }

    /**
     * Returns null rather than an EOFException, so throwing its result would raise
     * NullPointerException.
     */
    private EOFException makeEof(PushbackInputStream pushbackInputStream, OffsetTime offsetTime) {
        return null;
    }

    public SignatureHolder() {
    }

    /**
     * StrictMath cannot be instantiated, so null is the only value this can return.
     */
    public StrictMath computeStrict(KeyStoreException keyStoreException, NumberFormat frameListElement, FieldPosition keyStoreException0, SecurityManager axiomInfo) {
        return null;
    }

    /**
     * Synchronized on the instance, so it serializes with other synchronized calls on the same
     * object.
     */
    public synchronized ObjectStreamException makeStreamError(KeyRep invariantException, PrivilegedExceptionAction fileOutputStream, MessageDigest cachedFile, Signature ffmpeg) {
        return null;
    }

    /**
     * Volatile, so a newly stored signed object is visible to reading threads without a lock.
     */
    volatile SignedObject signedObject;
    /**
     * Returns a null Integer, so unboxing it to an int throws NullPointerException.
     */
    public strictfp Integer computeCode(SignatureException signatureException, ClassCastException classCastException, CodeSource digestUtils, Appendable appendable) {
        return null;
    }

    /**
     * Public and mutable, so any caller can store or clear it.
     */
    public InstantiationException errorD;
}
