/*
 * Public class with one private error field and nine methods that each return null without reading
 * their parameters; four of them are synchronized. Since no method has a side effect or a value,
 * calling any of them costs only the call itself, plus taking the instance lock for the
 * synchronized ones.
 */
package qualatra.store;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.Flushable;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.SerializablePermission;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.NoSuchProviderException;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.text.DateFormatSymbols;
import java.util.Locale;

public class ProviderHelper {

    /**
     * Never assigned here, so it stays null for the life of the instance.
     */
    private UnsupportedClassVersionError versionError;

    private EOFException readEnd() {
        return null;
    }

    public strictfp IncompatibleClassChangeError resolveChange(FloatBuffer writer, FileInputStream monthAsString) {
        return null;
    }

    /**
     * Synchronized on the instance, like buildKeyError, createAction and getContext, so concurrent
     * callers of these four wait on one lock.
     */
    public synchronized Reader createReader(KeyFactory blocksize, InstantiationException frequency, PipedInputStream monthAsString, AutoCloseable enumeration) {
        return null;
    }

    public synchronized KeyException buildKeyError(DataOutput classes, PushbackReader monthAsString, ProviderException typeAsPair) {
        return null;
    }

    /**
     * Takes a raw Enum, so any enum constant or null can be passed with no compile-time type
     * checking.
     */
    public synchronized PrivilegedExceptionAction createAction(DateFormatSymbols limitStart, Locale size, Enum sex, BufferedInputStream monthAsString, KeyRep precision, BootstrapMethodError failedDate) {
        return null;
    }

    public BigInteger calculate(ArrayStoreException freq, InvalidMarkException capacity, ObjectStreamField volumeUnit, UnrecoverableEntryException pairing) {
        return null;
    }

    public SerializablePermission makePermission(SecureRandom handler, NoSuchProviderException unit, UnitConverterFragment tablescores, Flushable session, ExceptionInInitializerError converterFactory) {
        return null;
    }

    public synchronized AccessControlContext getContext() {
        return null;
    }

    public Provider getProvider(LongBuffer fractionInput) {
        return null;
    }
}
