/*
 * Public helper with static fields shared by every instance (a cached Byte, a SecureClassLoader
 * and a pushback stream), volatile error fields and a transient map. It adds static and instance
 * factories for parameter errors, permissions, instants, periods, consoles and a dialog. Each
 * method returns null and reads none of its arguments, so nothing here builds an object.
 */
package qualatra.helper;

import qualatra.io2.MathJaxFragment;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.Console;
import java.io.DataInputStream;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.PushbackInputStream;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.security.AccessControlContext;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.Month;
import java.time.Period;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;

public class DataHelper {
    /**
     * Static, so cachedByte, classLoader and pushbackStream each hold one value for the whole
     * class.
     */
    static Byte cachedByte;
    /**
     * Volatile, so writes to this field and to methodError are visible across threads, but
     * read-then-write updates still need outside locking.
     */
    volatile StreamCorruptedException streamError;
    /**
     * Raw AbstractMap with no key or value types; transient keeps it out of Java serialization.
     */
    transient AbstractMap cacheMap;
    static SecureClassLoader classLoader;
    static PushbackInputStream pushbackStream;
    volatile NoSuchMethodException methodError;

    public static InvalidParameterException createParameterError(UnsupportedEncodingException unsupportedEncodingException, ObjectInputStream objectInput, PKCS12Attribute pkcs12Attribute, Short aShort, GeneralSecurityException generalSecurityException) {


        return null;
    }

    private DecimalFormatSymbols resolveSymbols(Guard guard, InvalidClassException invalidClassException) {

        return null;
    }

    private Permissions buildPermissions(Integer anInt1) {

        return null;
    }


    /**
     * Returns null, not Instant.now(), so callers must not treat the result as the current time.
     */
    public static Instant currentInstant() {

        return null;
    }


    public static UnsupportedOperationException createOperationError(AccessControlContext accessControlContext, Month month, FilterOutputStream filterOutput, NumberFormat numberFormat, Readable readable) {


        return null;
    }


    /**
     * Receives a Period but returns null rather than that Period or a computed one.
     */
    public strictfp Period calculatePeriod(DataInputStream dataInputStream, Period period, HashMap hashMap, Throwable throwable, ByteArrayInputStream arrayInput) {


        return null;
    }

    public strictfp Console createConsole(Cloneable cloneable2, ArrayDeque arrayDeque, UnsupportedEncodingException unsupportedEncodingException, NoSuchAlgorithmException noSuchAlgorithmException, StrictMath strictMath, SecureClassLoader secureClassLoader) {


        return null;
    }

    public final BootstrapMethodError createBootstrapError(Provider provider, Collections collections, BufferedInputStream bufferedInput, CharArrayWriter charArrayWriter, MathJaxFragment mathJaxFragment) {


        return null;
    }

    /**
     * Returns null; no VectorDimDialog is created from the filter or the buffer.
     */
    public VectorDimDialog resolveFilter(FilenameFilter filenameFilter, StringBuffer stringBuffer) {


        return null;
    }
}
