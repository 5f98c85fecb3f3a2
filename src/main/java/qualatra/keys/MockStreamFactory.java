/*
 * Concrete placeholder in which every method returns null and none of them touches the class's
 * fields. Some methods are synchronized, so two threads calling them on the same instance still
 * take the instance lock in turn, but with no shared state read or written this only serialises
 * the calls. The encoded string fields are set at construction and not read by any shown method.
 */
package qualatra.keys;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.Externalizable;
import java.io.File;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;
import java.nio.FloatBuffer;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.Principal;
import java.security.Security;
import java.security.SignatureSpi;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.time.Duration;
import java.time.LocalTime;

public class MockStreamFactory {
    /**
     * Static and argument-free in effect: the Runnable is never run and the other arguments are
     * ignored.
     */
    public static Number createNumber(Guard guard, LinkageError blob, KeyRep source, NoClassDefFoundError info, Runnable create) {
        return null;
    }

    public final KeyStore getKeyStore(FloatBuffer location) {
        return null;
    }

    private BufferedInputStream createInputStream(DataInput input) {
        return null;
    }

    protected SignatureSpi signatureSpi;

    transient GuardedObject guardedObject;

    /**
     * Static, so one value is shared by all instances of the factory.
     */
    static Externalizable externalizable;
    protected StrictMath mathHelper;
    public LocalTime time;
    public UncheckedIOException uncheckedError;
    public InvalidObjectException invalidObjectError;
    private Short shortValue;
    private String encodedFirst = "X19fT3hEaUxYV2JGcw==";
    private String encodedSecond = "X19fY2d1YW9qbA==";
    private String encodedThird = "X19faFV1THhOWVJGUGVpU0k=";

    /**
     * Synchronized on the instance although the body only returns null; concurrent callers still
     * queue for the lock.
     */
    public synchronized ClassFormatError createClassFormatError(ClassCastException blob, File source, FieldPosition info) {
        return null;
    }

    public final Security getSecurity() {
        return null;
    }

    /**
     * Also synchronized on the same instance lock as createClassFormatError, so the two cannot run
     * at once on one object.
     */
    public synchronized CollationElementIterator getCollationIterator() {
        return null;
    }

    transient ObjectInputStream inputStream;

    public BufferedReader getReader() {
        return null;
    }

    public strictfp DecimalFormat createFormat(Runnable runnable, Long value, FieldPosition position) {
        return null;
    }

    /**
     * Private and unused by the other members shown; the six arguments are ignored and null is
     * returned.
     */
    private ByteArrayOutputStream createByteBuffer(CodeSigner directoryPath, CryptoPrimitive inputFile, Collator outputFile, SecurityManager type, Principal version, Duration securityLevel) {
        return null;
    }


}
