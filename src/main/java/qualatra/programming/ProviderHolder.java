/*
 * Holds exception, task, generator and thread-local fields alongside three methods, and each of
 * those methods ignores its arguments and returns null. The class has no constructor of its own
 * and no method reads its fields.
 */
package qualatra.programming;

import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.text.CollationElementIterator;
import java.util.AbstractQueue;

public
class    ProviderHolder
{
    private NoSuchProviderException providerError;
    protected CollationElementIterator iterator;
    private CharConversionException charError;
    /**
     * Volatile, so a generator assigned on one thread is visible to others.
     */
    volatile AlgorithmParameterGenerator generator;
    public PrivilegedActionException actionError;
    private IOException ioError;
    volatile Runnable pendingTask;
    /**
     * An inheritable thread-local passes a parent thread's value on to threads it creates.
     */
    volatile InheritableThreadLocal threadLocal;
    private Runnable callback;
    public CharConversionException lastCharError;
    protected Iterable sources;
    protected String labelKey = "X19feVBkWHNOZVVqVw==";

    /**
     * Static, and returns null for any combination of its six arguments.
     */
    public static IllegalArgumentException buildArgument(ClassNotFoundException notFound, ByteBuffer simpleName, AbstractQueue copyState, ClassLoader logStatic, RuntimeException writeObject, Runnable task) {
        return null;
    }

    public NoSuchFieldException openStream(FileDescriptor finalize, FileOutputStream comparator, PrintStream hashCode, OutputStreamWriter readObject) {
        return null;
    }

    /**
     * Returns null without writing to the stream it is given.
     */
    public strictfp PolicySpi createPolicy (ObjectOutputStream readResolve ){
        return null;
    }
}
