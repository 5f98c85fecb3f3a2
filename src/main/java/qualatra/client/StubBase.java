/*
 * Declares a public base class with four fields and thirteen methods, each of which returns null
 * without reading its arguments or any field. No member calls another, so there is no data path,
 * shared state or call order to respect.
 */
package qualatra.client;

import java.io.BufferedOutputStream;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.SecureClassLoader;
import java.text.Bidi;
import java.text.MessageFormat;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.Comparator;

import qualatra.io2.MathJaxFragment;

public class StubBase {
    /**
     * Protected, so subclasses and classes in this package can reach it; nothing here assigns it,
     * so it stays null until set from outside.
     */
    protected MathJaxFragment handler;
    private BufferedOutputStream outputStream;
    /**
     * transient only keeps the field out of default Java serialization, which matters just if a
     * subclass is Serializable.
     */
    transient RoundingMode roundingMode;
    /**
     * Public and not final, so any caller can replace it; no method here reads it.
     */
    public String token="X19fTVV0dlhtWFdq";

    /**
     * Returns a boxed Byte that is always null, so unboxing it at a call site throws
     * NullPointerException.
     */
    private Byte readByte(){
        return null;
    }

    private BigInteger readBigInt(){
        return null;
    }

    private Permission buildPermission(CryptoPrimitive cryptoPrimitive, MessageFormat messageFormat
                       ) {
        return null;
    }

    /**
     * Static, so it needs no instance; the parameter is ignored.
     */
    public static AlgorithmParametersSpi buildParams(Cloneable ignoredCloneable
    ){return null;};

    /**
     * strictfp changes nothing here: the body does no floating-point work, and all code is strict
     * since Java 17.
     */
    public strictfp AllPermission buildPermissionForMonth(RoundingMode mode, YearMonth month,
                       KeyPair keyPair, KeyStore keyStore
    ){return null;};

    public strictfp UnsupportedOperationException buildUnsupported(AlgorithmParameters ignored, FileOutputStream stream, StrictMath math
    ){return null;};

    public InvalidClassException buildClassException(
                       ){return null;};

    public Error buildError(
                       ){return null;};

    public Comparator buildComparator(Externalizable ignored
    ){return null;};

    public strictfp YearMonth buildMonth(AbstractCollection ignored, ThreadDeath ignoredDeath, KeyStore ignoredKeyStore,
                       InvalidParameterException ignoredParameterException, UncheckedIOException ignoredException
    ){return null;};

    public Permission buildPermissionFromStream(ObjectInputStream stream, Object ignored, IllegalThreadStateException ignoredException
    ){return null;};

    public FileDescriptor buildFileDescriptor(SecureClassLoader ignoredSecureClassLoader, FilePermission filePermission, MessageDigest messageDigest,
                       Bidi ignoredBidi, java.lang.ClassLoader classLoader
    ){return null;};

    /**
     * final, so subclasses cannot override it; the null it returns cannot be thrown, since throw
     * null raises NullPointerException.
     */
    public final UnknownError buildUnknownError(){
        return null;
    };


}
