/*
 * Declares a final class that cannot be extended, holds no state, and has methods that each return
 * null and ignore every argument. Because nothing is shared between calls, they may run in any
 * order. Callers of any method, including the static createSequence, receive null and must check
 * for it before use.
 */
package qualatra.display2;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamClass;
import java.io.SequenceInputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.CodeSource;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.PublicKey;
import java.text.BreakIterator;
import java.util.Locale;

final class FallbackProvider {
    private Iterable buildIterable(ByteOrder byteOrder0, VerifyError verifyError0, BufferUnderflowException bufferUnderflowException0, DataOutputStream dataOutputStream0, ThreadLocal threadLocal0, ReadOnlyBufferException readOnlyBufferException0) {
        return null;
    }

    /**
     * Static, so it needs no instance; the result is null whatever the two arguments are.
     */
    public static SequenceInputStream createSequence(KeyPairGeneratorSpi keyPairGeneratorSpi0, FileFilter fileFilter0) {
        return null;
    }

    private Readable createReadable(InputStream inputStream0, UnknownError unknownError0, ClassCircularityError classCircularityError0, Thread thread0) {
        return null;
    }

    /**
     * Synchronized on the instance; the class has no fields, so the lock only makes callers on one
     * object wait for each other.
     */
    public synchronized Comparable resolveComparable(ObjectInputValidation objectInputValidation0, KeyRep keyRep0, CodeSource codeSource0) {
        return null;
    }

    /**
     * Returns the exception instead of throwing it, and the value is null, so a caller that writes
     * throw buildException(...) gets a NullPointerException.
     */
    public IOException buildException(ObjectInputValidation objectInputValidation0, Exception exception0, BufferedWriter bufferedWriter0, IllegalMonitorStateException illegalMonitorStateException0, Locale locale0) {
        return null;
    }

    public AssertionError createAssertion(NoSuchAlgorithmException noSuchAlgorithmException0, PKCS12Attribute pKCS12Attribute0, PublicKey publicKey0, BreakIterator breakIterator0, ObjectStreamClass objectStreamClass0) {
        return null;
    }

    public strictfp Enum resolveEnum(IllegalMonitorStateException illegalMonitorStateException0) {
        return null;
    }

    public FallbackProvider() {
    }
}
