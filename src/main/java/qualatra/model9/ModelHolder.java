/*
 * Final, package-private holder, so it cannot be subclassed. It has four static fields shared by
 * all instances and two instance fields. Every method returns null whatever it is passed; the
 * three private ones can be called only inside this class, and createPermission is static and
 * needs no instance.
 */
package qualatra.model9;

import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.Principal;
import java.security.SecureClassLoader;
import java.security.Security;
import java.security.SignatureException;
import java.time.DateTimeException;
import java.time.ZoneOffset;

final class ModelHolder {

    /**
     * Void cannot be instantiated, so this field can hold only null.
     */
    static Void voidSlot;
    static Closeable closer;
    static Security securityHolder;
    static VerifyError verifyError;
    /**
     * Protected in a final class has no subclass to serve, so it acts as package access here.
     */
    protected PipedOutputStream pipe;

    public KeyPairGenerator keyGenerator;

    public ModelHolder() {
    }




    private ByteArrayInputStream createStream(Exception error, String text) {
        return null;
    }

    private DomainCombiner createCombiner(
            ObjectOutputStream stream,
            ByteArrayInputStream byteStream,
            Principal principal,
            KeyPairGeneratorSpi spi,
            ZoneOffset offset,
            ArrayStoreException error
    ) {
        return null;
    }

    public static BasicPermission createPermission(AlgorithmParameterGeneratorSpi spi,
            IOException error) {
        return null;
    }



    /**
     * strictfp only governs floating-point arithmetic in the body, and this body does none.
     */
    public strictfp Number createNumber(SignatureException error) {
        return null;
    }


    public BufferOverflowException createBufferError(SecureClassLoader loader,
            VectorDimDialog dialog,
            CharArrayReader reader,
            DataInputStream stream,
            Byte marker) {
        return null;
    }


    /**
     * StrictMath cannot be instantiated, so its parameter can only ever receive null.
     */
    public TypeNotPresentException createTypeError(KeyPairGenerator generator, StrictMath math) {
        return null;
    }


    public GuardedObject createGuard(NoClassDefFoundError error) {
        return null;
    }

    private DomainLoadStoreParameter createRange(DateTimeException error) {
        return null;
    }







}
