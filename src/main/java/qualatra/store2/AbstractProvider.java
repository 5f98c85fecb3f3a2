/*
 * Declares an abstract provider base with per-instance label, locale, guard and flag fields, plus
 * nine methods that each return null without using their arguments. No method reads or writes a
 * field, so results never depend on instance state and calls need no order.
 */
package qualatra.store2;

import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.text.BreakIterator;
import java.text.CollationKey;
import java.text.DecimalFormatSymbols;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.Comparator;
import java.util.Locale;

abstract class AbstractProvider {
    /**
     * Volatile, so a new label assigned by one thread is seen by other threads without locking.
     */
    volatile String label;
    transient Guard guard;
    volatile Locale locale;
    private CollationKey sortToken;
    transient Boolean enabled;
    private NegativeArraySizeException sizeError;
    private InstantiationException instError;

    public AbstractProvider() {}

    private PipedInputStream openPipe() { return null; }

    /**
     * Static, so it can be called without an instance, and it returns null for any month,
     * including a null one.
     */
    public static ZoneId zoneForMonth(DecimalFormatSymbols p1, YearMonth p2, Comparator p3) { return null; }

    public FileDescriptor descriptorFor(NoSuchMethodError p1, ObjectOutputStream p2) { return null; }

    public strictfp Certificate findCertificate(SignedObject p1, NullPointerException p2, Permission p3, BootstrapMethodError p4) { return null; }

    public strictfp NumberFormatException computeError(SecureClassLoader p1, IllegalStateException p2, NullPointerException p3, Long p4) { return null; }

    /**
     * Holds the instance lock for the length of the call, so concurrent calls on one provider run
     * one at a time.
     */
    public synchronized SequenceInputStream chainStreams(Guard p1, ObjectInputValidation p2, Class p3, PolicySpi p4) { return null; }

    public AbstractList filterList(KeyException p1, FileFilter p2) { return null; }

    public final PushbackInputStream createPushback() { return null; }

    public BreakIterator breakerFor(Bidi p1, InvalidParameterException p2, OffsetTime p3, InstantiationException p4) { return null; }
}
