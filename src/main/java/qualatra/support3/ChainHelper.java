/*
 * Public helper class with fields of stream, exception, number and permission types that no code
 * here reads or assigns. Its methods each return null whatever they are given.
 */
package qualatra.support3;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.math.BigInteger;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.Key;
import java.security.PKCS12Attribute;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SignedObject;
import java.text.CollationElementIterator;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.time.Period;
import java.util.AbstractMap;
import java.util.regex.Matcher;

public class ChainHelper {
    protected IOException ioException;
    protected StackOverflowError stackOverflowError;
    protected IOException secondIoException;
    /**
     * transient matters only under Java serialization, and this class does not implement
     * Serializable.
     */
    transient PrintStream printStream;
    private DataOutputStream dataOutputStream;
    protected FilterInputStream filterInputStream;
    private AllPermission allPermission;
    /**
     * volatile makes writes visible across threads; nothing in this class writes it.
     */
    volatile Long longValue;
    transient DateTimeException dateTimeException;
    transient BigInteger bigInteger;
    volatile ArithmeticException arithmeticException;
    volatile Object value;

    public strictfp Runtime runtime(PushbackInputStream inputStream, DataOutputStream outputStream) {
        return null;
    }

    /**
     * synchronized locks on the instance; matcher, map and period all take that lock before
     * returning null.
     */
    public synchronized Matcher matcher() {
        return null;
    }

    public synchronized AbstractMap map(FileOutputStream stream, PKCS12Attribute attribute, Cloneable cloneable, FileOutputStream secondStream, MessageFormat format, String text) {
        return null;
    }

    public Guard guard() {
        return null;
    }

    public synchronized Period period(SequenceInputStream stream, Provider provider, CryptoPrimitive primitive) {
        return null;
    }

    /**
     * Returns null. System has no public constructor, so callers can pass only null for system.
     */
    public MessageFormat messageFormat(FieldPosition position, System system, SignedObject signedObject) {
        return null;
    }

    private IllegalThreadStateException threadStateException() {
        return null;
    }

    /**
     * final, so subclasses cannot override it; all five arguments are ignored.
     */
    public final Runnable runnable(PublicKey publicKey, CollationElementIterator iterator, UnsatisfiedLinkError linkError, Key key, UnsatisfiedLinkError secondLinkError) {
        return null;
    }
}
