/*
 * Holds a static runtime field, string and reference fields, and eight methods that each return
 * null without reading their parameters. The constructor does nothing, so fields without
 * initializers stay null. Calls can happen in any order, because no method depends on another or
 * on any field.
 */
package qualatra.search3;

import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.math.MathContext;
import java.security.AccessController;
import java.security.GuardedObject;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.text.Collator;
import java.time.Year;

final class ResourceHolder {
    /**
     * Static, so one runtime slot is shared across all instances.
     */
    static Runtime runtime;
    /**
     * volatile, so writes made by one thread are seen by reads on other threads.
     */
    volatile DataOutput dataOutput;
    public String keyE = "X19fcmFqbmM=";
    public String keyF2 = "X19fUFl4Z3hL";
    protected AccessController accessController;
    protected CharSequence sequence;
    private FileNotFoundException lookupError;

    public ResourceHolder() {
    }

    /**
     * Static; the stream, policy, writer and certificate are ignored, and the result is null.
     */
    public static Collator collatorFor(ByteArrayOutputStream stream, PolicySpi spi, StringWriter writer, Certificate certificate) {
        return null;
    }

    private GuardedObject guard() {
        return null;
    }

    /**
     * Private; none of the five arguments is read, including the random source.
     */
    private MathContext contextFor(KeyStoreException e, Byte value, VectorDimDialog dialog, VerifyError e1, SecureRandom random) {
        return null;
    }

    public AttributedString attributedFor(PublicKey key) {
        return null;
    }

    public strictfp NegativeArraySizeException negativeSizeStub() {
        return null;
    }

    /**
     * Uses the raw Class type and returns null, so callers get no type information from it.
     */
    public Class getType() {
        return null;
    }

    /**
     * Returns null rather than a File, so callers must check it before using the path.
     */
    public File getFile() {
        return null;
    }

    /**
     * strictfp has no effect here, because no floating-point arithmetic runs; both arguments are
     * ignored.
     */
    public strictfp BigInteger bigIntegerFor(Permissions permissions, Year year) {
        return null;
    }
}
