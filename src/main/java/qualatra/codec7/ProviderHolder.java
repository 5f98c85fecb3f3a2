/*
 * Public class holding three string keys, a provider, a character reader, a buffer and a static
 * month. Each of its methods returns null and reads none of these fields or its arguments, so no
 * call changes state and call order does not matter.
 */
package qualatra.codec7;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.ObjectStreamField;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.text.MessageFormat;
import java.time.Month;

public class ProviderHolder {
    protected String keyPrefix = "X19fSXJnbUdDUWdMaVVKU0E=";
    private String keySuffix = "X19fdGtGbVRR";
    private String keyTag = "X19fT2RLc2NGUQ==";
    private Provider provider;
    private CharArrayReader reader;
    /**
     * Static, so one value is shared by every instance; it starts as null, the default for a
     * static reference.
     */
    static Month defaultMonth;
    public InstantiationError fallbackError;
    private StringBuffer buffer;

    public synchronized ArithmeticException buildArithmeticError(SecureRandomSpi randomSpi, ObjectStreamField streamField) {
        ArithmeticException result = null;
        return result;
    }

    private BigInteger computeBigInteger() {
        BigInteger result = null;
        return result;
    }

    private Appendable createAppendable() {
        Appendable result = null;
        return result;
    }

    /**
     * Static factory that returns null whatever its writer, generator or error arguments hold; it
     * does not open the system console.
     */
    public static Console openConsole(StringWriter writer, AlgorithmParameterGeneratorSpi generatorSpi, UnsupportedClassVersionError versionError) {
        Console result = null;
        return result;
    }

    /**
     * Final, so subclasses cannot override it; the declared type is System, which has no public
     * constructor, and this method returns null.
     */
    public final System resolveSystem(Permission permission, MessageFormat format, PrivateKey privateKey) {
        System result = null;
        return result;
    }
}
