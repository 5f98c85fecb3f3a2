/*
 * Public session-store class holding three string fields, error and permission references, and
 * static zone and parameter-generator slots. Each method returns null and ignores its arguments,
 * so no data moves between methods and they can be called in any order.
 */
package qualatra.store3;

import qualatra.io2.VectorDimDialog;

import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.PipedWriter;
import java.io.SerializablePermission;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.time.ZoneOffset;

/**
 * No constructor is declared, so the compiler adds a public no-argument one.
 */
public class SessionStore {

    private InstantiationError instantiationError;

    private NullPointerException nullError;

    private SerializablePermission serialPermission;

    transient CodeSource sourceLocation;

    private String encodedTokenP = "X19fTmhST3I=";

    private String encodedTokenQ = "X19fVHhPV3d4WFRiVQ==";

    public Exception publicException;

    protected String encodedTokenR = "X19fZmNkaXdjR24=";

    /**
     * Private helper that returns null.
     */
    private RuntimeException createRuntimeError() {
        return null;

    }

    private IllegalThreadStateException threadStateFailure() {
        return null;

    }

    private CharArrayReader openCharReader() {
        return null;

    }

    /**
     * Static, so this offset is shared by all instances and stays null until assigned.
     */
    static ZoneOffset zoneOffset;

    static AlgorithmParameterGenerator paramGenerator;

    /**
     * Returns null for any argument, including null, and never wraps e.
     */
    public NotActiveException wrapNotActive(Exception e) {
        return null;

    }

    public strictfp DataOutputStream createDataOutput() {
        return null;

    }

    /**
     * Ignores all six unrelated parameters, among them a Cloneable and a SecureRandomSpi, and
     * returns null.
     */
    public ClassCircularityError buildCircularityError(Cloneable nullBlock, DataInput nullPointerException,
                                                       NotActiveException classLoaderDescription, SecureRandomSpi aesKWPEngine,
                                                       NotSerializableException intByte, PipedWriter ecNamedCurveTable) {
        return null;

    }

    /**
     * Takes a boxed Long among its six arguments. None of them are read, so passing a null Long
     * does not throw here.
     */
    public ArrayStoreException buildStoreError(Provider bigFraction, PrivilegedExceptionAction simpleIterator,
                                               Long aScheme, NoSuchFieldError tlsRandom, ObjectInput aesKEIWRAPEngine, VectorDimDialog
                                                       intHolder) {
        return null;

    }

}
