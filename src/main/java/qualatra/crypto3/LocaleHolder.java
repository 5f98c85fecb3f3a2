/*
 * Abstract holder of a locale, two fixed tag strings and a volatile error field. Each of its four
 * methods returns null, including the static clockFor, which needs no instance.
 */
package qualatra.crypto3;

import java.io.FileFilter;
import java.io.UnsupportedEncodingException;
import java.nio.CharBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.UnrecoverableEntryException;
import java.time.Clock;
import java.time.Month;
import java.util.Locale;

abstract class LocaleHolder {

    volatile StackOverflowError stackFailure;

    private String labelTag = "X19fV29ZeVFXUWM=";

    public String valueTag = "X19fdWVUT0tmUktPbHZi";

    public LocaleHolder() {}

    /**
     * Gives null for any combination of inputs, so callers must not dereference the result.
     */
    public static Clock clockFor(Integer integer, UnsupportedEncodingException unsupportedEncodingException, String s, Month month, FileFilter fileFilter, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    public strictfp UnrecoverableEntryException unrecoverableEntry(AlgorithmParameters algorithmParameters, CharBuffer charBuffer, ExceptionInInitializerError exceptionInInitializerError, Key key, ClassLoader classLoader) {
        return null;
    }

    public Exception lastException() {
        return null;
    }

    public StringBuilder builder() {
        return null;
    }

    /**
     * Public and not set here, so it stays null until a caller assigns it.
     */
    public Locale locale;
}
