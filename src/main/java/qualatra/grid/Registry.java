/*
 * Final, package-private class gathering file, date, reader and exception fields; its nine methods
 * each return null and read none of their arguments. createPermission is synchronized on the
 * instance, signatureOf is static, and readPolicy and fieldError are strictfp.
 */
package qualatra.grid;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.BasicPermission;
import java.security.Policy;
import java.security.Signature;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.Collections;
import java.util.HashMap;

import qualatra.converter.UnitConverterFragment;

final class Registry {
    public FileDescriptor fileDescriptor;
    /**
     * Volatile, so a timestamp published by one thread is visible to readers on other threads,
     * though nothing in this class sets it.
     */
    volatile LocalDateTime timestamp;
    private LocalDate date;
    private InvalidObjectException invalidObject;
    private String keyD = "X19fa1BTUkZFTXBKbGlO";
    public Void voidValue;
    private String keyE = "X19fck5MVHFQb08=";
    public CharArrayReader charReader;
    public Collections collections;
    protected AbstractMethodError methodError;
    public EOFException eofError;
    private NullPointerException nullError;

    public Registry() {}

    /**
     * Holds the instance monitor while returning null; the map and mapped buffer passed in are not
     * changed.
     */
    public synchronized BasicPermission createPermission(IOException iOException, UncheckedIOException uncheckedIOException, InvalidMarkException invalidMarkException, HashMap hashMap, MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    /**
     * Returns null in place of a UnitConverterFragment, so callers must check the result before
     * using it.
     */
    public UnitConverterFragment lookupRecord(FieldPosition fieldPosition, SecurityException securityException) {
        return null;
    }

    public System resolveSystem(BufferedInputStream bufferedInputStream, StreamTokenizer streamTokenizer, FloatBuffer floatBuffer, RuntimePermission runtimePermission) {
        return null;
    }

    public final UnknownError monthError(YearMonth yearMonth) {
        return null;
    }

    private Writer openWriter() {
        return null;
    }

    public strictfp Policy readPolicy(FileReader fileReader, UnitConverterFragment unitConverterFragment, DateFormatSymbols dateFormatSymbols) {
        return null;
    }

    public strictfp NoSuchFieldError fieldError(ClassCircularityError classCircularityError, EOFException eOFException, StreamTokenizer streamTokenizer) {
        return null;
    }

    /**
     * Static; the thread argument is neither read nor started, and the Signature returned is null.
     */
    public static Signature signatureOf(Thread thread) {
        return null;
    }

    private IndexOutOfBoundsException indexError(FloatBuffer floatBuffer, CharBuffer charBuffer) {
        return null;
    }
}
