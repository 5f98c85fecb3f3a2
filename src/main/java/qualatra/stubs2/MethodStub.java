/*
 * Holds four fields of reader and error types and three getters that each return null;
 * getKeyFactory is static, so it can be called without an instance.
 */
package qualatra.stubs2;

import java.io.FilterWriter;
import java.io.PushbackReader;

public class MethodStub {
    public PushbackReader reader;
    protected NoSuchMethodError methodFault;
    volatile InterruptedException threadFault;
    volatile LinkageError linkageFault;

    public static java.security.KeyFactory getKeyFactory() {
        return null;
    }

    public CloneNotSupportedException getCloneFault() {
        return null;
    }

    public FilterWriter getFilterWriter() {
        return null;
    }
}
