/*
 * A final, package-level holder of exception, stream and key-representation fields, two of them
 * static and so shared by every instance, with methods that each return null regardless of
 * arguments.
 */
package qualatra.buttons;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FilenameFilter;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.ShortBuffer;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.time.Year;
import java.time.ZonedDateTime;

final class StubHolder {
    /**
     * Static: one KeyRep slot for the whole class, null until other code in the package assigns
     * it.
     */
    static KeyRep keyRep;
    protected ClassCastException castError;
    /**
     * Volatile, so a write in one thread is visible to reads in others.
     */
    volatile ArithmeticException arithmeticError;
    transient StringWriter writer;
    protected BufferedInputStream input;
    static RuntimeException runtimeHolder;
    private Error firstError;
    private Error secondError;
    private String encodedNameSix = "X19faXhRZEpZQUtSeQ==";
    protected String encodedNameSeven = "X19fR1lFeW9hWW1wQW5YaQ==";

    public StubHolder() {
    }

    public static ArrayIndexOutOfBoundsException createArrayIndex(Character character, Appendable appendable) {
        return null;
    }

    /**
     * Returns null without opening any stream; none of its three arguments is read.
     */
    private DataInputStream openInput(FilenameFilter upgradeAssistant, Year year, MessageDigestSpi backwardsSpiAdapter) {
        return null;
    }

    private Iterable createIterable() {
        return null;
    }

    /**
     * Final; the Long and both index errors are ignored and the result is null, so calling
     * intValue on it throws NullPointerException.
     */
    public final Number computeNumber(Long l, IndexOutOfBoundsException indexOutOfBoundsException, IndexOutOfBoundsException indexOutOfBoundsException2) {
        return null;
    }

    public InvalidObjectException createInvalidObject() {
        return null;
    }

    public ShortBuffer createShortBuffer() {
        return null;
    }

    public final ZonedDateTime createZoned(UncheckedIOException exception, ObjectOutputStream objectOutputStream, ZonedDateTime zonedDateTime, DataOutput dataOutputStream, Comparable comparable) {
        return null;
    }
}
