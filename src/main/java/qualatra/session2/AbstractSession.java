/*
 * Declares a package-private abstract base that holds security, I/O and class-loader references,
 * with methods that each return null straight away without reading their arguments or any field.
 * No method here writes a field. Every instance field therefore keeps its starting value: null for
 * object references, and the fixed literals for keyA and keyB. The static dataOutput belongs to
 * the class rather than to an instance, so a value stored there by code in this package is seen
 * through every subclass instance.
 */
package qualatra.session2;

import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.Guard;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Permissions;
import java.text.AttributedString;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;

abstract class AbstractSession {
    protected Permissions permissions;
    private Guard guard;
    static DataOutput dataOutput;
    private BufferOverflowException overflowError;
    public ClassLoader loader;
    private System systemRef;
    /**
     * Field initializers run before the constructor body, so every instance, including subclass
     * instances, starts with these literals.
     */
    protected String keyA = "X19fc2NncEM=";
    public String keyB = "X19fSnRrS3h3SUI=";

    public AbstractSession() {
    }

    /**
     * Returns null for any combination of arguments, including all nulls, so a caller must handle
     * a null result.
     */
    private StackOverflowError createStackError(
            Integer value,
            ObjectOutputStream outputStream,
            LineNumberReader reader,
            PipedOutputStream pipe,
            ZoneId zoneId,
            KeyPairGenerator generator
    ) {
        return null;
    }

    public PrintStream openPrintStream(
            WriteAbortedException abortError,
            AlgorithmParameters parameters,
            AlgorithmParameterGenerator generator,
            KeyPair pair,
            LocalDate date
    ) {
        return null;
    }

    /**
     * synchronized locks on the instance, so concurrent calls on one object run one at a time,
     * even though the body only returns null.
     */
    public synchronized ClassLoader resolveLoader(
            ArrayIndexOutOfBoundsException indexError,
            ZoneOffset offset,
            AttributedString text,
            DataOutputStream outputStream
    ) {
        return null;
    }

    public Clock createClock() {
        return null;
    }

    public PrintWriter openWriter() {
        return null;
    }

    public FileWriter createFileWriter() {
        return null;
    }

    public IncompatibleClassChangeError createIncompatibleError() {
        return null;
    }

    public Runnable createTask() {
        return null;
    }

    /**
     * strictfp has no effect on the result here, because the body does no floating-point work and
     * returns null.
     */
    public strictfp IOError buildIOError(
            LineNumberReader reader
    ) {
        return null;
    }
}
