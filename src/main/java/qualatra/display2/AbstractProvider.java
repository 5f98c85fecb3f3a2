/*
 * Defines an abstract base with four fields that no code here assigns, so they stay null until a
 * subclass or package caller sets them. Every method returns null without reading its arguments or
 * any field, so callers must handle a null result from each.
 */
package qualatra.display2;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.io.PipedWriter;
import java.io.Reader;
import java.io.SerializablePermission;
import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureSpi;
import java.text.CollationKey;

abstract class AbstractProvider {
    /**
     * Transient, so Java serialization skips it and it comes back null after deserializing a
     * Serializable subclass.
     */
    transient Long longValue;
    protected MathJaxFragment fragment;
    protected SecureRandom random;
    protected DoubleBuffer doubleBuffer;

    private IllegalThreadStateException getState() {
        return null;
    }

    private DataInputStream loadStream(AccessControlContext accessControlContext0, Number number0, RuntimeException runtimeException0) {
        return null;
    }

    public strictfp LineNumberReader openLineReader(FileOutputStream fileOutputStream0, Reader reader0, BufferedWriter bufferedWriter0) {
        return null;
    }

    public Object getValue() {
        return null;
    }

    public Exception getError() {
        return null;
    }

    public Short getCode() {
        return null;
    }

    public SerializablePermission buildPermission(SignatureSpi signatureSpi0) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent calls queue behind one another even though the
     * result is always null.
     */
    public synchronized CollationKey computeKey(Class class0, PipedWriter pipedWriter0, PublicKey publicKey0, Security security0) {
        return null;
    }

    public AbstractProvider() {
    }
}
