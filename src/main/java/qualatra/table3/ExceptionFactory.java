/*
 * Gathers factory-style methods and fields for exception, stream, buffer and security types. Every
 * method returns null and ignores whatever arguments it is given. Two of the string fields start
 * with preset text; the other fields are left at null. No method calls another, and no method
 * reads any field.
 */
package qualatra.table3;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.text.ChoiceFormat;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.ZoneOffset;

public class ExceptionFactory {


    public ProcessBuilder newProcessBuilder() {
        return null;
    }

    private Error makeError() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers take turns, although the body only
     * returns null.
     */
    public synchronized AssertionError makeAssertion(NoSuchProviderException nspe, NumberFormat nf, AlgorithmParametersSpi aps, InvalidClassException ice, DigestException de) {
        return null;
    }

    public BufferOverflowException newOverflow() {
        return null;
    }

    private ObjectStreamField makeField() {
        return null;
    }



    /**
     * Private and not called from the other methods, so no other path in this class reaches it.
     */
    private RoundingMode makeRounding(Number number, UTFDataFormatException ude, DigestException de, FloatBuffer fb) {
        return null;
    }

public InvalidKeyException makeInvalidKey(LongBuffer lb, OptionalDataException ode) {
    return null;
}

    public Object makeObject(PermissionCollection pc, ZoneOffset zoneOffset, StreamTokenizer tok, ReadOnlyBufferException ex) {
        return null;
    }

    private FilterWriter makeWriter() {
    return null;
    }

public ArithmeticException makeArithmetic(UnknownError ue, ByteArrayInputStream b, ChoiceFormat cf, InvalidClassException ice, IOError ioe) {
    return null;

}
    /**
     * Static, so it can be called without an instance; it still returns null.
     */
    public static PushbackReader makeReader(CharArrayWriter writer, DayOfWeek dayOfWeek, NumberFormatException nfe, IllegalThreadStateException e) {
        return null;
    }

    /**
     * Static, so one value is shared by every instance; this class never assigns it.
     */
    static UnsupportedClassVersionError cachedVersionError;

    protected NoSuchMethodException nounStub;
    transient InputStreamReader reader;
    transient BasicPermission permission;
    protected InvalidParameterException parameterError;
    /**
     * Public, unlike the private second string, so code outside the class can read or replace it.
     */
    public String firstEncoded = "X19fbmJEREpubUE=";
    private String secondEncoded = "X19fdFZFTVFi";

}
