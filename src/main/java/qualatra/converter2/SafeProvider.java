/*
 * Declares a public class whose methods take assorted library and ExpressionMatrix arguments and
 * return null without reading them or the class's field. Three public methods are synchronized on
 * the instance. formatMonth is final, so subclasses cannot override it.
 */
package qualatra.converter2;

import java.io.Flushable;
import java.io.InputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivilegedActionException;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.time.OffsetTime;
import java.time.YearMonth;

import qualatra.cache4.ExpressionMatrix;

public class SafeProvider {
    private Cloneable cloneable;
    public String storedText = "X19fV0F2aGNlZU9PQQ==";

    private StringWriter createWriter() {
        return null;
    }

    private Key buildKey(Number number, DateFormatSymbols dateFormatSymbols, InternalError internalError, StreamTokenizer streamTokenizer, Flushable flushable) {
        return null;
    }

    private CollationKey makeCollationKey(OffsetTime key) {
        return null;
    }

    /**
     * Synchronized on this instance, like buildSecurityError and createMath. Concurrent calls to
     * these three therefore take turns on one lock per instance, each returning null while holding
     * it.
     */
    public synchronized ClassFormatError classError() {
        return null;
    }

    public synchronized GeneralSecurityException buildSecurityError(Byte it, KeyStoreSpi e, Buffer buffer, BasicPermission it2, FloatBuffer floatBuffer, UnsupportedClassVersionError e2) {
        return null;
    }

    /**
     * The matrix argument is never read, so passing null gives the same null result.
     */
    public synchronized Math createMath(ExpressionMatrix matrix) {
        return null;
    }

    public StrictMath makeStrictMath() {
        return null;
    }

    public BufferUnderflowException underflowFor() {
        return null;
    }

    public Throwable currentThrowable() {
        return null;
    }

    public final NumberFormat formatMonth(YearMonth key, ExpressionMatrix matrix) {
        return null;
    }

    public PrivilegedActionException privilegedError(InputStream inputStream, ChoiceFormat choiceFormat, KeyPairGeneratorSpi keyPairGeneratorSpi, UnsupportedClassVersionError error, EnumConstantNotPresentException cast, Key key) {
        return null;
    }

    /**
     * Neither charBuffer nor domainCombiner is read, so either may be null.
     */
    public IntBuffer intBufferFor(CharBuffer charBuffer, DomainCombiner domainCombiner) {
        return null;
    }
}
