/*
 * Holds two static text-building fields, several instance fields, and eight methods that each
 * return null without reading their arguments. Only the static methods can run without an
 * instance. The synchronized method locks this instance, but since no field is read or written,
 * the lock guards no shared state.
 */
package qualatra.search3;

import qualatra.io2.VectorDimDialog;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InvalidObjectException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.nio.Buffer;
import java.security.DigestInputStream;
import java.security.Policy;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

final class ClockHolder {
    /**
     * Static, so the Appendable and the StringBuilder on the next line are each shared by all
     * instances; both stay null unless code elsewhere sets them.
     */
    static Appendable appendable;
    static StringBuilder builder;
    private OutOfMemoryError memoryError;
    /**
     * transient marks the stream to be skipped by Java serialization.
     */
    transient DigestInputStream digestStream;
    public Math mathValue;
    /**
     * volatile, so a value written by one thread is seen by reads on other threads.
     */
    volatile Principal principal;
    protected UTFDataFormatException formatError;

    public ClockHolder() {
    }

    /**
     * Static and independent of all five arguments; the result is null for any input.
     */
    public static Buffer bufferFor2(Policy policy, VectorDimDialog dialog, RuntimePermission permission, Exception e, DecimalFormatSymbols symbols) {
        return null;
    }

    /**
     * Private; the writer, iterator and exception are not read.
     */
    private Locale localeFor(FileWriter writer, CollationElementIterator iterator, IllegalThreadStateException e) {
        return null;
    }

    private UnsupportedClassVersionError versionFor() {
        return null;
    }

    private InstantiationException instantiationFor() {
        return null;
    }

    private UnsatisfiedLinkError linkFor(ReflectiveOperationException e, ArithmeticException e1, ProtectionDomain domain) {
        return null;
    }

    public ClassCircularityError circularityFor() {
        return null;
    }

    public InvalidObjectException invalidFor() {
        return null;
    }

    /**
     * Synchronized on this instance; both streams are ignored and the result is null.
     */
    public synchronized NegativeArraySizeException sizeFor(OutputStream stream, FileOutputStream fileStream) {
        return null;
    }
}
