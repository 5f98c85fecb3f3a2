/*
 * Package-private abstract base that declares fields of many library types and several methods.
 * Each method ignores its arguments and returns null, so a caller must check every result for
 * null.
 */
package qualatra.help;

import qualatra.cache4.ExpressionList;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.time.LocalTime;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.AbstractList;

abstract class HelpBase {
    /**
     * Volatile makes a write to these three fields visible to other threads, but a read followed
     * by a write is still not atomic.
     */
    volatile AbstractList cachedList;
    volatile Year cachedYear;
    volatile NullPointerException pendingNullError;
    private PrintWriter logWriter;
    public RoundingMode roundingMode;
    public SecureRandomSpi secureRandom;
    public LocalTime localTime;
    protected InterruptedException interruptedError;
    public DomainCombiner domainCombiner;
    private BufferedInputStream inputBuffer;
    protected LongBuffer longBuffer;
    private String encodedTag = "X19fSlZ0RE5VX1Zq";
    /**
     * Static, so a single value is shared by the class rather than held per object.
     */
    static DigestOutputStream digestStream;

    /**
     * Every field keeps its default of null, except encodedTag, which its initializer sets before
     * this body runs.
     */
    public HelpBase() {}

    private ZoneId resolveZone(Provider provider, NoSuchAlgorithmException algorithmError, NotActiveException activeError, Math math) {
        return null;
    }

    /**
     * Synchronized locks on this instance, so calls on the same object run one at a time even
     * though the body only returns null.
     */
    public synchronized GeneralSecurityException lookupError(NoSuchProviderException noSuchProviderException, Integer num, ExpressionList expressionList, RuntimePermission runtimePermission) {
        return null;
    }

    private IllegalThreadStateException createThreadState() {
        return null;
    }

    public IndexOutOfBoundsException indexBoundsError() {
        return null;
    }

    public AssertionError assertionError() {
        return null;
    }

    /**
     * The strictfp modifier governs floating-point arithmetic inside the body, but the body does
     * no arithmetic and returns null whatever is passed.
     */
    public strictfp ClassCastException readStreamOffset(InputStream inputStream, Void voidR, InvalidMarkException invalidMarkException, Integer num, YearMonth yearMonth, NotSerializableException serializationError) {
        return null;
    }
}
