/*
 * Package-private final class, so it cannot be subclassed. Its methods each return null and ignore
 * their arguments, and its two fields start as null.
 */
package qualatra.stats.holder;

import qualatra.converter.UnitConverterFragment;
import qualatra.io2.VectorDimDialog;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.security.CodeSource;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.Provider;
import java.security.ProviderException;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.time.Duration;
import java.time.Month;
import java.time.OffsetDateTime;
import java.time.Year;
import java.time.YearMonth;
import java.util.AbstractCollection;

final class ConverterStubs {

    private VectorDimDialog serviceFactory;

    public FileNotFoundException fileError;

    private PipedReader createPipedReader(ArrayStoreException exc, ProviderException ex, Duration dur, OffsetDateTime time, Policy p, ObjectOutput out) {
        return null;
    }

    /**
     * java.lang.Math has a private constructor, so no Math instance can exist and null is the only
     * value this can return.
     */
    private Math createMath(Provider provider, Error er, Double dd, Byte by, NoSuchFieldError nf, KeyFactory fac) {
        return null;
    }

    /**
     * synchronized locks on this instance, so concurrent calls on one object run one at a time
     * even though each just returns null.
     */
    public synchronized Number resolveNumber(ClassLoader loader, UnitConverterFragment fragment, ByteOrder order) {
        return null;
    }

    public Key createKey(SecurityException ex, YearMonth yearMonth) {
        return null;
    }

    /**
     * final; none of the six parameters is read, and the ByteArrayInputStream passed in is left
     * open for the caller to close.
     */
    public final Runnable createRunnable(InterruptedIOException exc, Year year, CollationElementIterator it, NoSuchAlgorithmException ex, ByteArrayInputStream stream, NegativeArraySizeException np) {
        return null;
    }

    /**
     * Cloneable declares no methods, so even a non-null result would offer nothing beyond Object.
     */
    public strictfp Cloneable createCloneable() {
        return null;
    }

    public strictfp AbstractCollection createCollection(ClassLoader loader, CodeSource source, MessageDigestSpi spi, Month month) {
        return null;
    }

    /**
     * Returns null, not the current time, so callers that need a time must supply their own.
     */
    public OffsetDateTime computeOffsetTime(NumberFormat format, InstantiationError error) {
        return null;
    }

    public DateFormat formatDateField(ObjectStreamField field, RoundingMode rm, KeyStore key, ObjectStreamException exc, DimensionPickerFragment frag, ObjectInputStream stream) {
        return null;
    }

    public ConverterStubs() {}

}
