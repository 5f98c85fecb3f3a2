/*
 * A final, package-private factory that cannot be subclassed, and whose eight methods each return
 * null without reading their arguments or its two fields. The writer field is public and may be
 * set by any caller, while the digest stays null because nothing assigns it.
 */
package qualatra.store2;

import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.MathJaxFragment;

import java.io.DataOutput;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.ProtectionDomain;
import java.security.SignedObject;
import java.text.BreakIterator;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;
import java.util.regex.Matcher;

final class ResourceFactory {
    public FilterWriter writer;
    /**
     * Private and never assigned in this class, so it remains null for the lifetime of every
     * instance.
     */
    private MessageDigest digest;

    private FloatBuffer buildFloatBuffer(StackTraceElement p1, ExpressionMatrix p2, BootstrapMethodError p3) {
        return null;
    }

    /**
     * Static, so it needs no factory instance and shares nothing with instance state.
     */
    public static Throwable wrapThrowable(BreakIterator p1, ExpressionMatrix p2, FilterReader p3, InterruptedException p4, SignedObject p5) {
        return null;
    }

    public Class resolveFilterClass(FilenameFilter p1) {
        return null;
    }

    /**
     * The only synchronized method here, so it locks on the factory instance without contending
     * with any other method of this class.
     */
    public synchronized AbstractCollection collectDomainItems(MathJaxFragment p1, KeyStoreException p2, ProtectionDomain p3) {
        return null;
    }

    public OffsetDateTime scheduleOffset(Thread p1, LocalTime p2, ClassLoader p3, MonthDay p4, KeyStoreSpi p5, Iterable p6) {
        return null;
    }

    public Package lookupPackage(GeneralSecurityException p1, Exception p2, DataOutput p3, Matcher p4, Integer p5, Short p6) {
        return null;
    }

    public strictfp InvalidParameterException newParameterError(Comparable p1, Number p2, Long p3, CharSequence p4) {
        return null;
    }

    public DateTimeException buildDateError(IncompatibleClassChangeError p1, CharBuffer p2, Error p3, NoClassDefFoundError p4, ReflectiveOperationException p5) {
        return null;
    }

    /**
     * Declared last but runs before any instance method can be called, and it sets no fields.
     */
    public ResourceFactory() {}
}
