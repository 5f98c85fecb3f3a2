/*
 * Public holder of a signature, a thread-local, a print writer and error fields, all starting null
 * and with no methods.
 */
package qualatra.security3;

import java.io.PrintWriter;
import java.security.Signature;

public class SignatureHolder {
    private ThreadLocal localValue;

    public NoClassDefFoundError classDefError;
        public Signature signature;

        public SecurityException securityError;

    protected PrintWriter printer;
    protected UnknownError unknownError;
}
