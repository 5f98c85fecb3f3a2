/*
 * Final holder of key-store, code-signer and buffer references plus three encoded string literals,
 * whose methods each return null whatever they are given. Being final, it cannot be subclassed.
 */
package qualatra.calc5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;

final class ParamHolder {
    volatile DomainLoadStoreParameter storeParameter;
    private ReadOnlyBufferException readOnlyFailure;
    protected String encodedText = "X19fSXFOcm5IQQ==";
    private String encodedLabel = "X19fQ2hubmU=";
    public RuntimeException runtimeError;
    private String encodedNote = "X19fcWdSWElXT0NVSQ==";
    /**
     * Static, so a single writer reference is shared by all instances.
     */
    static FilterWriter sharedWriter;
    protected CodeSigner codeSigner;
    private ShortBuffer shortBuffer;
    /**
     * Void cannot be instantiated, so this field can only ever hold null.
     */
    protected Void voidValue;

    public ParamHolder() {
    }

    public AlgorithmParameters createParameters() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one ParamHolder run one at a time.
     */
    public synchronized AbstractMethodError buildMethodError(ObjectStreamField key,
                                                             StringReader liveStatusLock,
                                                             KeyPairGenerator signer, Principal params) {
        return null;
    }

    /**
     * Collections has only a private constructor, so the mat argument can only be null.
     */
    public ByteArrayInputStream openBytes(Collections mat, ByteArrayOutputStream matrix,
                                          Thread newDim, ArrayList list,
                                          BufferUnderflowException mulMat) {
        return null;
    }

    /**
     * Returns null instead of an exception object, so a caller that throws the result gets
     * NullPointerException.
     */
    public final NotActiveException beginNotActive(ObjectOutputStream old) {
        return null;
    }

    /**
     * For the same reason, the Collections return type admits only null.
     */
    public Collections collectCollections(PrivilegedExceptionAction newVal,
                                          PrivilegedActionException certs, Integer simpleName) {
        return null;
    }
}
