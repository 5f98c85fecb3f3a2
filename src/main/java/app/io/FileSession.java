/*
 * Gathers I/O, security and date/time fields and offers methods that each return null, reading
 * neither their arguments nor the fields. No method depends on state set by another, so the
 * methods can be called in any order. objectSink and storageFile are static, so every instance
 * shares them, and nothing in this class assigns them.
 */
package app.io;

import qualatra.converter.ConstantsFragment;
import qualatra.converter.UnitConverterFragment;
import qualatra.event.EventHandler;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.YearMonth;

public class FileSession {
    /**
     * Static, so a single stream is shared by all instances; it stays null until some code outside
     * this class sets it.
     */
    static ObjectOutputStream objectSink;
    public StringIndexOutOfBoundsException indexError;
    protected FileInputStream inputStream;
    static File storageFile;
    protected UnrecoverableEntryException entryFailure;
    public FileReader textReader;
    protected AutoCloseable closeable;
    /**
     * Volatile, so a reference written by one thread is seen by threads that read it later without
     * needing a lock.
     */
    volatile ReadOnlyBufferException readOnlyError;
    volatile DateTimeException timeError;

    /**
     * Returns null for any of the six arguments, so a caller must check the YearMonth before using
     * it.
     */
    public YearMonth buildYearMonth(UnitConverterFragment filter, TypeNotPresentException managerFactory, IllegalAccessError action, DateTimeException token, EventHandler byteOrder, AlgorithmConstraints render) {
        return null;
    }

    public ConstantsFragment createBinding(CryptoPrimitive stream, String filter, EventHandler fragment) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; because it returns null, throwing its
     * result would raise a NullPointerException instead of this error.
     */
    public static UnsatisfiedLinkError createLinkError(ObjectOutputStream stream, Exception factory) {
        return null;
    }

    public Closeable openCloseable() {
        return null;
    }

    /**
     * Synchronized on this instance, so it runs one at a time with other synchronized calls on the
     * same object, yet it returns null every time.
     */
    public synchronized SimpleDateFormat formatDate(AlgorithmConstraints id, Short certificate, AbstractMethodError render, ObjectInputStream log, AuthProvider write) {
        return null;
    }

    public IOException buildIOError(KeyPairGenerator filter, ClassLoader pattern, FileReader render, BigDecimal onEvent, FilenameFilter channel) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it gives null instead of a SecureRandom, so callers
     * cannot draw random bytes from its result.
     */
    public final SecureRandom newSecureRandom(NoSuchMethodException factory, KeyFactorySpi parameters, PrivilegedAction algorithm, FilePermission id) {
        return null;
    }

    public Float measureFloat() {
        return null;
    }

    public final VerifyError verifyAppendable(Appendable render) {
        return null;
    }

    /**
     * Hands back null instead of the controller it is given.
     */
    public AccessController selectController(Long is, AccessController actionEvent) {
        return null;
    }
}
