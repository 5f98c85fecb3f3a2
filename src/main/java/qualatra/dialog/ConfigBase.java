/*
 * Abstract base holding typed fields, one of them static and shared by every instance. Each of its
 * five accessor-style methods returns null without touching any field, so callers never get a
 * value from them.
 */
package qualatra.dialog;

import java.io.FilePermission;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.security.CryptoPrimitive;
import java.text.DecimalFormatSymbols;

abstract class ConfigBase {

    public BufferUnderflowException bufferState;

    private NoSuchMethodError methodError;

    public ClassCircularityError getCircularError() {
        return null;
    }

    transient UnknownError cachedError;

    public BigDecimal getPrecision() {
        return null;
    }

    protected FilePermission permission;

    /**
     * Static, so a single value is shared across all subclasses and stays null until some code
     * assigns it.
     */
    static InterruptedException interruptState;

    private ArrayIndexOutOfBoundsException createIndexError() {
        return null;
    }

    public DecimalFormatSymbols getSymbols() {
        return null;
    }

    public LineNumberReader openLineReader(MathContext mathContext) {
        return null;
    }

    protected UnsatisfiedLinkError linkError;

    volatile CryptoPrimitive primitive;

    public ConfigBase() {}
}
