/*
 * Abstract base that cannot be instantiated directly; subclasses inherit its fields and its
 * methods, each of which returns null regardless of arguments. The static createInstantiation and
 * providerHolder belong to the class rather than to any instance. volatileFilter is volatile, so a
 * write from one thread is seen by later reads in another.
 */
package qualatra.exprconfig;

import qualatra.dialogs2.Handler2;

import java.io.FilterReader;
import java.io.PipedReader;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Provider;
import java.security.Signature;
import java.util.HashMap;

abstract class FilterHolder {
    public FilterHolder() {}

    private RuntimeException createRuntimeError(Signature signature, Exception exception) {
        return null;
    }

    public AlgorithmParameters parameters;
    private GeneralSecurityException createGeneralError(PipedReader reader, AlgorithmParameters parameters) {
        return null;
    }

    private ThreadLocal createThreadLocal() {
        return null;
    }

    /**
     * Assigned a fixed string literal at construction; subclasses and classes in the package may
     * reassign it.
     */
    protected String textD = "X19fYUFyakZQYXZ4cUo=";
    public static InstantiationException createInstantiation(
            HashMap map,
            InstantiationError error,
            InvalidKeyException invalidError,
            Character character,
            BootstrapMethodError bootstrapError) {
        return null;
    }

    protected Handler2 paramI;
    volatile FilterReader volatileFilter;
    public Class resolveClass() {
        return null;
    }
    public NoSuchMethodError createNoSuchMethod() {
        return null;
    }

    static Provider providerHolder;
    public UnsupportedClassVersionError createUnsupportedClassVersion() {
        return null;
    }
}
