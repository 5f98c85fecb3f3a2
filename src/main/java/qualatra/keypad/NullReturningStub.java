/*
 * Groups fields of library types with methods that take assorted library-typed parameters and
 * return null without reading them. The class keeps no state between calls, and no call order
 * matters. Every method returns null, so callers must null-check any result before using it.
 */
package qualatra.keypad;

import qualatra.converter.ConstantsFragment;

import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.Flushable;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.text.FieldPosition;
import java.time.ZoneOffset;
import java.util.Locale;

public class NullReturningStub {
    protected MessageDigest digest;
    transient BufferUnderflowException underflow;
    protected AuthProvider provider;

       /**
        * Boxed, so it starts as null rather than zero.
        */
       protected Integer index;

    transient Throwable failure;

    /**
     * Ignores all four arguments, including the exception and error instances passed in, and
     * returns null instead of throwing them.
     */
    public SequenceInputStream openSequence (StringReader reader, FieldPosition position, SecurityException securityException, IllegalAccessError e) {
        return null;
    }

    private ObjectOutput createOutput( SecurityPermission l, ThreadLocal s, KeyStore m ) {

        return null;
    }

    /**
     * Holds this instance's monitor while it returns null, so it cannot run at the same time as
     * the other synchronized methods on the same object.
     */
    public synchronized NoSuchFieldError createFieldError( PipedWriter pw, Runnable r, SignatureSpi spi, VerifyError verifyError, NotSerializableException notSerializable ) {
        return null;
    }

    public final IncompatibleClassChangeError createClassChangeError (FileDescriptor fd, ConstantsFragment c, IllegalArgumentException illegalArgument, Throwable t, StringBuffer sb)
    { return null; }
    /**
     * Returns null whatever file, signer, output or enum value is passed.
     */
    public ObjectInputValidation        createValidation (RandomAccessFile file, CodeSigner cs, DataOutput o, Enum e)
    { return null; }
    public synchronized SerializablePermission   createPermission (Timestamp ts, Long l)
    { return null; }
    public strictfp Throwable  createThrowable(Locale l, NotSerializableException notSerializable, AlgorithmParameterGenerator apg)
    { return null; }
    /**
     * Takes no arguments and returns null instead of an exception object.
     */
    public synchronized SecurityException     createSecurityException ( )
    { return null; }

    /**
     * Returns null for all six arguments, none of which is checked.
     */
    public strictfp ZoneOffset          createOffset (ObjectInputValidation validation, BufferOverflowException be, Certificate crt, Flushable fl, AccessController ac, MessageDigestSpi  md)
    { return null; }

}
