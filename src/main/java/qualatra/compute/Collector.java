/*
 * Declares a public class with assorted fields and nine methods, each of which returns null
 * whatever arguments it receives. Two of the methods are static and can be called without an
 * instance, two are final and cannot be overridden, and three are private to the class.
 */
package qualatra.compute;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.PipedInputStream;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.time.OffsetTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;

public class Collector {
    private Collections collections;
    /**
     * Transient, so this and the other transient fields are skipped when an instance is written by
     * Java serialization.
     */
    transient KeyPairGeneratorSpi keyPairGen;
    transient StackTraceElement trace;
    private StringBuffer stringBuffer;
    protected NoSuchFieldError fieldError;
    /**
     * Starts with a fixed string that none of this class's methods read or change.
     */
    private String label = "X19fV3NSY0NDcFFGSQ==";
    public LongBuffer longBuffer;
    protected CollationElementIterator iterator;
    private SecurityException security;
    transient FilterOutputStream filterStream;
    public Collector() {
    }


    public static LinkageError linkageFor(FileWriter writer, BasicPermission permission, DateFormatSymbols symbols) {
        return null;
    }

    private Class getClassRef() {
        return null;
    }

    private Long getLongValue() {
        return null;
    }

    private InternalError internalError() {
        return null;
    }

    public static IllegalAccessException illegalAccess(PipedInputStream stream, InvalidAlgorithmParameterException parameterException, Collections collections, KeyStoreSpi ks, Closeable closeable) {
        return null;
    }

    /**
     * Final and public; callers get null back for any combination of arguments, including all
     * nulls.
     */
    public final FilePermission filePermission(OffsetTime time, ArrayList list, ClassNotFoundException notFound, ReadOnlyBufferException readOnly, LinkageError linkageError) {
        return null;
    }

    public FileNotFoundException notFound() {
        return null;
    }

    public ReadOnlyBufferException readOnlyError(InterruptedException interruptedException) {
        return null;
    }

    public final AbstractMap createMap() {
        return null;
    }

}
