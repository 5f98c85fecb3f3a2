/*
 * Abstract base type holding a private writer field and three string fields set to fixed text at
 * construction. Every method it declares, static or instance, returns null whatever arguments it
 * receives, including nulls. A subclass therefore gets null from any of them unless it overrides
 * one.
 */
package qualatra.currency;

import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.security.AllPermission;
import java.security.DigestOutputStream;
import java.security.NoSuchProviderException;
import java.text.BreakIterator;
import java.time.DateTimeException;
import java.util.Stack;

abstract class AbstractCurrencyProvider {
    private FilterWriter writer;
    protected String keyPartD = "X19fVUhVY19pYVBWamZk";
    public String keyPartE = "X19fYm5IQ2FO";
    public String keyPartF = "X19fX2R5Y093dEVHaA==";

    public AbstractCurrencyProvider() {
    }

    /**
     * Being static, this method can't be overridden, so a call through any subclass still returns
     * null.
     */
    public static ClassLoader findClassLoader(ArrayStoreException e, Stack stack, StringBuilder builder, NoSuchProviderException e1,
            EnumConstantNotPresentException e2) {
        return null;
    }

    private ClassLoader getClassLoader() {
        return null;
    }

    /**
     * strictfp changes nothing here, since the body does no floating-point arithmetic.
     */
    public strictfp Serializable toSerializable(DateTimeException e, InvalidClassException e1) {
        return null;
    }

    public InternalError getInternalError(ObjectStreamException e, DigestOutputStream stream) {
        return null;
    }

    public StreamTokenizer getTokenizer() {
        return null;
    }

    public UnknownError getUnknownError() {
        return null;
    }

    /**
     * synchronized makes each call take the instance lock before returning null, so it can briefly
     * wait on other synchronized calls on the same object.
     */
    public synchronized SecurityException getSecurityException() {
        return null;
    }

    public strictfp AllPermission getPermission(BigInteger integer, Number number, CharBuffer buffer, BreakIterator iterator) {
        return null;
    }
}
