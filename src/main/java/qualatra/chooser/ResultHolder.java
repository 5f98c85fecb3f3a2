/*
 * Abstract holder whose methods take mixes of I/O, security, text and time objects and return
 * null, independent of their arguments and of the fields. Its state is a handful of fields typed
 * with exceptions, a raw ArrayDeque and a volatile SecurityManager, which hold null until
 * assigned. One accessor is synchronized and two builders are static; none of them depends on the
 * others or on any call order.
 */
package qualatra.chooser;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.io.Writer;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.Principal;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.text.NumberFormat;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

import qualatra.matrix2.DimensionPickerFragment;

abstract class ResultHolder {
    /**
     * Final, so every subclass keeps this behaviour of returning null for any arguments.
     */
    public final Period buildPeriod(IllegalThreadStateException stateError, IOError ioError, AlgorithmParametersSpi spi, ObjectStreamConstants constants, UnsatisfiedLinkError linkError, Package pkg) {
        return null;
    }

    public InterruptedIOException interruptedStream;

    /**
     * Raw ArrayDeque, so element types are not checked at compile time; the field is null until
     * something assigns it.
     */
    public ArrayDeque taskQueue;

    /**
     * transient keeps this field out of default Java serialization.
     */
    transient InvalidParameterException interruptedError;

    public ResultHolder() {
    }

    public CollationElementIterator buildCollationIterator(PipedWriter writer, DataInputStream stream, CollationKey key, Boolean flag) {
        return null;
    }

    /**
     * Static and returns null for any appendable and key representation.
     */
    public static ClassLoader loadClassLoader(Appendable appendable, KeyRep rep) {
        return null;
    }

    private BufferedWriter buildWriter(ObjectStreamField field) {
        return null;
    }

    public ObjectStreamField buildObjectStreamField(Writer writer, Character character, Guard guard, DomainCombiner combiner, ZonedDateTime time) {
        return null;
    }

    /**
     * synchronized holds this instance's monitor for the call; it still returns null for any
     * timestamp and key pair.
     */
    public synchronized DigestException buildDigestException(Timestamp timestamp, KeyPair pair) {
        return null;
    }

    public static KeyPairGenerator buildKeyPairGenerator(StackOverflowError error, IOException exception, FilterOutputStream stream, Void arg, NoSuchFieldError error2, Comparable comparable) {
        return null;
    }

    /**
     * Takes a picker fragment from another package but returns null without reading it or the
     * other arguments.
     */
    public final NullPointerException buildNullError(Principal principal, NumberFormat format, DimensionPickerFragment picker) {
        return null;
    }

    private BufferUnderflowException buildReaderError(StringReader reader, PipedOutputStream outputStream, PipedInputStream inputStream, IllegalAccessError error, DomainCombiner combiner, Enum anEnum) {
        return null;
    }

    private StreamCorruptedException streamError;
    /**
     * volatile makes a SecurityManager assigned by one thread visible to reads in other threads.
     */
    volatile SecurityManager securityManager;
}
