/*
 * Abstract package-private base holding a shared static public key and a volatile record of the
 * last key-recovery error, alongside key-related helper signatures. Every method shown returns
 * null, so callers must handle a null result.
 */
package qualatra.calculator2;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.nio.ByteOrder;
import java.security.CodeSigner;
import java.security.KeyRep;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.time.DayOfWeek;

abstract class KeyHolder {
    volatile UnrecoverableKeyException lastKeyError;
    /**
     * Static, so one value is shared by every instance and subclass.
     */
    static PublicKey publicKey;
    protected String storedText = "X19faWFTTlRYVHJPdXU=";

    public KeyHolder() {
    }

    /**
     * strictfp has no effect on the result here, since the body does no floating-point work.
     */
    public strictfp AttributedCharacterIterator createIterator(IllegalAccessException accessError, Byte keyType, KeyRep rep, ByteOrder staticKeyPair) {
        return null;
    }

    public DayOfWeek getWeekday() {
        return null;
    }

    public final ByteOrder resolveOrder(FileInputStream privateKey, PipedOutputStream staticKeyPair, CodeSigner codeSigner, FileDescriptor entropy, FileWriter publicKey) {
        return null;
    }

    private Double weightOrNull() {
        return null;
    }

    private ObjectStreamException streamErrorOrNull() {
        return null;
    }

    private AssertionError assertionOrNull() {
        return null;
    }

    private CodeSigner signerOrNull() {
        return null;
    }
}
