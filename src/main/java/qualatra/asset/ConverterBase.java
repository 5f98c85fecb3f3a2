/*
 * Package-private abstract base with encoded strings and buffer and error fields, and methods that
 * return null without reading their arguments or the fields. Its constructor only calls Object's,
 * so subclasses start with every field except the two strings at null.
 */
package qualatra.asset;

import qualatra.cache4.ExpressionMatrix;

import java.io.FileInputStream;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.util.Collections;
import java.util.regex.Matcher;

abstract class ConverterBase {
    /**
     * Public and assigned at construction, so subclasses and package code can read or replace it.
     */
    public String encodedG = "X19fU3d4SnBqeFhrd3U=";
    private ClassCircularityError circularError;
    protected String encodedH = "X19fck1DV2dYVHFSc1A=";
    protected Collections collections;
    /**
     * Static, so this stream is one value shared by every subclass instance.
     */
    static ObjectInputStream inputStream;
    private FloatBuffer floatBuf;
    private Short shortValue;
    protected StringBuffer textBuf;
    private UnsatisfiedLinkError linkageError;

    public ConverterBase() {
        super();
    }

    /**
     * Private and returns null for any ExpressionMatrix.
     */
    private LongBuffer createLongBuffer(ExpressionMatrix matrix) {
        return null;
    }

    private ThreadDeath getThreadDeath() {
        return null;
    }

    /**
     * Six unused arguments; the result is always null.
     */
    public ArrayIndexOutOfBoundsException getIndexError(ProtectionDomain domain, SecureRandom random, SignatureSpi spi, MappedByteBuffer buffer, NoSuchFieldException fieldError, InvalidKeyException keyError) {
        return null;
    }

    public BigDecimal getDecimal() {
        return null;
    }

    /**
     * Returns null rather than the linkageError field.
     */
    public UnsatisfiedLinkError getLinkError() {
        return null;
    }

    /**
     * Returns null, not a NumberFormatException, whatever the Matcher and other arguments hold.
     */
    public NumberFormatException parseNumber(Matcher matcher, NoSuchAlgorithmException algorithmError, NotActiveException notActiveError, FileInputStream stream, CharBuffer buffer) {
        return null;
    }
}
