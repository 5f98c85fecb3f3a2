/*
 * Final, package-private class of fields and methods that all return null. The empty constructor
 * leaves every field at its default except encodedText.
 */
package qualatra.security;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.PipedOutputStream;
import java.security.InvalidParameterException;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.text.Collator;
import java.time.OffsetDateTime;
import java.util.AbstractQueue;

import qualatra.cache4.ExpressionList;

final class SessionCache {
    /**
     * Static and raw-typed, so one queue reference, null at start, is shared by every instance and
     * can hold elements of any type.
     */
    static AbstractQueue pendingQueue;
    protected Byte flagByte;
    public Character markerChar;
    public LinkageError linkError;
    public Number numericValue;
    protected SecureClassLoader classLoader;
    private OffsetDateTime timestamp;
    public String encodedText = "X19fVHhoalJ3cHZyZmVndUE=";
    /**
     * volatile, so writes from one thread are seen by later reads in others.
     */
    volatile SecureRandomSpi randomSpi;

    public SessionCache() {
    }

    public Long createLong(ExpressionList expressionList, UnsupportedOperationException unsupportedOperationException, FilenameFilter filenameFilter, BufferedOutputStream bufferedOutputStream, InvalidParameterException invalidParameterException, PipedOutputStream pipedOutputStream) {
        return null;
    }

    /**
     * strictfp has no effect, since the method does no arithmetic and returns null.
     */
    public strictfp Collator createCollator(CharConversionException charConversionException, Appendable appendable, FilterReader filterReader) {
        return null;
    }

    public ClassFormatError createClassFormatError() {
        return null;
    }

    public ExceptionInInitializerError createExceptionInit() {
        return null;
    }

    /**
     * Returns null for any ProcessBuilder, null included.
     */
    public strictfp IncompatibleClassChangeError createIncompatibleError(ProcessBuilder processBuilder) {
        return null;
    }
}
