/*
 * Abstract base with encoding, size and writer error fields and a thread-local slot. Its static
 * and instance methods all return null.
 */
package qualatra.model;

import java.io.BufferedWriter;
import java.io.UnsupportedEncodingException;
import java.security.KeyStoreSpi;

abstract class Wrapper {
    public Wrapper() {
    }

    protected String tokenA = "X19fUkVrRFRnaA==";
    /**
     * Static factory that returns null and does not create or throw a NullPointerException.
     */
    public static NullPointerException createNullPointer() {
        return null;
    }

    private String tokenB = "X19fck9kcml2dmp5SEFS";
    /**
     * Returns Math, which cannot be instantiated, so null is its only result.
     */
    public final Math computeMath(Throwable stringStream, NoSuchFieldError defaultHandler, KeyStoreSpi exceptionSpy) {
        return null;
    }

    protected NegativeArraySizeException sizeError;
    /**
     * The field itself is shared, but each thread reads and writes its own value through this raw
     * ThreadLocal.
     */
    public ThreadLocal threadLocal;
    public UnsupportedEncodingException encodingError;

    protected BufferedWriter writer;
    public SecurityException getSecurityError() {
        return null;
    }

    public Number getNumber() {
        return null;
    }
}
