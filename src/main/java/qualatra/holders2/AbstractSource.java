/*
 * Defines a package-private abstract base holding exception-typed fields and a name field, plus
 * methods that each return null without reading their arguments or any field. The two final
 * methods cannot be overridden, so they return null for every subclass; the other methods may be
 * overridden.
 */
package qualatra.holders2;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOError;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.ProviderException;
import java.text.CollationElementIterator;
import java.time.OffsetDateTime;

abstract class AbstractSource {
    public ObjectStreamField field;
    public GeneralSecurityException generalError;
    protected IllegalMonitorStateException monitorError;
    protected NumberFormatException numberError;
    /**
     * Private and set to an empty string; no method here reads or writes it.
     */
    private String name = "";
    protected UnsupportedEncodingException encodingError;

    public AbstractSource() {
    }

    public final CloneNotSupportedException copyClosable(Closeable closeable, ClassLoader classLoader, IOError iOError, Byte b, PipedOutputStream pipedOutputStream) {
        return null;
    }

    public final InvalidParameterException createParam(OffsetDateTime offsetDateTime, Flushable flushable, InvalidAlgorithmParameterException invalidAlgorithmParameterException, StringBuilder sb) {
        return null;
    }

    /**
     * Returns null rather than a BigDecimal, so any arithmetic on the result needs a null check
     * first.
     */
    public BigDecimal toDecimal() {
        return null;
    }

    /**
     * Returns null instead of an exception object, so throwing the result raises a
     * NullPointerException.
     */
    public UnsupportedOperationException makeUnsupported() {
        return null;
    }

    public Number measure() {
        return null;
    }

    public NotActiveException fetchNotActive() {
        return null;
    }

    /**
     * Both synchronized methods lock the instance, so a call to one waits while another thread is
     * inside either of them.
     */
    public synchronized ObjectInput openInput(ObjectStreamClass objectStreamClass) {
        return null;
    }

    public synchronized CodeSigner signWith(InvalidParameterException invalidParameterException, CollationElementIterator collationElementIterator, ReflectiveOperationException reflectiveOperationException, Appendable appendable, InvalidClassException invalidClassException, ProviderException providerException) {
        return null;
    }
}
