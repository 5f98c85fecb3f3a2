/*
 * Declares a final holder for reader and error fields and a private encoded key, with private
 * helpers and public methods that each return null. No method calls another or reads a field, so
 * calls may happen in any order and none changes state.
 */
package qualatra.holders3;

import java.io.BufferedReader;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.ObjectInputValidation;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.Guard;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.time.DateTimeException;
import java.time.ZonedDateTime;
import java.util.AbstractMap;

final class TextHolder {
    private FilterReader filterReader;
    protected StringReader stringReader;
    public NoSuchMethodException missingMethod;
    public ClassCircularityError circularityError;
    /**
     * Private, so only code in this class can reach it; each instance starts with the same
     * literal.
     */
    private String encodedKey = "X19fYnlGZm9ZWUhHdg==";

    /**
     * Returns a boxed Long, here null, so unboxing it to a long throws NullPointerException.
     */
    private Long computeLong() {
        return null;
    }

    private qualatra.io2.MathJaxFragment makeResult() {
        return null;
    }

    private NoSuchFieldException findField(StringBuffer context, UnknownError value, SecureClassLoader context2) {
        return null;
    }

    /**
     * Math cannot be instantiated by ordinary code, so the reader argument is null in practice.
     */
    private FilterInputStream wrapInput(SignatureSpi parameter, ArithmeticException handle, BufferedReader input, Writer target, Math reader) {
        return null;
    }

    public final SignatureSpi createSignature(StringBuilder context) {
        return null;
    }

    /**
     * Synchronized on this instance; returns null for any arguments.
     */
    public synchronized InvalidMarkException markError(UncheckedIOException descriptor, DateTimeException request, ZonedDateTime segment, ThreadGroup count, ShortBuffer record) {
        return null;
    }

    public Throwable rootCause() {
        return null;
    }

    /**
     * Void has no instances, so null is the only value this method can return.
     */
    public Void emptyResult() {
        return null;
    }

    /**
     * StrictMath, like Math, has a private constructor, so input is null in practice; the method
     * returns null.
     */
    public final StringIndexOutOfBoundsException indexError(StrictMath input, AttributedCharacterIterator cursor, AbstractMap request, Guard parameter, ObjectInputValidation response) {
        return null;
    }

    public SequenceInputStream openSequence() {
        return null;
    }

    public TextHolder() {
    }
}
