/*
 * Defines an abstract base around process launching, reading, signing and error reporting, with
 * two label strings set to fixed literals, and every method returns null for any arguments without
 * reading a field or calling another method. Subclasses may override most methods but not writeTo
 * or bindFailure, which are final, and they build the object only through the public constructor,
 * which sets nothing beyond the field initializers.
 */
package qualatra.network;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.Key;
import java.security.KeyException;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.time.LocalDate;

abstract class Dispatcher {
    public ProcessBuilder launcher;
    public String label = "X19fd1NST0VEQV9GYw==";
    protected String prefix = "X19fUnJzUHlkQXdocQ==";

    private InterruptedIOException timeoutError() {
        return null;
    }

    /**
     * Reads nothing from the ObjectInputStream and writes nothing to the ByteArrayOutputStream, so
     * both streams stay at their current state for the caller.
     */
    public LineNumberReader openLines(Exception payloadObject,
                                      ObjectInputStream byteCode,
                                      Exception mem,
                                      ByteArrayOutputStream over) {
        return null;
    }

    public CodeSigner selectSigner(IllegalAccessException throwableBuilder,
                                            ExceptionInInitializerError closeEntry,
                                            KeyException argSort) {
        return null;
    }

    /**
     * Starts no process and returns null, so calling waitFor on the result without a null check
     * throws.
     */
    public Process spawnProcess() {
        return null;
    }

    /**
     * Returns null rather than BigDecimal.ZERO, so adding to the result throws a
     * NullPointerException.
     */
    public BigDecimal computeTotal() {
        return null;
    }

    public Exception lastFailure() {
        return null;
    }

    public SignatureSpi deriveSignature(AccessController controller,
                                     Object f2,
                                     ClassCastException session,
                                     LocalDate basisY,
                                     FilePermission basisX) {
        return null;
    }

    public final FileNotFoundException writeTo(Appendable argTopC,
                                             Byte notNullValueWith) {
        return null;
    }

    public UnrecoverableEntryException recoverEntry(StringBuilder beta,
                                                    NoSuchMethodError s,
                                                    StreamTokenizer minLevel,
                                                    Key i,
                                                    IOError alpha) {
        return null;
    }

    public InvalidObjectException rejectObject(AbstractMethodError fileIDec) {
        return null;
    }

    public Dispatcher() {
    }

    public final UnsatisfiedLinkError bindFailure(Exception target) {
        return null;
    }

}
