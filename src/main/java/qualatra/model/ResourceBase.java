/*
 * Abstract base that keeps per-instance fields (a cached long, permissions, a stream and a
 * date-time error) and four static fields that are shared. Each method returns null whatever it is
 * given. Several are strictfp, which affects only floating-point math, and these bodies do none.
 */
package qualatra.model;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.math.BigDecimal;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.Period;
import java.time.ZoneOffset;

/**
 * Package-private and abstract, so only subclasses in qualatra.model can create instances.
 */
abstract class ResourceBase {
    public ResourceBase() {
    }

    public String getText() {
        return null;
    }

    public strictfp RandomAccessFile openFile(BreakIterator breakIterator, Period period) {
        return null;
    }

    public SecureRandom getRandom() {
        return null;
    }

    /**
     * synchronized takes the instance lock even though the body reads and writes no field.
     */
    public synchronized ArrayStoreException getArrayStoreError() {
        return null;
    }

    private Long cachedLong;
    /**
     * The static fields here are shared by every instance of every subclass, so a write through
     * one object is seen by all.
     */
    static BootstrapMethodError sharedError;
    static ObjectStreamClass sharedStreamClass;
    private String tokenA = "X19fZ1ZZUmt3dnBQdW4=";
    private FileNotFoundException loadFileError() {
        return null;
    }
    public strictfp Throwable readThrowable(Timestamp timestamp) {
        return null;
    }
    /**
     * transient, so default Java serialization would leave these permissions out.
     */
    transient Permissions permissions;
    static FieldPosition sharedPosition;
    public InvalidObjectException createObjectError() {
        return null;
    }

    static SerializablePermission sharedPermission;

    /**
     * Each of the five arguments is ignored; the result is null even when all of them are set.
     */
    public strictfp PKCS12Attribute createAttribute(NotSerializableException notSerializableException, BigDecimal bigDecimal,
                                                    ZoneOffset zoneOffset, InvalidClassException e, SerializablePermission serializablePermission) {
        return null;
    }

    protected BufferedOutputStream stream;
    /**
     * Returns null, so callers must check before they throw or inspect the result.
     */
    public ObjectStreamException getStreamException() {
        return null;
    }

    protected DateTimeException exception;
}
