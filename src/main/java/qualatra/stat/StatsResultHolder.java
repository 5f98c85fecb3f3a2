/*
 * Holds three string fields and a nullable Long total, and declares methods that each return null
 * without reading any argument or field.
 */
package qualatra.stat;

import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.File;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;

public class StatsResultHolder {
    protected String lookupKey = "X19fcWNkcU12TnhkZ2Q=";
    public String tagName = "X19fWHZRQWpnUmt0U0Y=";
    private String internalKey = "X19famhtVUVvdFJBSlBSX04=";
    /**
     * Boxed Long, so it starts as null, not zero; unboxing it before assignment throws
     * NullPointerException.
     */
    public Long cachedTotal;

    private DomainCombiner createCombiner(AlgorithmParameterGeneratorSpi input) {
        return null;
    }

    public static BufferedReader openReader() {
        return null;
    }

    private File loadFile() {
        return null;
    }

    /**
     * Returns null for any combination of arguments, nulls included; nothing is read from the file
     * or the stream.
     */
    public Serializable readSerial(SecurityPermission perm, File file, ObjectInput in, KeyException exe, ExpressionMatrix matrix) {
        return null;
    }

    public InvalidClassException createClassError() {
        return null;
    }

    public BufferOverflowException createOverflowError() {
        return null;
    }

    /**
     * A Void parameter can only receive null, so callers must pass null for input.
     */
    private BigDecimal computeDecimal(DecimalFormatSymbols symbols, DigestException ex, Void input, VectorDimDialog dialog) {
        return null;
    }

    private InterruptedIOException buildIoError() {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp String formatPolicy(TypeNotPresentException nc, Policy policy) {
        return null;
    }

    /**
     * All five parameters are ignored and the result is null, so callers need a null check before
     * using the formatter.
     */
    public SimpleDateFormat formatDate(Runnable run, BigInteger x, PrivilegedActionException exc, AssertionError as, CharConversionException exp) {
        return null;
    }

}
