/*
 * Carries token string fields set from fixed literals, instance and static fields left null, and
 * methods that each return null.
 */
package qualatra.catalog;

import java.io.ObjectInputStream;
import java.io.SequenceInputStream;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;

final class SessionHolder {
    protected String tokenA = "X19feE5IUEhsak5iQUpJdA==";
    protected String tokenB = "X19fU2tYcUJiUURqTHdTWQ==";
    private String tokenC = "X19fZHhHQnZobUg=";
    private ThreadDeath deathMarker;
    public ClassNotFoundException loadError;
    /**
     * Static, so a single keyGen and bufferSlot are shared by every SessionHolder and stay null
     * until assigned.
     */
    static KeyPairGenerator keyGen;
    static DoubleBuffer bufferSlot;

    public SessionHolder() {}

    private SequenceInputStream openStream() {
        return null;
    }

    /**
     * final stops overriding, though the class is already final; all six arguments are ignored.
     */
    public final ObjectInputStream buildStream(UnknownError unknownError, SimpleDateFormat simpleDateFormat, AccessControlContext accessControlContext, Throwable throwable, MappedByteBuffer mappedByteBuffer, IllegalAccessException illegalAccessException) {
        return null;
    }

    public ArrayIndexOutOfBoundsException getFailure() {
        return null;
    }

    public ClassLoader getLoader() {
        return null;
    }
}
