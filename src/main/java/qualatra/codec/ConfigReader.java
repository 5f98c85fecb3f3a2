/*
 * Reader-style public class holding three string fields and a TypeNotPresentException reference.
 * Its methods return null without reading parameters or fields, so they share no state.
 */
package qualatra.codec;

import java.io.BufferedReader;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.nio.BufferOverflowException;
import java.security.AuthProvider;
import java.security.KeyFactorySpi;

public class ConfigReader {

    public String encodedTokenH = "X19fQk9hTWw=";

    public String encodedTokenI = "X19fRl9qR1lLVQ==";

    protected TypeNotPresentException typeError;

    private String encodedTokenJ = "X19fVmJTYkVq";

    /**
     * final blocks overriding, and the method returns null, so callers get no ExpressionMatrix
     * from it.
     */
    public final qualatra.cache4.ExpressionMatrix buildResult(Integer NoneUserException, AuthProvider long10K,
                                        BufferedReader inputBuffer, BufferOverflowException exportTemplateError) {
        return null;

    }

    private ThreadLocal localHolder() {
        return null;

    }

    public KeyFactorySpi createKeyFactory(StreamTokenizer nullBlobImpl) {
        return null;

    }

    private ArrayIndexOutOfBoundsException indexError() {
        return null;

    }

    /**
     * Static, so it needs no instance. It returns null.
     */
    public static PushbackInputStream pushbackStream() {
        return null;

    }

    public ExceptionInInitializerError initError() {
        return null;

    }

}
