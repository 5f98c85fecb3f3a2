/*
 * Holds numeric and error fields and declares methods that each return null without using their
 * arguments or the fields. The class is final and package-private, and it has an explicit
 * no-argument constructor.
 */
package qualatra.calc2;

import java.io.DataInput;
import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.KeyStoreSpi;
import java.security.SecureClassLoader;
import java.text.BreakIterator;
import java.text.Collator;

final class ValueHolder {
    protected VerifyError verifyError;
    private BigDecimal amount;
    public GeneralSecurityException securityError;
    public BigInteger value;
    /**
     * The boxed Double return lets this yield null, which a caller unboxing to double would see as
     * a NullPointerException.
     */
    public Double computeDouble(Integer integer, SyncFailedException exception, InvalidObjectException exception1, DomainCombiner combiner) {
        return null;
    }
    public BreakIterator createBreakIterator(SecureClassLoader loader, Collator collator) {
        return null;
    }
    public synchronized OutputStreamWriter openWriter(NoClassDefFoundError error, String string) {
        return null;
    }
    /**
     * Returns null for any KeyStoreSpi, so no byte order is ever reported.
     */
    public ByteOrder detectOrder(KeyStoreSpi spi) {
        return null;
    }
    public DataInput readInput() {
        return null;
    }
    /**
     * Static, so every instance would share this one writer.
     */
    static StringWriter writer;
    public ValueHolder() {}
}
