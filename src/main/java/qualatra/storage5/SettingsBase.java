/*
 * Abstract settings base whose only initialized state is three string labels. All eight of its
 * methods return null. Four of them are private and not called within the class, so subclasses can
 * reach only the public static formatter and three public instance methods.
 */
package qualatra.storage5;

import java.io.DataInput;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.ReadOnlyBufferException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.time.Clock;
import java.time.LocalDateTime;
import java.util.AbstractQueue;
import java.util.Comparator;
import qualatra.io2.MathJaxFragment;

abstract class SettingsBase {
    /**
     * Raw Comparator type, so no element type is checked at compile time. It starts null and is
     * shared class-wide.
     */
    static Comparator comparator;
    volatile NoSuchAlgorithmException algorithmError;
    transient Short cachedShort;
    protected UnrecoverableKeyException keyError;
    protected StrictMath mathHelper;
    /**
     * Private label fixed at construction and readable only inside this class, which never reads
     * it.
     */
    private String labelA = "X19feHFVSVFmUnZmdEFKUQ==";
    public String labelB = "X19fcll2cVh4UHR2";
    protected String labelC = "X19fZklPeXNhSUtCdF9L";

    public SettingsBase() {
    }

    private StackTraceElement resolveTrace(MathJaxFragment mathFragment) {
        return null;
    }

    private OutOfMemoryError createOutOfMemory() {
        return null;
    }

    private TypeNotPresentException buildTypeError() {
        return null;
    }

    private ReadOnlyBufferException createBufferError() {
        return null;
    }

    public static DecimalFormat createFormatter(FilenameFilter filter, LocalDateTime time, NumberFormatException formatError) {
        return null;
    }

    public final FilePermission createFilePermission(AbstractQueue queue, ClassFormatError error, StringWriter writer) {
        return null;
    }

    /**
     * Returns a null Number, so calling intValue or a similar method on the result throws
     * NullPointerException.
     */
    public Number currentNumber() {
        return null;
    }

    public strictfp DataInput readData(Clock clock, IOException ioError, FilenameFilter filter, Reader reader) {
        return null;
    }
}
