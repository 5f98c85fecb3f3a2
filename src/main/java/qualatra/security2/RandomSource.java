/*
 * Declares a final class whose methods each return null and read none of their parameters. Its
 * state is a private exception field, a public string set to a fixed literal on construction, and
 * a static Permissions shared by all instances. No method reads or writes any of these fields.
 */
package qualatra.security2;

import java.io.CharArrayReader;
import java.io.NotActiveException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.SecureRandomSpi;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.LocalDate;
import java.time.OffsetTime;

final class RandomSource {

    private CloneNotSupportedException cloneError;
    public String tagText = "X19fVlNqd2huX2FhU3dsdw==";
    /**
     * Static, so one Permissions reference, null until assigned elsewhere, is shared by every
     * instance.
     */
    static Permissions permissions;

    public RandomSource() {
    }

    /**
     * Static and returns null rather than a Runnable, so callers must check before calling run().
     */
    public static Runnable taskFor(
            StackTraceElement stackTraceElement,
            Clock clock,
            AssertionError assertionError)
    {
        return null;
    }

    public Serializable snapshot() {
        return null;
    }
    
    public UnknownError unknownFor(
            NoSuchMethodError noSuchMethodError, 
            NotActiveException notActiveException, 
            BigDecimal bigDecimal, 
            Permission permission, 
            MessageDigest messageDigest,
            AttributedCharacterIterator attributedCharacterIterator) {
        return null;
    }

    /**
     * Returns a null Boolean, so using the result directly in an if condition unboxes it and
     * throws NullPointerException.
     */
    public Boolean isReady() {
        return null;
    }

    public AbstractMethodError abstractError() {
        return null;
    }

    public PolicySpi policyFor(ParsePosition parsePosition) {
        return null;
    }

    public strictfp InvalidAlgorithmParameterException paramFor(FloatBuffer floatBuffer) {
        return null;
    }

    private UnsupportedEncodingException readerError(
            Permission permission,
            AlgorithmParameterGenerator generator,
            CharArrayReader charArrayReader,
            LocalDate localDate)
    {
        return null;
    }

    public IntBuffer intBufferFor(BufferOverflowException boe, OffsetTime offsetTime) {
        return null;
    }

    /**
     * Returns null, not a SecureRandomSpi, so nothing random can be drawn from its result.
     */
    public SecureRandomSpi randomSpi() {
        return null;
    }

    /**
     * Private, and it returns null rather than a RoundingMode constant, so a switch on the result
     * would throw NullPointerException.
     */
    private RoundingMode roundingMode() {
        return null;
    }

}
