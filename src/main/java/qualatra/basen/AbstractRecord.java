/*
 * Package-private abstract holder of fields typed with assorted JDK classes, none given an initial
 * value, and methods that each return null without reading their arguments or any field. No method
 * reads or writes state, so the order of calls does not matter. cachedDate is static, so one value
 * is shared by every subclass instance. protectionDomain and cachedPosition are volatile, so a new
 * reference written by one thread is seen by others without locking.
 */
package qualatra.basen;

import qualatra.io2.MathJaxFragment;

import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.security.DigestException;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;

abstract class AbstractRecord {
    public VerifyError verifyError;
    private CharSequence charSequence;
    public ClassNotFoundException lookupError;
    volatile ProtectionDomain protectionDomain;
    public ArithmeticException divisionError;
    public ObjectInputStream objectStream;
    static LocalDate cachedDate;
    private Readable readable;
    volatile FieldPosition cachedPosition;
    private Reader reader;

    private ZoneId createZone(UnsupportedClassVersionError error, DateTimeException ex, MathJaxFragment fragment, PrivateKey key, DecimalFormat decimalFormat, ThreadDeath thread) {
        return null;
    }

    private Process createProcess(Class cls, OutOfMemoryError error, ZonedDateTime dateTime, Period period, EnumConstantNotPresentException ex, DigestException exception) {
        return null;
    }

    public InputStream createStream(LocalDateTime dateTime, SecurityException exception, NoSuchFieldError error, InterruptedException exception2, Double number, RuntimeException runtime) {
        return null;
    }

    /**
     * Being final, subclasses cannot replace this accessor, and every caller gets null from it.
     */
    public final ThreadGroup getThreadGroup() {
        return null;
    }

    public Double computeDouble() {
        return null;
    }

    public InvalidObjectException createInvalidObject() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one object wait for each other. It
     * still returns null and never reads from the tokenizer, so callers must handle a null token.
     */
    public synchronized String readToken(StreamTokenizer streamTokenizer) {
        return null;
    }

    public AbstractRecord() {}
}
