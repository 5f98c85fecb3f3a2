/*
 * Keeps error and exception references, a stack location and an Appendable sink as plain fields
 * that callers set and read directly. Its methods return null for every input and never consult
 * those fields, so the fields are the only place values are held. The class is final and
 * package-private.
 */
package qualatra.storage2;

import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.security.AlgorithmConstraints;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;

final class ErrorRegistry {

    private IllegalMonitorStateException monitorError;
    /**
     * Private with no accessor, so only code inside this class could use it, and none does.
     */
    private String hint = "X19fZ01TVUh3SWhGZUZrVg==";
    protected UTFDataFormatException formatError;
    public Appendable sink;
    private VirtualMachineError vmError;
    public InterruptedException interruptCause;
    public StackTraceElement location;

    public ErrorRegistry() {}

    private UnsupportedClassVersionError versionError() {
        return null;
    }

    public ObjectOutput openOutput(Short s) {
        return null;
    }

    public Reader createReader(NoClassDefFoundError e, AlgorithmConstraints constraints, PipedInputStream stream, InvalidClassException e1, StringIndexOutOfBoundsException e2, StreamCorruptedException e3) {
        return null;
    }

    private Double computeScore() {
        return null;
    }

    /**
     * Returns a boxed Long that is null, so unboxing the result to a long throws
     * NullPointerException.
     */
    public Long getCounter() {
        return null;
    }

    /**
     * Same as getCounter: the null Short throws NullPointerException if unboxed to a short.
     */
    public Short readShort(AttributedCharacterIterator iterator) {
        return null;
    }

    public PipedInputStream openPipe(RuntimePermission permission, TypeNotPresentException e, ParsePosition position) {
        return null;
    }
}
