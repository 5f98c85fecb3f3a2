/*
 * Holds key-store, stream, thread-group and buffer fields next to helper methods, each of which
 * returns null without reading its arguments or any field. Apart from the two string fields set at
 * declaration, nothing here assigns the fields, so they stay null until other code sets them.
 */
package qualatra.holders5;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DomainCombiner;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivilegedAction;
import java.text.CollationKey;

public class KeyHolder {
    private String encodedTokenD = "X19fQmtPQUxCY05RT2JldGY=";

    /**
     * volatile, so a combiner stored on one thread is seen by other threads reading this field.
     */
    volatile DomainCombiner domainCombiner;
    private ThreadGroup threadGroup;
    private Long cachedLong;
    private ByteOrder resolveByteOrder(){ return null;}
    public WriteAbortedException abortedWrite;
    protected ClassCastException castError;
    private InputStream sourceStream;
    transient Integer cachedInteger;
    private Runtime runtimeInstance(){ return null;}
    protected String encodedTokenE = "X19fTUl4eEVxdXdqSw==";

    private NegativeArraySizeException negativeSizeError(){ return null;}
    /**
     * transient like cachedInteger, so Java serialization skips the key store.
     */
    transient KeyStore keyStore;
    /**
     * Private and ignores all five arguments, returning null instead of an action to run.
     */
    private PrivilegedAction buildPrivileged(
            final ReadOnlyBufferException readOnlyError,
            final UnsupportedEncodingException encodingError,
            final KeyPair keyPair,
            final StackTraceElement element,
            final Exception exception
    ){ return null;}
    protected StringBuffer textBuffer;
    /**
     * Static and public, so it can be called without an instance; it returns null for any pair of
     * arguments.
     */
    public static LongBuffer toLongBuffer(final ArithmeticException arithmeticError, final CollationKey collationKey){ return null;}
    volatile FileInputStream fileInput;
}
