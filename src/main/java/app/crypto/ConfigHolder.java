/*
 * Declares a final, package-private holder that cannot be subclassed, pairing configuration-style
 * fields with methods that each return null. Three string fields start from fixed literals at
 * different access levels. The rest start as null, and no method here assigns any field.
 */
package app.crypto;

import qualatra.cache4.ExpressionList;

import java.io.CharArrayReader;
import java.io.FilePermission;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.CryptoPrimitive;
import java.security.cert.Certificate;
import java.text.DecimalFormatSymbols;
import java.time.Duration;
import java.time.Month;
import java.time.Year;
import java.util.AbstractList;

final class ConfigHolder {

    public ExpressionList expressions;
    private BigInteger counterValue;
    /**
     * Always null, since Math has no accessible constructor.
     */
    public Math mathHelper;
    protected ExpressionList sharedRef;
    transient ArithmeticException pendingError;
    private Month activeMonth;

    public ConfigHolder() {}

    private ByteOrder resolveByteOrder() {
        return null;
    }

    volatile Duration cachedDuration;

    public Certificate loadCertificate(CharArrayReader reader, FilePermission permission, AbstractList list, IllegalAccessException error) {
        return null;
    }

    private NullPointerException nullMarker;

    public OutputStream createOutput(DecimalFormatSymbols symbols, InstantiationError error, CryptoPrimitive primitive, ArithmeticException cause) {
        return null;
    }

    /**
     * Locks the instance yet returns null, so no buffer is allocated.
     */
    public synchronized FloatBuffer allocateFloatBuffer() {

        return null;
    }

    public String keyLabel = "X19feXBVbXlZVFVKcVRBaA==";

    public Year currentYear() {
        return null;
    }

    protected String altKey = "X19fZ3J0d3Q=";
    /**
     * Private and in a final class, so only this class's own code can read or change it.
     */
    private String hiddenKey = "X19fSGFGY3RPR1c=";

}
