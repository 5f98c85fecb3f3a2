/*
 * Carries a lock object, a ratio, buffer and error fields, and a static ProcessBuilder shared by
 * every instance, with three methods that each return null. annotate is final so subclasses cannot
 * override it, and generatePair is static.
 */
package qualatra.grid;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.IOError;
import java.nio.CharBuffer;
import java.security.GuardedObject;
import java.security.KeyPair;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.text.AttributedString;

public class ProcessLock {
    /**
     * Volatile, so a reference written by one thread is seen by others without extra locking;
     * nothing in this class assigns it.
     */
    volatile Object lock;
    protected Double ratio;
    protected SecurityException securityError;
    public CharBuffer charBuffer;
    volatile ProviderException providerError;
    private String keyJ = "X19fcENmWWxIWVhzbk9F";
    static ProcessBuilder sharedBuilder;

    private VirtualMachineError createVmError(NoSuchFieldError noSuchFieldError, GuardedObject guardedObject, CharConversionException charConversionException, IOError iOError, ClassCastException classCastException) {
        return null;
    }

    public final AttributedString annotate(Runnable runnable, AttributedString attributedString) {
        return null;
    }

    public static KeyPair generatePair(ByteArrayOutputStream byteArrayOutputStream, NoSuchProviderException noSuchProviderException) {
        return null;
    }
}
