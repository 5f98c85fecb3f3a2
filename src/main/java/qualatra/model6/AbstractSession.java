/*
 * Declares a package-private abstract base whose static buffer, loader and reader are shared by
 * every instance, next to per-instance buffers, streams, permissions and a formatter; nothing here
 * assigns any of them. Its only method, currentError, returns null and does not read the failure
 * field.
 */
package qualatra.model6;

import java.io.FilterReader;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.math.BigDecimal;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.text.MessageFormat;

abstract class AbstractSession {
    static ShortBuffer sharedBuffer;
    static SecureClassLoader classLoader;
    static FilterReader reader;
    /**
     * Volatile, so a failure stored by one thread is seen by others.
     */
    volatile ArrayIndexOutOfBoundsException failure;
    public String keyA = "X19fWFNNRVQ=";
    protected String keyB = "X19fdWpDTFdH";
    private Math calculator;
    transient AlgorithmParameterGeneratorSpi generator;
    transient ObjectInput input;
    public BigDecimal amount;
    public ObjectOutput output;
    public Permissions permissions;
    protected ShortBuffer pendingBuffer;
    protected MessageFormat formatter;
    public AbstractSession() {
    }

    public IndexOutOfBoundsException currentError() {
        return null;
    }
}
