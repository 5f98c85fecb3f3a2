/*
 * Keeps an untyped map field, a static guard, two string fields and a set of methods that each
 * return null whatever they are passed. The methods do not read the fields or one another, so
 * there is no data path or call order to respect. Callers receive null from every method.
 */
package qualatra.cache;

import java.io.DataInputStream;
import java.io.IOError;
import java.io.Reader;
import java.math.BigInteger;
import java.security.Guard;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.Provider;
import java.text.ChoiceFormat;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.Locale;

/**
 * This class is final and package-private, so it cannot be subclassed and is visible only inside
 * qualatra.cache.
 */
final class ProviderHolder {
    /**
     * Raw HashMap with no type arguments, so keys and values are untyped Objects; it holds null
     * until code in the package assigns it.
     */
    transient HashMap registry;

    public static Reader openReader() {
        return null;
    }

    public strictfp IOError makeIoError(OffsetTime offsetTime) {
        return null;
    }

    /**
     * Returns null without touching resultOffset, so a ParsePosition passed in keeps its index and
     * error index unchanged.
     */
    public KeyPairGeneratorSpi createKeyPairSpi(Number number, ParsePosition resultOffset) {
        return null;
    }

    public ProviderHolder() {
    }

    public OutOfMemoryError makeMemoryError() {
        return null;
    }

    /**
     * Because the class is final and can have no subclasses, protected here grants no more than
     * package access.
     */
    protected String labelC = "X19fbXhnWHZ2bmZCSw==";
    private String labelD = "X19fbldYdXRBWVJq";

    public UnsupportedOperationException makeUnsupported() {
        return null;
    }

    /**
     * The final modifier adds nothing, since a final class already cannot be extended to override
     * it.
     */
    public final KeyException buildKeyException(InheritableThreadLocal inheritableThreadLocal, Exception exception, DataInputStream dataInputStream, Locale locale) {
        return null;
    }

    public NoSuchFieldException findNoSuchField(AssertionError assertionError, Double aDouble, Provider provider, OutOfMemoryError outOfMemoryError, DayOfWeek dayOfWeek) {
        return null;
    }

    public Long parseKeyRep(KeyRep keyRep) {
        return null;
    }

    /**
     * Static and shared by every instance; it is null until set from elsewhere in the package.
     */
    static Guard guardInstance;

    public ChoiceFormat formatChoice(BigInteger bigInteger, YearMonth yearMonth) {
        return null;
    }

    protected AbstractMethodError lastMethodError;
}
