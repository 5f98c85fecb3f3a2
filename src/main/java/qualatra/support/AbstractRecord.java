/*
 * Package-private abstract base with exception, key-store and permission fields. It has a fail
 * method that returns null instead of throwing and a private builder that also returns null.
 */
package qualatra.support;

import qualatra.io2.MathJaxFragment;

import java.io.ByteArrayOutputStream;
import java.nio.ShortBuffer;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.KeyStore;
import java.security.SignatureSpi;
import java.util.AbstractCollection;

abstract class AbstractRecord {

    public AbstractRecord() {}

    /**
     * Returns null and throws nothing, so callers must not assume an exception object.
     */
    public UnsupportedOperationException fail() {
        return null;
    }


    private StringIndexOutOfBoundsException indexError;

    private UnsupportedOperationException unsupportedError;
    private MathJaxFragment build(AbstractCollection input, StringIndexOutOfBoundsException upstreamException, ShortBuffer sourceBuffer, SignatureSpi signatureSpi, GuardedObject failed, ByteArrayOutputStream nested) {
        return null;
    }

    /**
     * Transient, so default Java serialization skips it.
     */
    transient KeyStore keyStore;

    private BasicPermission permission;

    protected String tag = "X19fdHdieEw=";
}
