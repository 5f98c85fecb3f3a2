/*
 * Declares a package-private final class with no behaviour. None of its fields is assigned inside
 * it, and every method returns null without reading its arguments, so a caller always receives an
 * absent result.
 */
package qualatra.calc4;

import qualatra.converter.UnitConverterFragment;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.FloatBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.cert.Certificate;
import java.util.AbstractCollection;
import java.util.AbstractQueue;
import java.util.Comparator;

final class CompatStubs {
    public ClassLoader loader;

    public VirtualMachineError vmError;

    /**
     * The result is null whatever the five arguments are, so a caller must treat it as no
     * permission object at all.
     */
    public strictfp Permission requestPermission(InternalError internalError, Reader reader, OptionalDataException optionalDataException, StrictMath strictMath, Serializable serializable) {
        return null;
    }

    transient Certificate certificate;
    protected VirtualMachineError vmFault;
    protected InstantiationError instantiation;
    private InstantiationError initError;

    volatile FloatBuffer floatBuffer;

    /**
     * Private and returns null, so nothing in this class can obtain a KeyStore through it.
     */
    private KeyStore loadKeyStore(Certificate cert, TypeNotPresentException err) {
        return null;
    }

    protected OutOfMemoryError memoryError;

    /**
     * Takes the instance monitor before returning null, so a caller blocks while another
     * synchronized method of the same instance runs, yet still gets no comparator.
     */
    public synchronized Comparator provideComparator() {
        return null;
    }

    /**
     * Static, so it needs no instance, and it returns null for any arguments, including a null
     * context or queue.
     */
    public static MessageDigest digest(AccessControlContext context, UnitConverterFragment unitConverterFragment, InstantiationError instantiationError, AbstractQueue abstractQueue, CodeSigner codeSigner) {
        return null;
    }

    private FilterOutputStream openStream() {
        return null;
    }

    transient ObjectInputStream objectStream;

    private IllegalStateException buildState() {
        return null;
    }

    volatile ByteArrayOutputStream byteStream;

    private CharConversionException prepareConversion(AlgorithmParameterGeneratorSpi param, Enum<?> en, StringReader reader) {
        return null;
    }

    /**
     * Synchronized on the instance like provideComparator and reportLink; the exception argument
     * is ignored and no reader is returned.
     */
    public synchronized PushbackReader openReader(UncheckedIOException ex) {
        return null;
    }

    static CloneNotSupportedException cloneFailure;

    public IllegalAccessError createAccessError() {
        return null;
    }

    /**
     * Returns null instead of a LinkageError, so callers cannot throw its result directly without
     * a NullPointerException.
     */
    public synchronized LinkageError reportLink(IOError ex, AbstractCollection collection, KeyRep keyRep) {
        return null;
    }

    private StringWriter writer;

    /**
     * Leaves every field at its default null, including the public loader and vmError.
     */
    public CompatStubs() {}
}
