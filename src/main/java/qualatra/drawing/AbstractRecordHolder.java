/*
 * Package-private abstract base that holds null-initialized fields of assorted library types and
 * declares methods which each return null without reading their arguments. It declares no abstract
 * methods, yet being abstract it can only be instantiated through a subclass in this package. No
 * method reads or writes the fields, so their values come only from subclasses or other package
 * code.
 */
package qualatra.drawing;

import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandomSpi;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;

abstract class AbstractRecordHolder {


    public AbstractMethodError abstractError() {
        return null;
    }


    transient Serializable payload;

    private FileWriter writer;

    /**
     * Synchronized on the instance although it touches no shared state; it returns null whatever
     * is passed.
     */
    public synchronized StringBuffer readText(DataInput dataInput, Externalizable externalizable, Readable readable) {
        return null;
    }

    transient MappedByteBuffer buffer;
    private Double ratio;

    public Flushable flushTarget(DataInputStream dataInputStream, IllegalArgumentException illegalArgumentException, InterruptedException interruptedException) {
        return null;
    }

    public StringBuffer text;

    public RoundingMode rounding() {
        return null;
    }

    public Runnable task() {
        return null;
    }

    private BufferUnderflowException bufferUnderflow() {
        return null;
    }

    private SecureRandomSpi createRandom(NegativeArraySizeException negativeArraySizeException, NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }

    private Cloneable copyable;

    /**
     * All six parameters are ignored and the result is always null, so callers must not chain
     * calls on it.
     */
    public ObjectInputStream readState(ArrayStoreException arrayStoreException, StringReader stringReader, EnumConstantNotPresentException enumConstantNotPresentException, ByteArrayInputStream byteArrayInputStream, ParsePosition parsePosition, ZonedDateTime zonedDateTime) {
        return null;
    }

    private SimpleDateFormat createDateFormat(CharSequence sequence, VectorDimDialog vectorDimDialog) {
        return null;
    }

    public AbstractRecordHolder() {}
}
