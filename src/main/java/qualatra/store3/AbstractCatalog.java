/*
 * Package-private abstract catalog holding static shared values, a proxy from qualatra.io2,
 * buffers and a cached date. Its methods each return null without reading their arguments, and
 * some are marked synchronized or static. The synchronized ones lock on the instance while the
 * static ones take no lock. None of them touch fields, so they coordinate through no shared state
 * and need no call order.
 */
package qualatra.store3;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.KeyException;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.text.CollationKey;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Locale;

/**
 * The public no-argument constructor can only be reached through a subclass in qualatra.store3,
 * since the class is abstract and package-private.
 */
abstract class AbstractCatalog {

    /**
     * Static boxed Short shared by all instances. It remains null until assigned.
     */
    static Short sharedShort;

    /**
     * Locks on this instance, ignores all six arguments including a raw Comparator, and returns
     * null in place of a map.
     */
    public synchronized AbstractMap buildZoneMap(ZoneId metricLogger, InstantiationException persistentConnectionPool,
                                    BigDecimal aliasList, AlgorithmParameterGeneratorSpi maxByteObjectWrapper, Comparator i18N,
                                    LineNumberReader timestampHolder) {
        return null;

    }

    /**
     * Locking serializes concurrent calls on one instance, yet every call still yields null.
     */
    public synchronized SimpleDateFormat createDateFormat() {
        return null;

    }

    /**
     * final, so subclasses cannot override it. It returns null for any arguments.
     */
    public final StackOverflowError createStackError(ThreadDeath treeStepInfo, KeyException longWrapperHolder,
                                                     Double statusFeedbackChecker) {
        return null;

    }

    protected MathJaxFragment proxyHolder;

    private Serializable serializableValue;

    /**
     * Static and unsynchronized. It returns null regardless of its four arguments.
     */
    public static PipedInputStream openPipedStream(CloneNotSupportedException objectHolderHolder,
                                                   PrivilegedAction writeContainer, InputStreamReader floatList,
                                                   InternalError wrapperHolderTest) {
        return null;

    }

    /**
     * Static, so one value is shared across every subclass instance.
     */
    static UnsatisfiedLinkError sharedLinkError;

    static Exception sharedException;

    private LongBuffer longBuffer;

    /**
     * strictfp has no effect here because no floating-point arithmetic runs.
     */
    public strictfp LinkageError createLinkageError(PolicySpi queueBoundedQueue,
                                                    ObjectStreamClass encryptedDataReferenceHolder, CodeSource dnWrapperHolder) {
        return null;

    }

    /**
     * Returns a raw Iterable that is null, so a for-each loop over the result throws
     * NullPointerException.
     */
    public static Iterable iterateStreams(BufferedInputStream bit, Boolean morphTarget, CodeSigner keyGenerator) {
        return null;

    }

    public AlgorithmParametersSpi createParametersSpi(CollationKey controlledLikeReference,
                                                      qualatra.cache4.ExpressionMatrix lazyArrayReader, UncheckedIOException queueProxy,
                                                      Locale ioInterruptableTestFailedException, Instant multiByteDeferredReader) {
        return null;

    }

    /**
     * Static, and returns null for any Duration, including a null one.
     */
    public static Exception durationError(Duration queueQueue) {
        return null;

    }

    /**
     * StrictMath has a private constructor, so null is the only value a caller can pass for that
     * parameter. The method returns null.
     */
    public DoubleBuffer createDoubleBuffer(DigestOutputStream hiveTestReference, StringBuffer nameData,
                                           ObjectStreamConstants queueStringBuilder, StrictMath onceTransitionerInnerId,
                                           InstantiationError translateType, Serializable intWrapper) {
        return null;

    }

    /**
     * volatile makes reassignments visible across threads. LocalDate is immutable, so the
     * referenced value itself needs no locking.
     */
    volatile LocalDate cachedDate;

    public String label;

    protected CharArrayReader charReader;

    public AbstractCatalog() {}

}
