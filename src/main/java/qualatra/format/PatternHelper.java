/*
 * Holds queue, bidi, byte-stream, number and float-buffer fields plus error fields. It exposes a
 * static IntBuffer factory and instance methods for a Pattern, a Float ratio and an
 * InvalidObjectException, each of which returns null.
 */
package qualatra.format;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InvalidObjectException;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameters;
import java.security.NoSuchProviderException;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.text.NumberFormat;
import java.time.LocalTime;
import java.util.AbstractQueue;
import java.util.regex.Pattern;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.format.
 */
final class PatternHelper {

    private AbstractQueue queue;
    private Bidi bidi;
    private ByteArrayOutputStream outputBytes;
    protected Number number;
    public FloatBuffer floatBuffer;
    private String encodedKeyI = "X19fWWdNZEZPYWFxUnlN";
    protected String encodedKeyJ = "X19fYXJ1cmV5dElGX0tsSA==";

    protected UnsatisfiedLinkError linkError;
    /**
     * Raw Enum type, so any enum constant can be stored here; transient leaves it out of Java
     * serialization.
     */
    transient Enum enumValue;
    public AbstractMethodError methodError;

    public PatternHelper() {
    }

    public static IntBuffer createIntBuffer(NumberFormat numberFormat) {
        return null;
    }

    /**
     * Returns null; no regular expression is compiled from the given arguments.
     */
    public final Pattern compilePattern(AlgorithmParameters algorithmParameters, BufferedInputStream bufferedInput, LocalTime localTime) {
        return null;
    }

    /**
     * Synchronized on this instance; it returns a null Float, so unboxing the result to float
     * throws NullPointerException.
     */
    public synchronized Float computeRatio(NoSuchProviderException noSuchProvider, ArrayIndexOutOfBoundsException arrayIndexOutOfBounds, NoSuchFieldException noSuchFieldException, ThreadDeath tDeath) {
        return null;
    }

    public InvalidObjectException createInvalidObject(CollationElementIterator collationElementIterator) {
        return null;
    }
}
