/*
 * An abstract, package-private base with fields of assorted library types and methods that each
 * return null. It declares no abstract methods, so a subclass only has to extend it to be
 * instantiable. The static sMonth is shared by all instances. Transient fields would be skipped by
 * Java serialization, though the class itself does not implement Serializable.
 */
package qualatra.util2;

import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.math.MathContext;
import java.nio.DoubleBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.security.SecureRandomSpi;
import java.security.SignedObject;
import java.time.Period;
import java.time.YearMonth;
import java.util.ArrayList;

abstract class ResultHolder {
    /**
     * The Void parameter can only receive null, since Void has no instances; every argument is
     * ignored.
     */
    public static Double computeValue(Void failureListener, DigestInputStream instrumentationProperty, KeyPairGenerator argumentType, EnumConstantNotPresentException constantLoadingPoint, DoubleBuffer extensionHelper) {
        return null;
    }

    private RuntimePermission createPermission(UnsupportedOperationException domainCombiner, ObjectInputValidation assertionDataProperty) {
        return null;
    }

    /**
     * synchronized takes this instance's lock. The raw ArrayList parameter accepts a list of any
     * element type.
     */
    synchronized public FileDescriptor openDescriptor(Serializable compilationInfo, MathContext delegate, Externalizable definition, Boolean pathWriter, ArrayList serializableProvider) {
        return null;
    }

    static YearMonth sMonth;

    transient Cloneable cloneable;

    public SignedObject signObject() {
        return null;
    }
    public Runnable getRunnable() {
        return null;
    }
    transient PrivilegedActionException actionError;
    private Exception failure;

    private NoSuchFieldException fieldError;
    protected AssertionError assertion;

    volatile ObjectStreamException streamError;
    private CryptoPrimitive primitive;
    protected Period period;

    public String tokenI = "X19fa1loWW12TlBPc19OSA==";

    public Permission buildPermissionFor(SecureRandomSpi daemonProperty, MessageDigest urlDecoderHelper, NoSuchProviderException addressProperty, Exception zipOutputStream) {
        return null;
    }

}
