/*
 * Package-private abstract base that holds reader, buffer, permission, timestamp and
 * signed-payload fields. Its methods build exceptions, format a Timestamp or create DataHolder and
 * ExpressionMatrix values, and every one returns null. Only payloadKey gets a value at
 * construction; the other fields start as null, including the boxed Integer count, which is null
 * rather than zero. The two static factories need no instance, while formatTimestamp and
 * buildNullPointer are synchronized on the instance.
 */
package qualatra.table;

import qualatra.data.DataHolder;
import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;

abstract class BaseRecord {
    public StringReader reader;
    volatile CharArrayReader charReader;
    private StringBuffer buffer;
    private Runnable task;
    /**
     * Volatile, so a write from one thread is visible to other threads reading this field without
     * extra locking.
     */
    volatile PermissionCollection permissions;
    public Instant timestamp;
    private Integer count;
    private Class type;
    transient NumberFormatException parseError;
    private SignedObject signedPayload;
    protected String payloadKey = "X19fdmVpVVJIV2ZK";
    protected Appendable appendable;

    public BaseRecord() {
    }

    private ObjectInputStream openObjectInput() {
        return null;
    }

    public GeneralSecurityException buildSecurityException(DataInput dataInput, FileReader fileReader, CharArrayReader charArrayReader, CodeSource codeSource, Math mathObj) {
        return null;
    }

    private ExceptionInInitializerError createExceptionInit() {
        return null;
    }

    /**
     * Returns null rather than a formatted string, so callers that concatenate or compare the
     * result need a null check.
     */
    public synchronized String formatTimestamp(Timestamp timestampValue, UnrecoverableEntryException entryException, Serializable serializableObj, UnsupportedOperationException unsupportedError) {
        return null;
    }

    public synchronized NullPointerException buildNullPointer(PKCS12Attribute attributeObj, OffsetDateTime offsetDateTime, DigestException digestError, AbstractCollection abstractCollection) {
        return null;
    }

    /**
     * Static, so it can be called without a BaseRecord; it returns null rather than a DataHolder.
     */
    public static DataHolder createHolder(BufferedInputStream bufferedInputStream, IllegalAccessError illegalAccessError) {
        return null;
    }

    public static ExpressionMatrix createValue(BufferedInputStream bufferedInputStream, PrivilegedExceptionAction exceptionAction, Cloneable cloneableObj, Error errorObj, IllegalAccessException accessException, SerializablePermission permission) {
        return null;
    }
}
