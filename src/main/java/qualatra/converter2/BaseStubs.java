/*
 * Declares an abstract base class whose methods all ignore their arguments and return null,
 * whatever values are passed, null ones included. Its fields are not touched by any of its
 * methods. Callers of any method must therefore handle a null result.
 */
package qualatra.converter2;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.HashMap;

import qualatra.dialogs2.Handler2;
import qualatra.matrix2.DimensionPickerFragment;

abstract class BaseStubs {
    transient PublicKey publicKey;
    private StringIndexOutOfBoundsException indexError;
    transient CharSequence sequenceText;
    private CryptoPrimitive cryptoPrimitive;
    /**
     * Static, so one value is shared by every instance of every subclass rather than held per
     * object.
     */
    static Handler2 configHolder;
    private SecurityManager securityManager;
    transient UnrecoverableKeyException keyError;
    /**
     * Also static, so it is shared across all subclass instances in the same way as configHolder.
     */
    static InvalidParameterException paramError;

    /**
     * Static, so it can be called without an instance; the result is null whatever error and float
     * are given.
     */
    public static Exception buildException(IllegalThreadStateException error, Float f) {
        return null;
    }

    private Exception createWriterException(CharArrayWriter writer, SecurityPermission permission) {
        return null;
    }

    public static LinkageError createLinkageError(CharSequence sequence, IllegalAccessException error, AlgorithmParameters parameters, ReflectiveOperationException error1, LineNumberReader reader, HashMap map) {
        return null;
    }

    private Closeable openCloseable(PrivilegedActionException error, Flushable flushable, KeyStore store, DimensionPickerFragment fragment) {
        return null;
    }

    public ZoneOffset createZoneOffset(IllegalAccessError error, DataInputStream stream, IOException error1) {
        return null;
    }

    /**
     * The synchronized modifier makes callers take the instance lock for the call, even though the
     * body only returns null.
     */
    public synchronized InvalidAlgorithmParameterException createAlgorithmException(Instant instant, ShortBuffer buffer) {
        return null;
    }

    /**
     * Being final, subclasses cannot override this method, so the null result holds for every
     * subclass.
     */
    public final AlgorithmParameterGenerator createGenerator(Serializable serializable) {
        return null;
    }

    public final Policy createPolicy(ObjectInput input) {
        return null;
    }

    public ObjectStreamClass createStreamClass(CryptoPrimitive primitive) {
        return null;
    }

    /**
     * A public constructor on an abstract class can only run as part of a concrete subclass's
     * construction.
     */
    public BaseStubs() {
    }
}
