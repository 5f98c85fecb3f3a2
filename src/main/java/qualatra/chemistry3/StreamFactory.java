/*
 * Declares a public class whose methods take stream, buffer, permission and exception arguments,
 * ignore them and return null. Two string fields are set from literals at construction, and every
 * other field starts null because no method assigns it. The one static field is shared by all
 * instances and starts null.
 */
package qualatra.chemistry3;

import qualatra.cache4.ExpressionList;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.SyncFailedException;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.BasicPermission;
import java.security.DigestOutputStream;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.time.Clock;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Public and not final, so code outside the package can use it and extend it.
 */
public class StreamFactory {
    protected Locale locale;
    public String firstToken = "X19fd3lRVkZ1Zg==";
    private BufferedWriter writer;
    protected MappedByteBuffer mappedBuffer;
    /**
     * Transient fields like this one and digestSpi are left out of default Java serialization.
     */
    transient EOFException eofMarker;
    transient MessageDigestSpi digestSpi;

    public Thread startThread(String str, IllegalAccessException error, CollationKey collationKey, KeyRep keyRep, PipedWriter pipedWriter) {
        return null;
    }

    /**
     * Static and callable without an instance; none of the six arguments is inspected, so nulls
     * are accepted.
     */
    public static SecureRandomSpi createRandomSpi(ArrayList arrayList, YearMonth yearMonth, DigestOutputStream digestOutputStream, NoSuchProviderException error, ExceptionInInitializerError error2, IllegalThreadStateException error3) {
        return null;
    }

    public static ObjectStreamException createStreamException(SignedObject signedObject, IntBuffer buffer, FileNotFoundException error, FilterReader filterReader, SyncFailedException error2, LongBuffer buffer1) {
        return null;
    }

    public ExpressionList buildLookup(BufferedInputStream bufferedInputStream, ThreadDeath threadDeath, DateFormatSymbols dateFormatSymbols, DateFormatSymbols dateFormatSymbols2, ArrayIndexOutOfBoundsException error) {
        return null;
    }

    /**
     * Synchronized on the instance; it returns null instead of an exception, so a caller that
     * throws the result gets a NullPointerException.
     */
    public synchronized StringIndexOutOfBoundsException indexErrorFor(PermissionCollection permissionCollection, PipedInputStream pipedInputStream, Runtime runtime, Clock clock, Short sh, InvalidClassException error) {
        return null;
    }

    /**
     * final stops subclasses from overriding it, so every instance returns null here.
     */
    public final BasicPermission basicPermission() {
        return null;
    }

    /**
     * Static, so one value is shared by all instances.
     */
    static SyncFailedException syncFailure;

    public Runnable task;

    public String secondToken = "X19fdFRWVGVzSkdZSHBxbA==";
}
