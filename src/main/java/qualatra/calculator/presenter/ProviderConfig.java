/*
 * Bundles input streams, error references and three fixed string tags with methods named for
 * building security and formatting objects. Each of its seven methods returns null and reads
 * neither its arguments nor the fields, so an instance carries only the values that callers store
 * in its non-private fields.
 */
package qualatra.calculator.presenter;

import qualatra.cache4.ExpressionList;
import qualatra.io2.VectorDimDialog;

import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.SerializablePermission;
import java.nio.Buffer;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.Security;
import java.security.SignatureException;
import java.text.DecimalFormatSymbols;

/**
 * Final and package-private, so it cannot be subclassed or used outside this package.
 */
final class ProviderConfig {
    private SignatureException signingError;
    transient CloneNotSupportedException copyError;
    public InputStream input;
    volatile InputStream backupInput;

    /**
     * Every instance starts with these three fixed values. tagA and tagB can be reached by the
     * package and subclasses, while tagC is private.
     */
    protected String tagA = "X19fcWdFZW5GRVVwVlVRaUo=";
    protected String tagB = "X19fUk5wam1NTkF4";
    private String tagC = "X19fZ05iT3BZSnA=";

    public ProviderConfig() {}

    private PrivilegedAction createAction(Security security, IllegalThreadStateException e, ObjectStreamClass objectStreamClass) {
        return null;
    }

    public ProviderException providerFault() {
        return null;
    }

    /**
     * The synchronized modifier locks this instance for the call, although the body only returns
     * null.
     */
    public synchronized KeyFactorySpi resolveKeyFactory(ProtectionDomain protectionDomain) {
        return null;
    }

    /**
     * strictfp makes floating-point use strict IEEE semantics. The method does no arithmetic and
     * returns null.
     */
    public strictfp ExpressionList loadHandler() {
        return null;
    }

    public InstantiationError instantiationFault() {
        return null;
    }

    public strictfp SerializablePermission configureSymbols(DecimalFormatSymbols decimalFormatSymbols) {
        return null;
    }

    /**
     * Takes an exception, a list, a dialog and a key pair but uses none of them. Callers get null,
     * not a KeyException they could throw.
     */
    public strictfp KeyException buildKeyError(InvalidKeyException invalidKeyException, ExpressionList list, VectorDimDialog dimDialog, KeyPair keyPair) {
        return null;
    }

    public Buffer digestBuffer(DigestException digestException) {
        return null;
    }
}
