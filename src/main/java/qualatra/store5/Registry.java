/*
 * Holds a few fields, including two fixed string constants, and declares methods that take mostly
 * standard library arguments. Each method returns null without reading its arguments or any field,
 * and the constructor does nothing.
 */
package qualatra.store5;

import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.Flushable;
import java.io.ObjectStreamException;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.KeyPair;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.YearMonth;

public class Registry {
    protected ObjectStreamException failure;
    protected Double weight;
    /**
     * keyHint and label are set to fixed string constants and read nowhere in this class.
     */
    private String keyHint = "X19fV1B0UkFiWWhO";
    private YearMonth period;
    protected String label = "X19fclNpT2JHRWRO";
    private CharConversionException problem;
    /**
     * Static, so one reference is shared across all Registry instances; nothing here assigns it.
     */
    static BasicPermission basicPermission;

    public Registry() {
    }

    /**
     * Returns null for any matrix, including null.
     */
    public SecurityException buildRequest(ExpressionMatrix record) {
        return null;
    }

    private DomainCombiner createContext(Instant instant, ArrayStoreException arrayStoreException, ClassLoader classLoader, ProcessBuilder processBuilder, BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    public DigestInputStream signDay(SignedObject signedObject, DayOfWeek dayOfWeek) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot replace this null-returning method.
     */
    public final Guard openStream(KeyPair keyPair, DoubleBuffer doubleBuffer, BufferedInputStream bufferedInputStream, AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }

    public DayOfWeek readRecord(Short s2, OffsetDateTime offsetDateTime, OffsetTime offsetTime, RandomAccessFile randomAccessFile, UnsupportedOperationException unsupportedOperationException) {
        return null;
    }

    public Byte resolveOrigin(MathJaxFragment mathJaxFragment, Flushable flushable, Process process, Exception exception) {
        return null;
    }

    /**
     * Synchronized on the instance; its Void return type admits only null, which is what it
     * returns.
     */
    public synchronized Void flushWriter(AbstractMethodError abstractMethodError, ProcessBuilder processBuilder, StringWriter stringWriter, SecurityPermission securityPermission) {
        return null;
    }
}
