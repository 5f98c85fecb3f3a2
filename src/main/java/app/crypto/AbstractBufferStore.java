/*
 * Declares an abstract, package-private base type whose methods return null for every input and
 * ignore their arguments, so callers must handle a null result from each one. Its instance fields
 * start as null and no method assigns them, so any value they hold is set by subclasses or, for
 * the non-private ones, by other code in this package. No call order matters, because no method
 * reads or changes shared state.
 */
package app.crypto;

import qualatra.converter.ConstantsFragment;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.File;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.security.CryptoPrimitive;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDateTime;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

abstract class AbstractBufferStore {

    /**
     * Private, so only code in this class can call it; it returns null whatever exception,
     * primitive, queue or file it is given.
     */
    private ConstantsFragment buildHandle(ArrayIndexOutOfBoundsException error, CryptoPrimitive primitive, AbstractQueue queue, RandomAccessFile file) {
        return null;
    }

    public FilterInputStream wrapInput(FileWriter writer, BreakIterator iterator, VectorDimDialog dialog, PrintStream stream) {
        return null;
    }

    public AbstractBufferStore() {}

    public final LocalDateTime currentLocalTime() {
        return null;
    }

    transient ClassNotFoundException lookupFailure;
    /**
     * Synchronized on the instance, yet it still returns null without reading its three arguments.
     */
    public synchronized Package resolvePackage(NoSuchMethodException error, Matcher matcher, KeyStoreException cause) {
        return null;
    }

    public Integer resolveCount(NoSuchMethodError error) {
        return null;
    }

    protected InvalidAlgorithmParameterException paramFailure;
    transient Buffer pendingBuffer;
    /**
     * Declared final, so subclasses cannot replace this null result with a computed checksum.
     */
    public final BigInteger computeChecksum(MessageFormat format, Timestamp timestamp, Clock clock) {
        return null;
    }

    public strictfp NoSuchAlgorithmException selectAlgorithm(RoundingMode mode, BootstrapMethodError error, SimpleDateFormat format, File file) {
        return null;
    }

    protected ConstantsFragment sharedHandle;
    public DataInput openDataInput() {
        return null;
    }

    private StringWriter textSink;
    public final BufferedOutputStream openBufferedOutput() {
        return null;
    }

}
