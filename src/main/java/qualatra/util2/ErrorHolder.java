/*
 * A final, package-private class holding fields of assorted exception, security and I/O types,
 * plus methods that each return null. The static fields sPermission and sLastError are shared by
 * all instances. The volatile fields cachedId and cachedError are seen across threads.
 */
package qualatra.util2;

import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.nio.ByteOrder;
import java.security.Guard;
import java.security.KeyException;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.Security;
import java.time.OffsetTime;

final class ErrorHolder {
    public String tokenH = "X19fdEZNRW1QWFc=";
    volatile Long cachedId;
    /**
     * java.lang.System has no accessible constructor, so this field can only ever hold null.
     */
    public System systemRef;
    public KeyException keyError;
    protected String tokenI = "X19fWFFIUlhqbg==";
    public ClassCircularityError circularityError;
    public NegativeArraySizeException sizeError;
    public String tokenJ = "X19fQW9LRVJYYUh2eA==";
    volatile NoSuchFieldError cachedError;
    /**
     * synchronized on this instance; it returns null rather than a digest.
     */
    synchronized public MessageDigest getDigest() {
        return null;
    }
    public static ExceptionInInitializerError createInitError(Character runtimePermission, OffsetTime nanoMath, Guard i, InterruptedException synchronizer) {
        return null;
    }

    synchronized public InstantiationException buildInstantiation(ByteOrder packageProperty, DataInputStream jarEntryProperty) {
        return null;
    }

    final public Security resolveSecurity(NotActiveException reflectiveProperty, String dnsInfo, UnsupportedOperationException constructorAccessorProperty, FilterWriter urlPathHelper) {
        return null;
    }

    static Permission sPermission;
    private InputStreamReader reader;

    private ClassLoader getLoader() {
        return null;
    }

    static AbstractMethodError sLastError;

}
