/*
 * Defines an abstract, package-private base whose constructor does nothing and whose every method,
 * static or instance, returns null without reading its parameters or touching any field. No method
 * depends on another or on earlier state, so calls need no order. The fields start as null and
 * nothing in this class writes them, so code elsewhere must set them.
 */
package qualatra.store2;

import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringWriter;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Comparator;

abstract class AbstractCodec {
    /**
     * Static, so one stream is shared by all instances and subclasses, and it stays null until
     * assigned elsewhere.
     */
    static PrintStream logStream;
    protected Duration timeout;
    /**
     * Volatile makes a write from one thread visible to other threads that read this field, though
     * compound updates are still not atomic.
     */
    volatile Byte flag;
    volatile SimpleDateFormat dateFormat;
    volatile ArrayStoreException storeError;
    static KeyStoreSpi defaultStore;

    public AbstractCodec() {}

    private LinkageError buildLinkageError(Byte p1, Reader p2) {
        return null;
    }

    public static PermissionCollection collectPermissions(ZonedDateTime p1, Runnable p2, NotActiveException p3, KeyStoreSpi p4, InvalidClassException p5) {
        return null;
    }

    public static FileInputStream openFileInput(SignatureSpi p1, StringWriter p2, NoSuchFieldException p3, PipedInputStream p4, LocalDate p5) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it, and because the result is always null, callers must
     * check it before unboxing to a double.
     */
    public final Double readDouble(Reader p1, KeyStoreException p2, PrintStream p3) {
        return null;
    }

    public IndexOutOfBoundsException indexFor(Comparator p1, KeyException p2, RandomAccessFile p3, VerifyError p4, NumberFormatException p5, ObjectStreamClass p6) {
        return null;
    }

    /**
     * Synchronized on the instance, so a call here and a call to writeField on the same object run
     * one at a time.
     */
    public synchronized Comparable compareOffset(Byte p1, CharArrayWriter p2, AttributedCharacterIterator p3, FilePermission p4, ZoneOffset p5, Class p6) {
        return null;
    }

    public final PKCS12Attribute readAttribute(Short p1, VerifyError p2, Reader p3, FileReader p4) {
        return null;
    }

    public synchronized NoSuchFieldException writeField(DataOutput p1) {
        return null;
    }

    public LocalDate resolveDate(ExceptionInInitializerError p1, NoSuchAlgorithmException p2) {
        return null;
    }
}
