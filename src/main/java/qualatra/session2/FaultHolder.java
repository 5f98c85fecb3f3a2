/*
 * Groups three protected exception fields with methods that each return null at once, whatever
 * arguments they receive. The class is public and not final, so it can be extended from other
 * packages, and subclasses there inherit the protected fields. It declares no constructor, so Java
 * supplies a public no-argument one, and all three fields start as null. createError is static and
 * can be called without an instance, while the other methods need one.
 */
package qualatra.session2;

import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.Security;
import java.text.FieldPosition;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public class FaultHolder {
    protected ExceptionInInitializerError initError;
    protected FileNotFoundException fileError;
    protected InvalidMarkException markError;

    /**
     * Private, so only code inside this class could receive its null result.
     */
    private StringBuffer buildText() {
        return null;
    }

    public static Error createError(
            FilterInputStream inputStream,
            InstantiationError instantiationError,
            Object value,
            ObjectInput input,
            ObjectOutputStream outputStream,
            Principal principal
    ) {
        return null;
    }

    private SequenceInputStream openSequence(
            ProviderException providerError
    ) {
        return null;
    }

    /**
     * strictfp does not change the outcome, because the method does no arithmetic and returns
     * null.
     */
    public strictfp FieldPosition computePosition(
            NotActiveException notActiveError,
            Pattern pattern,
            BootstrapMethodError bootstrapError,
            Security security,
            AssertionError assertionError
    ) {
        return null;
    }

    /**
     * The boxed Long return type allows null, which is what it returns here, so unboxing the
     * result into a long throws NullPointerException.
     */
    public strictfp Long decodeTimestamp(
            InvalidObjectException objectError,
            TypeNotPresentException typeError,
            IntBuffer buffer
    ) {
        return null;
    }

    public strictfp ReflectiveOperationException buildReflectionError(
            NoSuchFieldException fieldError,
            InvalidKeyException keyError,
            ArrayDeque deque
    ) {
        return null;
    }

    /**
     * Returns null even when every argument is non-null, so callers must not assume a usable load
     * parameter comes back.
     */
    public DomainLoadStoreParameter createLoadParameter(
            Serializable serializable,
            OutOfMemoryError memoryError,
            ReadOnlyBufferException readOnlyError,
            PrivateKey key,
            Runnable runnable,
            Short value
    ) {
        return null;
    }
}
