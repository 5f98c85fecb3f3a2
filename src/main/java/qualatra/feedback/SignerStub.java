/*
 * Abstract, package-private base with no abstract methods; it cannot be instantiated directly, and
 * each inherited method returns null unless a subclass overrides it. Its fields, some static and
 * thus shared by all subclasses, are never read or written here.
 */
package qualatra.feedback;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidKeyException;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.text.Bidi;
import java.text.CollationKey;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.Instant;

abstract class SignerStub {
    public BufferUnderflowException underflow;
    public IllegalAccessError accessError;
    transient ByteArrayOutputStream bytes;
    public String sealedTagI = "X19fTld2WHNRdWl0eHVWag==";
    private FieldPosition position;
    public String sealedTagJ = "X19fTW5ZSlRWeA==";
    /**
     * Static fields such as this one and pendingTask are shared across every subclass instance.
     */
    static OptionalDataException lastData;
    protected PrivilegedActionException privError;
    public InvalidMarkException markError;
    public String sealedTagK = "X19fTXJRRFdXdWZqZUVIWA==";
    public Long elapsed;
    static Runnable pendingTask;
    private Exception failure;

    public SignerStub() {}

    /**
     * Synchronized on the instance, like signedPayload, so the two serialize against each other.
     */
    public synchronized StringBuffer formatLine(RandomAccessFile randomAccessFile) {
        return null;
    }

    /**
     * strictfp has no effect because the body does no arithmetic.
     */
    public strictfp Instant parseInstant(BufferedReader bufferedReader, DecimalFormatSymbols decimalFormatSymbols, DateFormat dateFormat, ObjectOutputStream objectOutputStream) {
        return null;
    }

    public strictfp Number computeNumber(PrintStream printStream, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it and it always yields null.
     */
    public final PrintWriter openPrinter(CollationKey collationKey, UTFDataFormatException uTFDataFormatException) {
        return null;
    }

    public InvalidKeyException createKeyError(Integer n, Bidi bidi, PipedReader pipedReader, InvalidClassException invalidClassException) {
        return null;
    }

    public synchronized SignedObject signedPayload() {
        return null;
    }
}
