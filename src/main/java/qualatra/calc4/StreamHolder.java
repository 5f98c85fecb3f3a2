/*
 * Declares an abstract base whose eight methods return null without reading their arguments, with
 * three fields that start as null. The static methods always return null because they cannot be
 * overridden. The two synchronized methods lock on the instance before returning null. The final
 * methods are fixed for every subclass.
 */
package qualatra.calc4;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Security;
import java.security.SignedObject;
import java.text.ParsePosition;
import java.util.AbstractCollection;
import java.util.ArrayList;

import qualatra.cache4.ExpressionList;

/**
 * Package-private and abstract, so it is used only inside this package through a subclass.
 */
abstract class StreamHolder {
    private ByteArrayOutputStream snapshot;
    private SignedObject signed;
    transient StringIndexOutOfBoundsException indexError;

    /**
     * Static and returns null instead of a Closeable.
     */
    public static Closeable createCloseable() {
        return null;
    }

    private AlgorithmParameters createParams(BigDecimal reader, AssertionError marker, AbstractCollection spec) {
        return null;
    }

    static public NoSuchFieldError createFieldError(EnumConstantNotPresentException issuer) {
        return null;
    }

    /**
     * Final and returns null; none of the five arguments is read.
     */
    final public FilterInputStream wrapInput(Class query, IntBuffer fragment, Cloneable ticket, ClassLoader mapper, ParsePosition pivot) {
        return null;
    }

    final public AccessControlContext createAccessContext(StrictMath attempt, PipedWriter viewer, GeneralSecurityException parameter, SecurityException catcher, ShortBuffer player) {
        return null;
    }

    final public CharArrayWriter newCharWriter() {
        return null;
    }

    /**
     * Synchronized on the instance, so calls from several threads take turns before each gets
     * null.
     */
    synchronized public SecurityManager resolveSecurity(VirtualMachineError entry, ThreadGroup transformer, PipedInputStream context, IOException checker, ArrayList producer, Void client) {
        return null;
    }

    /**
     * Synchronized and returns null for any arguments.
     */
    synchronized public Writer openWriter(StackTraceElement logger, Security attribute, MappedByteBuffer span, ExpressionList manager) {
        return null;
    }

    public StreamHolder() {
    }
}
