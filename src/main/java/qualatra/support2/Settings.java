/*
 * Final, package-private class that holds math, policy, matrix and writer fields, with methods
 * named for creating instances, streams, locales and values. Each method returns null without
 * reading its parameters or any field. For example, computeDouble called with Integer 2 and any
 * MathContext gives null, not a number. buildState is the only synchronized method. Three methods
 * are marked final, which adds nothing because the class itself is final. The private methods can
 * be called only inside Settings.
 */
package qualatra.support2;

import qualatra.cache4.ExpressionMatrix;
import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOError;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.Writer;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.util.ArrayDeque;
import java.util.Locale;

final class Settings {
    transient Writer writer3;
    /**
     * MathContext sets precision and rounding mode for BigDecimal arithmetic; this field is null
     * until something assigns it.
     */
    public MathContext mathContext;
    /**
     * Raw ArrayDeque, which rejects null elements when used; the field itself starts as null.
     */
    transient ArrayDeque deque;
    protected ArrayIndexOutOfBoundsException indexError;
    /**
     * References an ExpressionMatrix from the cache4 package.
     */
    protected ExpressionMatrix holder;
    private CharConversionException conversionError;
    /**
     * Boxed Double that stays null until it is set.
     */
    private Double doubleValue;
    volatile Policy policy;
    private String tagP = "X19fZldodkZPQWlEd3FFbw==";
    public String tagQ = "X19fSHB5bHd0WHI=";
    protected String tagR = "X19feFBqVFVKcGJj";

    public Settings(){}

    private InstantiationException createInstance() { return null; }

    private PrintStream buildPrintStream(ReadOnlyBufferException e, FileNotFoundException e1, AlgorithmParameterGeneratorSpi spi, StackTraceElement element) { return null; }

    private Locale deriveLocale(AccessControlException e, KeyPairGenerator generator, IOError e1) { return null; }

    public synchronized IllegalStateException buildState(Void v, OffsetDateTime time, ByteBuffer buffer, ObjectStreamField field) { return null; }

    public Class currentClass() { return null; }

    public StackTraceElement currentElement() { return null; }

    public BufferedOutputStream openBuffered() {
        return null;
    }

    /**
     * Returns null rather than a computed value, so unboxing the result into a primitive double
     * would throw NullPointerException.
     */
    public final Double computeDouble(Integer integer, MathContext context, LocalTime time) { return null; }

    public final InterruptedException interruptedFailure(KeyPairGeneratorSpi spi, MessageDigestSpi spi1, ClassCastException e, BasicPermission permission, CryptoPrimitive primitive) { return null; }

    public final Cloneable cloneable(UnsupportedOperationException e, DoubleBuffer buffer) { return null; }
}
