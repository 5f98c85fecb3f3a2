/*
 * Collects public and private helpers tied to key material, files and formatting, each returning
 * null for any input, alongside a mix of instance and static fields. Static fields such as
 * storeError and interruption are shared by every instance, so a value written through one helper
 * is visible through all of them. Callers get no result from any method and must check for null
 * before use.
 */
package qualatra.codec5;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.ObjectStreamConstants;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.ReadOnlyBufferException;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.AbstractList;

public class KeyStoreHelper {
    private Comparable comparable;
    public RandomAccessFile openRandom() {
        return null;
    }

    /**
     * strictfp asks for strict IEEE 754 floating-point evaluation, though the body does no
     * arithmetic; the result is null for any collator, including null.
     */
    public strictfp ReadOnlyBufferException readonlyError(
            final Collator colat) {
        return null;
    }

    private NumberFormatException buildNumberError(final CharConversionException conver,
                                                   final Short srt, final AbstractList item,
                                                   final StackOverflowError error, final BufferedReader reader,
                                                   final UncheckedIOException unchecked) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it yields null, and StrictMath's private
     * constructor means no instance could be created here anyway.
     */
    public static StrictMath createMath() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null and opens no file, whatever
     * arguments it is given.
     */
    public final FileWriter openFileWriter(final ThreadGroup th,
                                           final StackOverflowError stack, final IllegalThreadStateException ilth,
                                           final FilterOutputStream fil) {
        return null;
    }

    public Provider provider;
    public DataOutputStream dataOut;
    public final PublicKey publicKeyFor(final ObjectStreamConstants consts) {
        return null;
    }

    public strictfp Package packageOf() {
        return null;
    }

    protected UnsupportedClassVersionError versionError;
    public final KeyRep keyRepFor(final StringBuilder builder,
                                  final EOFException eof, final LocalDate local, final Writer writer) {
        return null;
    }

    static KeyStoreException storeError;
    private EnumConstantNotPresentException constantError;
    private StrictMath mathHelper;
    static InterruptedException interruption;
    public FileDescriptor descriptor() {
        return null;
    }

    public strictfp SecureRandom secureRandomFor(
            final NoSuchFieldError error, final SequenceInputStream stream,
            final DecimalFormatSymbols symb, final KeyException key) {
        return null;
    }

    public ClassLoader loader;
    public ZonedDateTime zonedTime;
    /**
     * Public, non-final instance string set to a fixed literal at construction, so any caller can
     * overwrite it.
     */
    public String tagI = "X19fSExfTVdZS2VhaWc=";
}
