/*
 * Package-private final class with ten fields that nothing in it assigns and five methods that
 * each return null, plus a public no-argument constructor.
 */
package qualatra.tasks;

import qualatra.cache4.ExpressionMatrix;

import java.io.DataOutput;
import java.io.OptionalDataException;
import java.io.PushbackReader;
import java.io.StringReader;
import java.io.Writer;
import java.security.UnrecoverableKeyException;
import java.text.FieldPosition;
import java.time.LocalDateTime;
import java.util.AbstractMap;

final class ExceptionFactory {
    public ExpressionMatrix handler;
    protected DataOutput output;
    protected StrictMath math;
    public Writer writer;
    transient OptionalDataException dataError;
    public NoSuchFieldError fieldError;
    transient PushbackReader reader;
    protected NoSuchMethodError methodError;
    protected StringReader textReader;
    protected LocalDateTime timestamp;

    private Exception buildException () {

        return null;
    }

    public strictfp NoSuchFieldException lookupFieldError () {

        return null;
    }

    /**
     * Returns a boxed null, so unboxing the result into a short throws NullPointerException.
     */
    public Short pickShort () {

        return null;
    }

    /**
     * Same as pickShort: unboxing the null result into a byte throws.
     */
    public Byte pickByte () {

        return null;
    }

    /**
     * All four arguments, including the ThreadLocal and the ProcessBuilder, are ignored, and the
     * raw map returned is null.
     */
    public AbstractMap buildMap (FieldPosition fieldPosition, UnrecoverableKeyException unrecoverableKeyException, ThreadLocal thisLocal, ProcessBuilder processBuilder) {

        return null;
    }

    public ExceptionFactory () {}

}
