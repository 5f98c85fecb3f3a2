/*
 * Final, package-private holder for a MessageDigest, a SignedObject and several error and writer
 * fields, whose five methods each return null. Because the class is final it cannot be subclassed,
 * so none of these null results can be overridden.
 */
package qualatra.table;

import java.io.FilePermission;
import java.io.FilterWriter;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.security.AuthProvider;
import java.security.MessageDigest;
import java.security.SignedObject;
import java.time.MonthDay;

final class DigestHolder {
    public MessageDigest digest;
    volatile SignedObject signedPayload;
    private NoSuchMethodException methodFailure;
    /**
     * The static filePermission, indexError and monthDay fields are shared by all instances and
     * start as null.
     */
    static FilePermission filePermission;
    private FilterWriter writer;
    static StringIndexOutOfBoundsException indexError;
    /**
     * Public, and separate from the private methodFailure field of the same type; the two can hold
     * different values.
     */
    public NoSuchMethodException methodError;
    protected String labelA = "X19fRk9qVHlU";
    static MonthDay monthDay;

    public DigestHolder() {
    }

    private OutOfMemoryError createOutOfMemory() {
        return null;
    }

    private RandomAccessFile openAccessFile() {
        return null;
    }

    private UTFDataFormatException buildFormatError(StreamCorruptedException streamError, AuthProvider providerObj, Exception exceptionObj) {
        return null;
    }

    public ArrayStoreException createArrayStoreException() {
        return null;
    }

    private OutputStreamWriter openWriter() {
        return null;
    }
}
