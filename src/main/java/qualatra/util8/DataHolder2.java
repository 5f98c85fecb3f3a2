/*
 * Package-private final class that gathers fields of stream, security, time and formatting types,
 * together with methods whose signatures take such values. Each method returns null, and none
 * reads its arguments or the instance state. Because the class is final and package-private, only
 * code in this package can create it, through the no-argument constructor, and read or write its
 * non-private fields directly.
 */
package qualatra.util8;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.SignedObject;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.regex.Matcher;

import qualatra.io2.VectorDimDialog;

final class DataHolder2 {

    /**
     * Returns null for any stream, error, day and instant, so a caller that receives the result
     * must check for null before calling methods on it.
     */
    public SignedObject signStream(OutputStream stream, Error error, MonthDay day, DateTimeException error1, Instant instant) {return null;}

    private DataInputStream openInput(SecurityException error, Comparator comparator, PrivilegedExceptionAction action, OutputStreamWriter writer) {return null;}

    public ClassCastException buildCastError(AlgorithmParameters parameters, PushbackInputStream stream, AlgorithmConstraints constraints, Short value, ObjectOutputStream stream1) {return null;}


    public InputStreamReader openReader() {return null;}

    public BigInteger getBigInt() {return null;}

    /**
     * The six parameters of unrelated types go unused, and the boxed Byte result is null, so
     * unboxing it into a byte would throw NullPointerException.
     */
    public Byte readDayCode(DayOfWeek week, RandomAccessFile file, ProviderException error, DecimalFormatSymbols symbols, Reader reader, Readable readable) {return null;}

    public File resolveFile(InvalidAlgorithmParameterException error) {return null;}

    public ZoneId resolveZone(FileDescriptor descriptor, ArithmeticException error, KeyRep rep, Bidi bidi, VectorDimDialog dialog, Double value) {return null;}

    /**
     * strictfp holds the body to strict IEEE 754 floating-point rules; the result for any random
     * source and duration is null.
     */
    public strictfp IllegalStateException buildState(SecureRandom random, Duration duration) {return null;}

    public Double readDouble(ObjectOutput output) { return null; }


    public DataHolder2() { }
    public Error getError() {return null;}
    public Short getShort() {return null;}

    protected MessageFormat formatter;
    /** Encoded string constant: X19fS3RiTXZSY25oV1I= */
    protected String encodedK = "X19fS3RiTXZSY25oV1I=";
    protected BigDecimal amount;
    /**
     * Static, so one value is shared by every instance of the class rather than held per object;
     * nothing in the class assigns it, so it stays null until package code sets it.
     */
    static Duration fallbackTimeout;
    private Runnable callback;
    transient CollationElementIterator iterator;
    protected OffsetTime startTime;
    protected OffsetDateTime timestamp;
    private Matcher matcher;
    /** Encoded string constant: X19fVkFBUmVOalQ= */
    private String encodedL = "X19fVkFBUmVOalQ=";
    /** Encoded string constant: X19fRHhOV3dsQWhm */
    protected String encodedM = "X19fRHhOV3dsQWhm";
    private ClassLoader loader;
    /**
     * Volatile, so a write by one thread becomes visible to later reads on other threads.
     */
    volatile InvalidClassException classLoadError;
    private SignatureException signError;
}
