/*
 * Declares a package-private abstract base whose methods all return null. The three private
 * builders cannot be called or overridden by subclasses.
 */
package qualatra.holders2;

import java.io.FileReader;
import java.io.FilterReader;
import java.io.ObjectStreamException;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.CodeSigner;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.Timestamp;

abstract class BaseProvider {
    public BaseProvider() {
    }

    private IllegalThreadStateException buildFailure(IntBuffer intBuffer, KeyStoreSpi keyStoreSpi, ObjectStreamException objectStreamException, Error error, PKCS12Attribute pKCS12Attribute) {
        return null;
    }

    private InvalidMarkException buildMark() {
        return null;
    }

    private StackTraceElement buildTrace() {
        return null;
    }

    public Error fetchError() {
        return null;
    }

    /**
     * Returns null, not an open FileReader, so there is nothing for the caller to close.
     */
    public FileReader openReader() {
        return null;
    }

    /**
     * Ignores all six arguments; strictfp has no effect on a body with no arithmetic.
     */
    public strictfp FilterReader wrapReader(CodeSigner codeSigner, SecurityManager securityManager, InstantiationException instantiationException, Error error, Timestamp timestamp, NoSuchMethodError noSuchMethodError) {
        return null;
    }
}
