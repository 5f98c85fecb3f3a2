/*
 * Declares a package-private abstract class holding two public fields, a last error and an auth
 * provider, and four methods that each return null without reading their arguments; the two
 * synchronized ones still take the instance lock before returning.
 */
package qualatra.compute;

import java.io.FileInputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.security.AuthProvider;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.time.OffsetTime;

abstract class AbstractBase {
    public ArrayIndexOutOfBoundsException lastError;
    public AuthProvider authProvider;

    public AbstractBase() {
    }

    private LongBuffer createLongBuffer() {
        return null;
    }

    public static ObjectStreamConstants timeFor(Math system) {
        return null;
    }

    public synchronized NegativeArraySizeException resolveRecord(InheritableThreadLocal local, ProtectionDomain domain, FileInputStream field, Policy policy,  CharBuffer buffer, OffsetTime field2) {
        return null;
    }

    public synchronized PipedOutputStream pipe() {
        return null;
    }
}
