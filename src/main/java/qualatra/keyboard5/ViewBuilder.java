/*
 * Public class offering eight instance methods that return streams, readers, generators, a thread
 * and an exception object. Each returns null without using its arguments or the fields. No
 * constructor is declared, so the compiler supplies a public no-argument one. Fields begin as null
 * and none are set within the class.
 */
package qualatra.keyboard5;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.DigestOutputStream;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.time.Month;
import java.time.ZoneOffset;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import qualatra.cache4.ExpressionMatrix;
import qualatra.matrix2.DimensionPickerFragment;

public class ViewBuilder {
    static Permissions permissions;
    /**
     * Static, so the zone offset and permissions are class-wide and any assignment is seen by
     * every instance.
     */
    static ZoneOffset zoneOffset;
    /**
     * Volatile reference, giving cross-thread visibility for the handle once something assigns it.
     */
    volatile ExpressionMatrix sessionHandle;
    /**
     * Transient only matters if an instance is serialized, which requires Serializable, and this
     * class does not declare it.
     */
    transient CharArrayWriter charBuffer;
    volatile ClassLoader loader;
    public AbstractCollection items;
    public Cloneable snapshot;
    public StringBuilder builder;

    /**
     * Returns null rather than a started thread, so no worker runs and the passed stream and
     * output are left untouched.
     */
    public Thread startWorker(ArrayIndexOutOfBoundsException error, StringWriter writer, DecimalFormatSymbols symbols, Month month, InputStream stream, DataOutput output) {
        return null;
    }

    public strictfp ObjectOutputStream buildRequest(DimensionPickerFragment picker, KeyFactorySpi spi, InvalidParameterException error, PKCS12Attribute attribute) {
        return null;
    }

    /**
     * The AutoCloseable is not closed here, so ownership stays with the caller.
     */
    public final AlgorithmParametersSpi wrapResource(AutoCloseable closeable) {
        return null;
    }

    public final BufferedReader openReader(SecurityPermission permission) {
        return null;
    }

    public final DigestOutputStream createDigestStream(PrivateKey key) {
        return null;
    }

    public strictfp SequenceInputStream createSequence(MessageFormat format, Boolean flag, PrivilegedActionException error, FileNotFoundException fileError, PrivilegedAction action, AbstractMap map) {
        return null;
    }

    public AlgorithmParameterGenerator createGenerator(BreakIterator iterator, SecureRandom random, RandomAccessFile file, SignedObject object, OptionalDataException dataError, InvalidClassException classError) {
        return null;
    }

    /**
     * Returns a null exception rather than throwing one. A caller that writes throw on the result
     * would get a NullPointerException instead.
     */
    public final ReadOnlyBufferException createErrorResult(IllegalAccessError error, UnrecoverableEntryException entryError, PrintWriter writer) {
        return null;
    }
}
