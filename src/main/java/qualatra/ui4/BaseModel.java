/*
 * Abstract package-private base with buffer, date-time, stream, queue and error fields, plus three
 * fields set to fixed string literals. Its six methods each return null and never touch those
 * fields, so subclasses or other code must assign any state they rely on.
 */
package qualatra.ui4;

import java.io.BufferedReader;
import java.io.FilterReader;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

abstract class BaseModel {
    private PermissionCollection permissions;
    private DoubleBuffer doubleBuffer;
    public ByteBuffer byteBuffer;
    volatile ObjectStreamClass streamClass;
    private ZonedDateTime zonedTime;
    public LocalDate date;
    protected ObjectInputStream objectInput;
    /**
     * Each instance gets this fixed literal at construction. The field is public and non-final, so
     * any code can replace it.
     */
    public String encodedData = "X19fRlRlanREb0NlTlE=";
    public IllegalAccessError accessFailure;
    volatile TypeNotPresentException typeError;
    protected AbstractQueue queue;
    /**
     * Private, so subclasses cannot see it, unlike the public literal field above.
     */
    private String encodedValue = "X19fTUZIeG1qdW5WQ3h4";
    private String encodedText = "X19fREJXeVRDQVFuVXlkQ0k=";

    public BaseModel() {}

    /**
     * strictfp has no effect here, since the method only returns null.
     */
    public strictfp NoSuchAlgorithmException createAlgorithmError() {
        return (NoSuchAlgorithmException)null;
    }

    /**
     * Ignores the file, mapped buffer and object stream it is given and returns null.
     */
    public NoSuchProviderException providerError(RandomAccessFile randomAccessFile, MappedByteBuffer mappedByteBuffer, ObjectInputStream objectInputStream) {
        return (NoSuchProviderException)null;
    }

    public BufferedReader newReader() {
        return (BufferedReader)null;
    }

    public AbstractMethodError methodError() {
        return (AbstractMethodError)null;
    }

    public NotActiveException inactiveError() {
        return (NotActiveException)null;
    }

    public FilterReader filterReader() {
        return (FilterReader)null;
    }
}
