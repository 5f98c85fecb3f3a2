/*
 * Public holder of buffer, key, permission and error fields, two of them static and so shared by
 * all instances. Its five factory-style methods each return null.
 */
package qualatra.ui4;

import qualatra.cache4.ExpressionList;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.StringReader;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.Collator;

public class ResourceHolder {
    public CharBuffer buffer;
    transient BufferOverflowException overflowError;
    private IllegalAccessError accessError;
    /**
     * Static, so one KeyFactory reference is shared by every ResourceHolder; it starts as null.
     */
    static KeyFactory keyFactory;
    /**
     * Static, so one ExpressionList is shared across all instances rather than held per object; it
     * starts as null.
     */
    static ExpressionList binding;
    transient KeyRep keyRep;
    /**
     * Private, so only this class can call it; it returns null rather than a permission object.
     */
    private AllPermission createPermission() {
        return null;
    }

    private IntBuffer createIntBuffer() {
        return null;
    }

    /**
     * Static, needing no instance. It returns null whatever builder, buffer or random source is
     * passed.
     */
    public static Collator createCollator(StringBuilder stringBuilder, CharBuffer charBuffer, SecureRandom secureRandom) {
        return (Collator)null;
    }

    /**
     * strictfp has no effect here. It returns null for any reader and error arguments.
     */
    public strictfp Signature loadSignature(StringReader stringReader, NoSuchMethodError noSuchMethodError) {
        return (Signature)null;
    }

    /**
     * Returns null for any arguments, so callers get no stream to read from.
     */
    public strictfp FileInputStream openInputStream(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, ReadOnlyBufferException readOnlyBufferException, AllPermission allPermission, EOFException eOFException, VerifyError verifyError) {
        return (FileInputStream)null;
    }
}
