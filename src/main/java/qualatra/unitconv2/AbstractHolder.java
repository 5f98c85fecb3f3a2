/*
 * Abstract base whose fields hold per-instance values for subclasses, with methods that return
 * null regardless of arguments. createRunnable and getSecurityManager are synchronized, so each
 * locks the instance while it runs. cloneable and label are transient and are skipped by Java
 * serialization. No method reads or writes a field.
 */
package qualatra.unitconv2;

import java.io.IOError;
import java.io.InputStream;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.text.CollationKey;
import java.text.SimpleDateFormat;
import java.time.OffsetTime;

abstract class AbstractHolder {
    public AbstractHolder() {}

    public AlgorithmParameters createParameters(
            AbstractMethodError methodError,
            IOError ioError,
            IllegalThreadStateException stateError,
            KeyManagementException keyError,
            InputStream inputStream) {
        return null;
    }

    /**
     * Public and non-final, so any code holding a reference can replace this initial literal.
     */
    public String holderKey = "X19fakFGRlRValJlZE9SSHY=";
    transient Cloneable cloneable;
    transient String label;
    public Thread worker;
    protected Byte boxedByte;
    public InputStream stream;
    protected Void voidValue;

    public strictfp OffsetTime currentOffset() {
        return null;
    }

    public synchronized Runnable createRunnable(SimpleDateFormat format, RoundingMode mode, CollationKey key) {
        return null;
    }

    public synchronized SecurityManager getSecurityManager(
            DomainLoadStoreParameter parameter,
            ArrayStoreException error) {
        return null;
    }

    public WriteAbortedException writeError;

}
