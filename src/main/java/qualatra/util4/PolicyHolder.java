/*
 * Public class holding three key strings, policy and stream-related fields and several factories
 * that return null, including a static one typed as ExpressionList from qualatra.cache4. Volatile
 * fields give cross-thread visibility for the enum and parse position values, but no method writes
 * them. Calls share no state, so their order does not matter.
 */
package qualatra.util4;

import qualatra.cache4.ExpressionList;

import java.io.Externalizable;
import java.io.FilterWriter;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.security.CryptoPrimitive;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.SignatureException;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.ZoneOffset;

public class PolicyHolder {
    /**
     * Volatile: a write by one thread is seen by later reads in other threads without locking.
     */
    volatile Enum enumValue;
    protected VirtualMachineError vmError;
    public SignatureException signatureError;
    volatile ParsePosition position;
    protected String keyOne = "X19fVldiTWtQbw==";
    protected String keyTwo = "X19fcURfaE5q";
    protected PolicySpi policySpi;
    /**
     * Static, so a single reference is shared by every instance; null by default.
     */
    static ObjectStreamClass streamClass;
    public String keyThree = "X19fblNuSkx4c2F1U19kYkY=";
    private Cloneable cloneable;
    protected Serializable serializable;

    private StringBuilder createBuilder() {
        StringBuilder result = null;
        return result;
    }

    public synchronized FilterWriter createFilterWriter(Policy policy, CryptoPrimitive primitive) {
        FilterWriter result = null;
        return result;
    }

    /**
     * Static factory; none of its six arguments is read, so any mix of nulls yields the same null
     * ExpressionList.
     */
    public static ExpressionList createRecord(ZoneOffset zoneOffset, ArrayStoreException storeException, Externalizable externalizable, ObjectOutput objectOutput, RandomAccessFile file, LongBuffer longBuffer) {
        ExpressionList result = null;
        return result;
    }

    public strictfp StringBuilder buildStringBuilder(OutputStream stream, BreakIterator iterator, DecimalFormat format, NumberFormatException formatException, ObjectInputStream objectStream) {
        StringBuilder result = null;
        return result;
    }

    /**
     * Final, so subclasses keep this null-returning behaviour; the thread and error arguments are
     * ignored.
     */
    public final Enum resolveEnum(NoSuchMethodError methodError, Thread thread) { Enum result = null; return result; }

    /**
     * Synchronized; returns null without wrapping any stream, whatever the break iterator or
     * rounding mode.
     */
    public synchronized PushbackInputStream createPushback(BreakIterator iterator, RoundingMode mode) {
        PushbackInputStream result = null;
        return result;
    }
}
