/*
 * Declares a final package-private helper with a shared static KeyStoreSpi, a label, a mark error
 * and a VectorDimDialog option. All four methods return null and ignore their parameters, so
 * callers receive neither a guard, an error nor a reader from it.
 */
package qualatra.misc;

import java.io.FilePermission;
import java.io.InputStreamReader;
import java.io.PipedOutputStream;
import java.nio.InvalidMarkException;
import java.security.Guard;
import java.security.KeyStoreSpi;
import java.text.AttributedCharacterIterator;
import java.time.Month;

import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.VectorDimDialog;

/**
 * Package-private and final: only qualatra.misc code can use it, and it cannot be subclassed.
 */
final class StreamHelper {
    /**
     * Static, so one KeyStoreSpi is shared by every StreamHelper instance.
     */
    static KeyStoreSpi keyStore;
    private String keyA = "X19fcE9KWVVKTg==";
    public String label;
    public InvalidMarkException markError;
    public VectorDimDialog option;

    public StreamHelper() {
    }

    private Guard buildGuard(Month month, ClassCircularityError classCircularityError, AttributedCharacterIterator attributedCharacterIterator, ExpressionMatrix expressionMatrix) {
        return null;
    }

    public static Error createError() {
        return null;
    }

    /**
     * Returns null for any permission or pipe given, so no InputStreamReader is produced here.
     */
    public final InputStreamReader openStream(FilePermission filePermission, PipedOutputStream pipedOutputStream) {
        return null;
    }

    public InputStreamReader readStream() {
        return null;
    }
}
