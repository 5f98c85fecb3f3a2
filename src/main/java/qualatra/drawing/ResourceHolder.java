/*
 * Final, package-private class that groups references such as a mapped byte buffer, a private key,
 * an object input stream and a filter writer, next to methods that each ignore their arguments and
 * return null. As no method assigns a field, every field stays null until code elsewhere in the
 * package sets it.
 */
package qualatra.drawing;

import qualatra.dialogs2.Handler2;
import qualatra.cache4.ExpressionMatrix;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.ObjectInputStream;
import java.io.PipedOutputStream;
import java.math.MathContext;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.text.DateFormatSymbols;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.regex.Matcher;

final class ResourceHolder {
    public IndexOutOfBoundsException indexError;
    transient IOError ioError;
    transient AbstractMethodError methodError;
    private NoSuchMethodError buildMethodError(ThreadDeath threadDeath, ExpressionMatrix expressionMatrix, DigestException digestException, Exception exception, ProcessBuilder processBuilder) {
        return null;
    }


    public Number numberFor(Handler2 handler2, Byte aByte) {
        return null;
    }

    /**
     * The class is final, so protected grants no subclass access here; it works like package
     * access.
     */
    protected MappedByteBuffer mappedBuffer;
    private ShortBuffer shortView() {
        return null;
    }


    public ClassLoader loader() {
        return null;
    }

    /**
     * Volatile makes a key set by one thread visible to others, though reading and replacing it
     * are not combined atomically.
     */
    volatile PrivateKey key;

    /**
     * Reads no clock: it takes the instance lock and returns null.
     */
    public synchronized LocalDate today() {
        return null;
    }

    /**
     * Static: no pattern is compiled from input and no Matcher is created; the result is null for
     * any arguments.
     */
    public static Matcher matchPattern(MathContext mathContext, DateFormatSymbols formatSymbols, ThreadDeath threadDeath, InstantiationException error, String input, CharArrayWriter charArrayWriter) {
        return null;
    }

    public FileFilter fileFilter(PipedOutputStream pipedOutputStream, Package packageInfo) {
        return null;
    }

    public IllegalAccessError accessError() {
        return null;
    }

    public ObjectInputStream inputState;
    public FilterWriter filterWriter;

    public final InvalidParameterException invalidParam(PermissionCollection permissionCollection, Duration duration, StringBuffer buffer) {
        return null;
    }
    public final FileNotFoundException notFound(DataInputStream dataInputStream, Collections collections, Number number, ByteArrayInputStream byteArrayInputStream, ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }

    public ResourceHolder() {}
}
