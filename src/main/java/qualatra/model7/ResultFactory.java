/*
 * A final factory of security, stream and error objects whose six methods each return null,
 * whatever their arguments. No method reads state, because the class declares no fields, and none
 * depends on another being called first.
 */
package qualatra.model7;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.nio.ReadOnlyBufferException;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.util.AbstractList;

final class ResultFactory {

    /**
     * synchronized on the instance; the returned PrivilegedAction is raw and null, so callers
     * passing it on must guard against null.
     */
    public synchronized PrivilegedAction newAction(CharArrayWriter charArrayWriter, PermissionCollection permissionCollection) {

        return null;
    }

    public IllegalAccessException accessFailure(FilterReader filterReader, AbstractList abstractList, KeyFactorySpi keyFactorySpi, ReadOnlyBufferException readOnlyBufferException, RuntimePermission permission, Number number2) {

        return null;
    }

    public strictfp Iterable iterateEntries(DataInputStream dataInputStream, KeyFactory keyFactory, NoSuchFieldException noSuchFieldException, InheritableThreadLocal inheritableThreadLocal) {

        return null;
    }

    public InvalidParameterException parameterError() {

        return null;
    }

    /**
     * static, so it can be called without a ResultFactory instance; it still returns null.
     */
    public static RuntimePermission defaultPermission() {

        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work.
     */
    public strictfp FilterInputStream wrapInput() {

        return null;
    }

    /**
     * The only constructor takes no arguments and sets nothing, so every field-free instance
     * behaves the same.
     */
    public ResultFactory() {
    }
}
