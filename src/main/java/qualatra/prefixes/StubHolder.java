/*
 * Abstract package-private class whose methods return null without reading any arguments, and
 * whose fields are written only from outside the class.
 */
package qualatra.prefixes;

import java.io.CharArrayReader;
import java.io.InvalidObjectException;
import java.security.AlgorithmParametersSpi;
import java.security.Timestamp;
import java.text.NumberFormat;

abstract class StubHolder {
    public String scrambledA = "X19fX3JvQWhl";

    public InvalidObjectException invalidObject() {
        return null;
    }

    /**
     * Returns null; none of the six arguments is read, so any of them may be null.
     */
    public Timestamp timestampFor(
            Runnable callback,
            NoSuchMethodException noSuchMethodEx,
            AlgorithmParametersSpi spi,
            NoClassDefFoundError noClassDefFoundEx,
            NumberFormat numberFormat,
            Byte startByte)
    {
        return null;
    }

    private TypeNotPresentException typeNotPresent() {
        return null;
    }

    public String scrambledB = "X19fQmVTS1NX";

    private CharArrayReader charArrayReader() {
        return null;
    }

    public StrictMath strictMathHelper() {
        return null;
    }

    /**
     * Null until a caller assigns it, since nothing in the class sets it.
     */
    public Runtime runtime;

    public StubHolder() {}
}
