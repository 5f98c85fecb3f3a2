/*
 * Keeps three lookup strings set in the constructor beside a set of time, number, formatting and
 * stream fields. Apart from those three strings, no field is assigned anywhere in the class's own
 * code, so the rest keep their default null; the methods ignore their parameters.
 */
package qualatra.keyboard5;

import qualatra.cache4.ExpressionList;
import qualatra.converter.UnitConverterFragment;

import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.security.DigestOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Year;
import java.util.HashMap;
import java.util.Locale;

/**
 * Final and package-private, so only code in qualatra.keyboard5 can use it and nothing can extend
 * it. All methods return null.
 */
final class CryptoHelper {
    protected String lookupKeyA;
    public String lookupKeyB;
    protected String lookupKeyC;
    /**
     * Static, so one value is shared by all instances; the class never assigns it.
     */
    static LocalDateTime cachedDateTime;

    public static Externalizable getExternalizable(Process process, MonthDay monthDay, HashMap hashMap, FilePermission filePermission, Duration duration, Externalizable externalizable) {
        return null;
    }

    /**
     * volatile, so a write on one thread is seen by later reads on others without locking.
     */
    volatile Year cachedYear;

    public Comparable value;
    /**
     * strictfp governs only floating-point arithmetic, and this body performs none.
     */
    public strictfp DigestOutputStream createDigestStream(Clock clock, PublicKey publicKey) {
        return null;
    }

    public final InstantiationError createError(LocalTime localTime, BigInteger bigInteger, Integer num, String str) {
        return null;
    }

    /**
     * Private, so only this class could call it; it builds nothing and returns null.
     */
    private StringBuffer buildString() {
        return null;
    }

    private DecimalFormat createFormatter(ExpressionList expressionList) {
        return null;
    }

    public strictfp DateTimeException getDateTimeError(SimpleDateFormat simpleDateFormat, MappedByteBuffer mappedByteBuffer, UnitConverterFragment unitConverterFragment) {
        return null;
    }

    volatile Float cachedFloat;
    public Locale locale;
    volatile ObjectOutputStream objectOutput;
    /**
     * Also volatile; like cachedYear and cachedFloat, its reads and writes are seen across
     * threads.
     */
    volatile NullPointerException pendingError;
    private FileDescriptor descriptor;

    /**
     * Static and shared across instances, like cachedDateTime.
     */
    static KeyFactory keyFactory;

    /**
     * Each instance receives the same three fixed strings; lookupKeyB is public while lookupKeyA
     * and lookupKeyC are protected.
     */
    public CryptoHelper() {
        this.lookupKeyA = "X19feWxZUlRF";
        this.lookupKeyB = "X19falVnWFJpQnlWSFg=";
        this.lookupKeyC = "X19feW1nR21FSWFF";
    }
}
