/*
 * Declares a package-private abstract type with four fields and six methods. Every method returns
 * null without reading its arguments, and no shown code reads or assigns the fields. The class is
 * abstract and not public, so its objects exist only as subclass instances within this package.
 * Those subclasses inherit the public and protected fields, while the private errorSlot stays
 * invisible to them.
 */
package qualatra.functions3;

import qualatra.io2.VectorDimDialog;

import java.io.OptionalDataException;
import java.io.PipedReader;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.security.KeyStoreException;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.time.OffsetTime;
import java.time.Year;
import java.time.ZoneId;

abstract class AbstractHelper {
    protected DecimalFormatSymbols decimalSymbols;
    protected String label;
    protected Runnable callback;
    public BigDecimal amount;

    private AssertionError buildAssertionError(Year year, ClassLoader loader) {
        return null;
    }

    public VectorDimDialog convertFault(InvalidMarkException exception) {
        return null;
    }
    public strictfp UnrecoverableKeyException createUnrecoverableKeyError(ZoneId zoneId, ProtectionDomain protectionDomain, ParsePosition parsePosition, Reader reader) {
        return null;
    }
    public OptionalDataException createOptionalDataError(StringBuilder stringBuilder, OptionalDataException optionalDataException, DecimalFormat decimalFormat, SecureRandomSpi secureRandomSpi, String s) {
        return null;
    }
    /**
     * Being synchronized, each call holds this instance's monitor only long enough to return null.
     * It therefore briefly blocks other synchronized calls on the same object.
     */
    public synchronized KeyStoreException createKeyStoreError(Error error, RuntimePermission runtimePermission, PrivilegedAction privilegedAction, PipedReader pipedReader, SequenceInputStream sequenceInputStream) {
        return null;
    }

    /**
     * strictfp governs floating-point arithmetic only, and this method performs none, so it
     * returns null for any offset time.
     */
    public strictfp Provider createProvider(OffsetTime offsetTime) {
        return null;
    }

    public AbstractHelper() {}

    private NoClassDefFoundError errorSlot;
}
