/*
 * Holds rounding-related and buffer fields together with a rounding-mode resolver and a
 * file-filter method, both of which return null for any arguments. A caller therefore needs its
 * own default RoundingMode.
 */
package qualatra.actions;

import java.io.FileFilter;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.time.ZonedDateTime;
import java.util.Locale;

public class RoundingConfig {
    private String encodedTokenK = "X19fcW1JX0dhZ3hUUF8=";

    /**
     * strictfp governs floating-point arithmetic only, and this body performs none.
     */
    public strictfp FileFilter createFileFilter(UnrecoverableKeyException keyError){ return null;}

    /**
     * Synchronized on the instance and ignores all six arguments, so the locale and time passed in
     * have no effect on the null result.
     */
    public synchronized RoundingMode resolveRoundingMode(
            final InternalError internalError,
            final ProviderException providerError1,
            final InvalidKeyException keyError,
            final KeyStoreSpi spi,
            final ZonedDateTime time,
            final Locale locale
    )
    { return null;}

    /**
     * volatile, so constraints stored by one thread are seen by readers on other threads.
     */
    volatile AlgorithmConstraints constraints;
    protected IllegalMonitorStateException monitorError;
    public LongBuffer longBuffer;
    /**
     * Static, so this error is shared by every instance, unlike linkError below, which each
     * instance holds separately.
     */
    static UnsatisfiedLinkError staticLinkError;
    public InstantiationError instantiationError;
    public StringBuilder builder;
    public String encodedTokenL = "X19feU95Ym10aQ==";
    private Boolean flag;
    private String encodedTokenM = "X19fT25RZFZuZXRV";

    protected UnsatisfiedLinkError linkError;
}
