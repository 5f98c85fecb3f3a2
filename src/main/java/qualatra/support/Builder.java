/*
 * Declares an abstract, package-private type with settings, signature, input and label fields and
 * methods that each return null without reading their arguments. The static tag is shared by every
 * instance, and the synchronized, final and strictfp modifiers change locking, overriding and
 * floating-point rules but not the null results.
 */
package qualatra.support;

import qualatra.cache4.ExpressionMatrix;
import qualatra.converter.UnitConverterFragment;
import qualatra.io2.VectorDimDialog;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileFilter;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.Signature;
import java.time.Duration;
import java.time.LocalDate;
import java.util.AbstractCollection;
import java.util.Locale;

abstract class Builder {
    public String label = "X19fQmRLX01Sd0RDRkNT";
    protected UnitConverterFragment settings;
    /**
     * Static, so one value serves all instances; null until something assigns it.
     */
    static Short tag;
    public Signature signature;
    private Math mathUnit;
    private String tagF = "X19fRHZ2WGRVTU1n";
    protected String tagE = "X19fcXdYcnBweHFRbnhtUHU=";
    /**
     * Volatile, so a write from one thread is seen by reads in others.
     */
    volatile DataInputStream input;

    public Builder() {
    }

    public static BigDecimal toScale(IndexOutOfBoundsException exception) {
        return null;
    }

    /**
     * Synchronized, so calls on one instance wait for each other even though each returns null at
     * once.
     */
    public synchronized AbstractCollection collectAll(NoClassDefFoundError error, DigestException exception) {
        return null;
    }

    /**
     * Final, so subclasses cannot change this null result.
     */
    public final AuthProvider getAuthProvider() {
        return null;
    }

    public AlgorithmConstraints constraintsOf(FileFilter filter) {
        return null;
    }

    public ObjectStreamException readError() {
        return null;
    }

    public final Locale localeOf(Byte value, Process process, UnitConverterFragment fragment) {
        return null;
    }

    public Duration makeDuration(StringIndexOutOfBoundsException indexException, IllegalArgumentException argumentException, Serializable serializable) {
        return null;
    }

    public String labelText() {
        return null;
    }

    public strictfp Process startProcess(UnsatisfiedLinkError error, ExpressionMatrix matrix, Byte value) {
        return null;
    }

    public strictfp EnumConstantNotPresentException makeRange(LocalDate date, ByteBuffer buffer, CharConversionException exception, CharConversionException otherException, VectorDimDialog dialog) {
        return null;
    }

    public Exception exceptionValue() {
        return null;
    }
}
