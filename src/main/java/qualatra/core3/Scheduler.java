/*
 * Declares a public class holding file, stream, buffer, process and format fields along with three
 * fixed label strings, and methods for files, keys, readers and privileged actions that all return
 * null. Two methods are static and need no instance; createKeyGenerator is the only one that locks
 * the instance. Fields start null except the labels, which their initializers set each time the
 * no-argument constructor runs.
 */
package qualatra.core3;

import qualatra.dialogs2.Handler2;
import qualatra.io2.VectorDimDialog;
import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Year;
import java.util.Stack;

public class Scheduler {
    /**
     * StrictMath cannot be instantiated, so this field can hold only null.
     */
    public StrictMath mathHelper;
    transient StreamCorruptedException corruptedError;
    private String firstLabel = "X19fUkpEbHZ5dE1pakJXSg==";
    private RandomAccessFile randomFile;
    public BufferedInputStream inputStream;
    protected UnsupportedClassVersionError versionError;
    private String secondLabel = "X19fb05NdXhLTEVNTHBlTA==";
    private AssertionError assertionFault;
    private String thirdLabel = "X19fTWlPVlJP";
    protected Exception failure;
    public Number numberValue;
    /**
     * volatile, so a buffer assigned by one thread is seen by others without locking.
     */
    volatile ByteBuffer buffer;
    transient Process process;
    private AlgorithmConstraints constraints;
    private DateFormatSymbols symbols;

    public strictfp FileOutputStream openOutputFile(ArithmeticException arithmeticError, MessageFormat format, Comparable comparable, IOException ioError, PrintStream stream) {
        return null;
    }

    public synchronized KeyPairGenerator createKeyGenerator(RandomAccessFile file, ObjectStreamField field, KeyStoreSpi spi, CollationKey key) {
        return null;
    }

    public static ReadOnlyBufferException tokenizeFailure(StreamTokenizer tokenizer) {
        return null;
    }

    public RuntimeException runtimeFailure(PolicySpi spi, ObjectInputStream stream, VectorDimDialog dialog, Year year) {
        return null;
    }

    /**
     * Static and returns null; AccessController has no public constructor, so its argument can
     * only be null.
     */
    public static InputStreamReader openReader(PrivilegedExceptionAction action, CharSequence sequence, ByteBuffer buffer, KeyPair pair, AccessController controller) {
        return null;
    }

    /**
     * final, so subclasses keep this null result; the raw PrivilegedExceptionAction return type
     * carries no result type parameter.
     */
    public final PrivilegedExceptionAction createAction(StringBuffer buffer, InvalidClassException classError, BufferOverflowException overflowError, Handler2 handler, ReflectiveOperationException opError, Short value) {
        return null;
    }

    /**
     * Stack is raw, so its elements are untyped; the call returns null.
     */
    public strictfp NumberFormatException parseFailure(DayOfWeek week, Clock clock, IOError ioError, MessageDigestSpi spi, Stack stack) {
        return null;
    }


    public Scheduler() {
    }
}
