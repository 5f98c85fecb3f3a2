/*
 * Declares an abstract cursor type with private stream and buffer fields, a shared static
 * ThreadLocal and a set of methods that ignore their parameters and return null. No method reads
 * or writes a field, and none calls another, so the methods share no state and need no call order.
 */
package qualatra.render3;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.File;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.UncheckedIOException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.text.CollationElementIterator;
import java.time.Clock;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

abstract class Cursor {
    private PipedInputStream pipe;
    private ByteBuffer buffer;
    /**
     * Static and raw-typed, so one holder is shared across every Cursor and keeps untyped values
     * per thread.
     */
    static ThreadLocal localHolder;

    public Cursor() {
    }

    private Thread spawnThread(StreamCorruptedException corruptedError, BigInteger integer, WriteAbortedException abortedError, AbstractCollection collection) {
        return null;
    }

    public static CloneNotSupportedException cloneFailure(ByteArrayInputStream stream, CharArrayWriter writer, AlgorithmParameters parameters, KeyException keyError, WriteAbortedException abortedError) {
        return null;
    }

    /**
     * final, so subclasses of this abstract class cannot override it; the same holds for
     * fileReaderFor and providerError.
     */
    public final Thread startThread(Exception exception, Clock clock) {
        return null;
    }

    /**
     * strictfp changes nothing here, as the body does no floating-point arithmetic.
     */
    public strictfp ZoneId zoneFor(PrivateKey key, PrivateKey otherKey, CollationElementIterator iterator) {
        return null;
    }

    public final FileReader fileReaderFor(Pattern pattern, ZonedDateTime dateTime, SequenceInputStream stream, File file) {
        return null;
    }

    public strictfp LongBuffer longBuffer(ObjectInputStream objectStream, UnrecoverableKeyException keyError, PrintStream printStream, DataInput input, Permission permission, Iterable iterable) {
        return null;
    }

    public final NoSuchProviderException providerError() {
        return null;
    }

    /**
     * synchronized, so a caller holds the instance's lock while the call runs.
     */
    public synchronized LocalTime localTimeFor(qualatra.io2.VectorDimDialog dialog, DomainCombiner combiner, ProcessBuilder builder, ArrayDeque deque, StreamCorruptedException corruptedError, UncheckedIOException ioError) {
        return null;
    }

    public LocalTime currentLocalTime() {
        return null;
    }

    /**
     * transient, so default Java serialization would skip this stream field.
     */
    transient ByteArrayInputStream bArrayIn2;
}
