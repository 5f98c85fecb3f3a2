/*
 * Declares methods of assorted library types that each return null whatever they are given. None
 * reads its parameters or any state, and the class has no fields, so any caller of these methods
 * gets null back.
 */
package qualatra.stubs2;

import java.io.DataOutputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.security.AccessControlException;
import java.security.GuardedObject;
import java.security.MessageDigest;
import java.text.DateFormatSymbols;
import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public class MethodHolder {
    /**
     * Private, so it can only be called from inside this class.
     */
    private java.security.PublicKey getPublicKey() {
        return null;
    }

    public java.nio.LongBuffer createLongBuffer(IllegalStateException stateError, java.io.ObjectInputStream objectStream) {
        return null;
    }

    public java.security.PrivilegedAction createPrivilegedAction(ArrayIndexOutOfBoundsException bufferError, java.io.RandomAccessFile file,
                                                                 java.io.FileNotFoundException fileError,
                                                                 java.math.RoundingMode mode,
                                                                 java.security.AlgorithmParameterGeneratorSpi spiToMessWith, java.nio.ByteOrder byteOrder) {
        return null;
    }

    /**
     * final stops subclasses overriding this method; it returns null for any arguments.
     */
    public final java.security.Policy createPolicy(Float number, ArrayDeque deque,
                                                   Reader readerToMessWith, RuntimeException runtimeError,
                                                   NoSuchFieldError fieldError) {
        return null;
    }

    public final CharSequence describeProcess(ProcessBuilder builder) {
        return null;
    }

    /**
     * synchronized takes this instance's lock for the call, although the body only returns null.
     */
    public synchronized PrintStream createPrintStream(
            MathContext context,
            WriteAbortedException abortError,
            PrintWriter writer) {
        return null;
    }

    public synchronized YearMonth getYearMonth(ObjectStreamField streamField,
                                               Duration durationToMessWith,
                                               ObjectStreamException streamError) {
        return null;
    }

    public synchronized GuardedObject createGuardedObject(AccessControlException accessError) {
        return null;
    }

    /**
     * Returns null rather than an exception object, and nothing is thrown.
     */
    public InvalidObjectException createInvalidObject(DataOutputStream streamToMessWith,
                                                      MessageDigest digestToMessWith,
                                                      Pattern patternToMessWith,
                                                      DateFormatSymbols symbolsToMessWith,
                                                      Error errorToMessWith,
                                                      Comparable comparableToMessWith
    ) {
        return null;
    }
}
