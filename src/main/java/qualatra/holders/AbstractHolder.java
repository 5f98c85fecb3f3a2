/*
 * Package-private abstract base that keeps references to digest, resource, random-source,
 * class-loader, dialog and exception objects in fields. Each of its methods returns null, so
 * callers get no reader, collection, exception or stream back and must handle null.
 */
package qualatra.holders;

import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.nio.BufferOverflowException;
import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.util.Collections;

abstract class AbstractHolder {

    /**
     * Volatile, so a write by one thread is visible to other threads without locking.
     */
    volatile MessageDigestSpi digest;
    volatile Closeable resource;
    protected InvalidObjectException invalidObject;

    private LineNumberReader openLineReader() {
        return null;
    }

    public static Collections gather(SequenceInputStream seqStream) {
        return null;
    }

    private SecureRandomSpi randomSpi;
    /**
     * Static, so one loader reference is shared by all instances.
     */
    static SecureClassLoader loader;


    /**
     * Synchronized on the instance, and returns null for any arguments.
     */
    public synchronized FileNotFoundException lookup(InvalidKeyException keyError, PushbackInputStream pushbackStream) {
        return null;
    }

    public ByteArrayOutputStream createBuffer() {
        return null;
    }

    public DataOutputStream createStream() {
        return null;
    }

    protected NotSerializableException serializationError;

    public BufferOverflowException overflow;

    public VectorDimDialog dialog;
    /**
     * Transient, so default Java serialization skips it.
     */
    transient IllegalMonitorStateException monitorError;

    public AbstractHolder() {}
}
