/*
 * Declares an abstract class whose methods all return null and read neither their arguments nor
 * the instance's fields, so callers and subclasses must treat a null result as normal. Because it
 * is abstract, its public no-argument constructor runs only through a subclass. At construction
 * three string fields get fixed literals and the other fields start null.
 */
package qualatra.security2;

import qualatra.dialogs2.Handler2;
import qualatra.io2.VectorDimDialog;

import java.io.Closeable;
import java.io.Console;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.StreamTokenizer;
import java.nio.BufferUnderflowException;
import java.security.DigestInputStream;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class CertificateBase {
    
    public Runnable task;
    private StreamTokenizer tokenizer;
    /**
     * Static, so one value is shared by every instance and subclass, and nothing in this class
     * assigns it.
     */
    static IncompatibleClassChangeError changeFault;
    protected UnknownError unknownError;
    public IllegalAccessException accessError;
    public Matcher matcher;
    protected FileDescriptor descriptor;
    /**
     * Each new instance gets this fixed literal, and since the field is public, other code can
     * replace it per instance.
     */
    public String tagValue = "X19fdkJjSXJUUFlLcg==";
    static Byte byteValue;
    private String hint = "X19fcmpkTHZKcmdV";
    private CharSequence sequence;
    private String mode = "X19fbkhBRmNpX215SEln";

    public CertificateBase() {
    }

    /**
     * Ignores the handler, builder and stream and returns null, leaving the stream unread and the
     * builder unchanged.
     */
    public final Certificate certificateFor(
            Handler2 handler2,
            StringBuilder sb,
            InputStream inputStream)
    {
        return null;
    }

    /**
     * Declared synchronized, so concurrent calls on one instance run one at a time, though it only
     * returns null.
     */
    public synchronized Runnable runnerFor(
            VectorDimDialog vectorDimDialog,
            Instant instant,
            DigestInputStream digestInputStream)
    {
        return null;
    }

    public synchronized String describe() {
        return null;
    }

    private Closeable closeableFor(
            Readable readable,
            Console console,
            AbstractCollection abstractCollection,
            OffsetDateTime offsetDateTime,
            Timestamp timestamp)
    {
        return null;
    }

    public final Pattern patternFor(
            LineNumberReader lineNumberReader,
            ObjectStreamField objectStreamField,
            Comparator comparator,
            NoSuchMethodError noSuchMethodError,
            Stack stack,
            ObjectOutput objectOutput)
    {
        return null;
    }

    /**
     * Returns null rather than an exception instance, so a caller that throws the result gets a
     * NullPointerException instead.
     */
    public final BufferUnderflowException underflowFor(
            NoSuchFieldException noSuchFieldException,
            AssertionError assertionError,
            Double value,
            Collections collections,
            Duration duration,
            StringBuilder sb)
    {
        return null;
    }

    /**
     * Private, so only members of this class can call it, and it returns null.
     */
    private SecurityException securityFault() {
        return null;
    }

}
