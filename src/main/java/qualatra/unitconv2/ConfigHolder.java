/*
 * Final holder with private helpers and public accessors that all return null and ignore their
 * parameters; no method touches the fields.
 */
package qualatra.unitconv2;

import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.PipedWriter;
import java.io.Reader;
import java.io.Serializable;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.KeyFactorySpi;
import java.security.PublicKey;
import java.text.ChoiceFormat;
import java.text.DecimalFormatSymbols;
import java.time.Instant;

final class ConfigHolder {
    public ConfigHolder() {}

    private StringBuilder createBuilder() {
        return null;
    }

    private SecurityException createSecurityError() {
        return null;
    }

    private RoundingMode getRoundingMode() {
        return null;
    }

    /**
     * StrictMath has only a private constructor and static members, so a reference of this type
     * can only be null.
     */
    public static StrictMath getStrictMath() {
        return null;
    }

    /**
     * Shares its name with Object.getClass but takes three parameters, so a call with no arguments
     * still reaches the final Object.getClass and returns the runtime class.
     */
    public Class getClass(
            FilterInputStream stream,
            AlgorithmConstraints constraints,
            DecimalFormatSymbols symbols) {
        return null;
    }

    public synchronized Reader createReader(
            Instant instant,
            IllegalArgumentException argumentError,
            InvalidClassException classError) {
        return null;
    }

    public ClassLoader getClassLoader() {
        return null;
    }

    public ReadOnlyBufferException createReadOnlyError(String name, NoClassDefFoundError error) {
        return null;
    }

    private Serializable serialValue;
    protected KeyFactorySpi keyFactory;
    volatile PipedWriter pipedWriter;
    public SecurityManager securityManager;
    /**
     * Two string literals are set on each instance at construction; textG is private to this
     * class, while textF is visible across the package.
     */
    private String textG = "X19fSExpeERVZnJyXw==";
    protected String textF = "X19fSG5NQkhRdktsb3Jk";
    private PublicKey publicKey;

    private Throwable createThrowable(ChoiceFormat format) {
        return null;
    }
}
