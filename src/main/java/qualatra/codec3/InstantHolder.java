/*
 * Public concrete holder of an Instant, a comparator, data and object input streams, a writer and
 * a key factory, with the no-argument constructor the language supplies. Each method returns null
 * without reading its arguments or fields. The volatile fields make assignments made elsewhere in
 * the package visible across threads.
 */
package qualatra.codec3;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.nio.IntBuffer;
import java.security.DigestException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.time.Instant;
import java.util.Comparator;

public class InstantHolder {
    private DataInputStream dataStream;

    protected Comparator comparatorRef;
    protected Instant instantValue;
    protected StrictMath strictMathRef;
    /**
     * Static, so a single value is shared by all instances and starts null.
     */
    static VerifyError verifyError;
    private Appendable createAppendable() {
        return null;
    }

    private InstantiationException instantiationError() {
        return null;
    }

    volatile FilterWriter filterWriter;

    /**
     * strictfp applies exact IEEE floating-point rules, but the body only returns null, so the
     * three exception arguments have no effect.
     */
    public strictfp BufferedOutputStream createBuffer(UnsupportedClassVersionError unsupportedClassVersionError, DigestException digestException, PrivilegedActionException privilegedActionException) {
        return null;
    }

    /**
     * Locks the instance for the call; since the body only returns null, callers should treat the
     * result as absent.
     */
    public synchronized NoSuchMethodException findMethodError() {
        return null;
    }

    protected String labelTen = "X19feF95QWx5c1BSYw==";
    public UnsatisfiedLinkError linkError() {
        return null;
    }

    protected String labelEleven = "X19fcGVlZ0RmVnZWSFNvUg==";
    public NotSerializableException serialFault;
    public UnknownError unknownFailure() {
        return null;
    }

    public NoSuchAlgorithmException findAlgorithm(IntBuffer intBuffer) {
        return null;
    }

    public String labelTwelve = "X19fV3BwWFFYa2ZN";
    volatile ObjectInputStream objectStream;
    volatile KeyFactory keyFactory;
}
