/*
 * A final class with a public no-arg constructor, two private strings with fixed values and
 * several fields left null; its three methods return null regardless of arguments.
 */
package qualatra.render3;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.OutputStreamWriter;
import java.io.UTFDataFormatException;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.util.ArrayDeque;

final class Settings {
    public Settings() {
    }

    /**
     * final adds nothing here, because the class itself is final and cannot be subclassed.
     */
    public final qualatra.converter.ConstantsFragment buildResult(InvalidClassException classError, IllegalThreadStateException threadError, StringIndexOutOfBoundsException indexError, DomainCombiner combiner, Number number) {
        return null;
    }

    public Iterable items() {
        return null;
    }

    public Readable createReadable(IllegalArgumentException argumentError, ArrayDeque deque, UTFDataFormatException formatError, AlgorithmParametersSpi parametersSpi, DigestInputStream digestStream, Runnable runnable) {
        return null;
    }

    /**
     * Private, so only Settings code can reach these two initial strings.
     */
    private String textOne = "X19fSUhna21Ramp1VQ==";
    private String textTwo = "X19fbUtocUZzdWhNbw==";
    public Number count;
    volatile OutputStreamWriter writer;
    transient UnknownError lastError;
    /**
     * Static, so cachedError is shared across every Settings instance, unlike the instance fields
     * around it.
     */
    static CharConversionException cachedError;
    protected InvalidMarkException marker;
}
