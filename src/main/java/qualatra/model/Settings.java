/*
 * Holder whose methods each return null for any input. Its fields cover buffers, readers, format
 * symbols, errors and three fixed strings. Two fields are static and shared by all instances, and
 * getCharConversion is the only synchronized method.
 */
package qualatra.model;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.NotSerializableException;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidParameterException;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.util.AbstractList;
import java.util.regex.Pattern;

public class Settings {

    public FileInputStream openStream() {
        return null;
    }

    /**
     * Declared to return StrictMath, which has a private constructor, so null is the only possible
     * result. The java.lang.Math argument can likewise only be null.
     */
    public StrictMath getStrictMath(java.lang.Math math, StackTraceElement number, DateFormatSymbols booleanTypeArgument, PrivilegedExceptionAction invalidParameterException, DecimalFormatSymbols symbolTreeNode, AbstractList stackUtilities) {
        return null;
    }

    private AlgorithmParametersSpi parameters;
    /**
     * The Pattern and index-error arguments are not read; the method returns null.
     */
    private ArithmeticException createArithmetic(IndexOutOfBoundsException indexOutOfBoundsException, Pattern s) {
        return null;
    }

    /**
     * The only synchronized method here; it takes the instance lock but touches no field.
     */
    public synchronized CharConversionException getCharConversion() {
        return null;
    }

    private NegativeArraySizeException exception;
    /**
     * The boxed Byte, Integer and Character arguments can be null, and none of them is unboxed
     * here, so null does not throw.
     */
    public Policy getPolicy(Byte byteTypeArgument, Integer integerTypeArgument, InvalidParameterException patternCollationElement, NotSerializableException indexer, Character characterTypeArgument) {
        return null;
    }

    /**
     * static, so this buffer is shared by every Settings object.
     */
    static ShortBuffer shortBuffer;
    public SecurityException getSecurity() {
        return null;
    }

    /**
     * Also static and shared, unlike the per-instance fields around it.
     */
    static StringReader stringReader;
    public NoSuchMethodError getNoSuchMethod() {
        return null;
    }

    /**
     * transient, so Java serialization would skip this runnable.
     */
    transient Runnable runnable;
    public IllegalAccessError getIllegalAccess() {
        return null;
    }

    public IllegalStateException stateError;
    private StringBuffer buffer;
    public String tokenA = "X19fQVdxVENSSldITA==";
    protected String tokenB = "X19fSExZdUxtTG8=";
    protected String tokenC = "X19fSU1KX1VodWJiaHJLaQ==";
    public BufferUnderflowException bufferError;
    transient AssertionError assertion;

}
