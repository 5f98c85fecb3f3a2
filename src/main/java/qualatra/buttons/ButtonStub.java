/*
 * A final, package-level class holding exception, writer and security fields, one of them a static
 * error slot shared by every instance, with methods that each return null for any arguments. No
 * method reads or assigns a field.
 */
package qualatra.buttons;

import java.io.BufferedWriter;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.PipedWriter;
import java.io.Serializable;
import java.io.Writer;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.Guard;
import java.security.MessageDigest;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.security.SignatureException;
import java.time.MonthDay;
import java.util.ArrayList;

final class ButtonStub {
    /**
     * Static, so one value is shared by every instance and reachable without one; nothing in this
     * class sets it.
     */
    static SignatureException lastError;
    protected Boolean flag;
    public InvalidMarkException markError;
    public BufferedWriter writer;
    /**
     * Volatile: a write from one thread is seen by later reads on any other thread.
     */
    volatile NotSerializableException sourceError;
    private FileWriter logWriter;
    protected Error fatalError;
    protected ProtectionDomain protectionDomain;
    protected PrivilegedActionException failure;
    public String encodedLabelOne = "X19fV1lUYWo=";
    private String encodedLabelTwo = "X19fQnFET211V3htRGdZRg==";

    public ButtonStub() {
    }

    private RuntimeException buildFromList(ArrayList list) {
        return null;
    }

    /**
     * Static and returns null, so callers get no writer whatever access error or digest they pass.
     */
    public static Writer createWriter(AccessControlException accessError, MessageDigest digest) {
        return null;
    }

    private CloneNotSupportedException createDigestError() {
        return null;
    }

    private InputStream openStream() {
        return null;
    }

    private DataOutput openOutput() {
        return null;
    }

    /**
     * One parameter is a StrictMath, a class that cannot be instantiated, so only null can be
     * passed for it; the method returns null.
     */
    public final InheritableThreadLocal loadThreadLocal(PipedWriter t, Serializable obj, MonthDay i, StrictMath s, Guard g) {
        return null;
    }

    public InvalidObjectException getInvalidObject() {
        return null;
    }

    public final Security generateSecurity(SecureRandomSpi secureRandomSpi, InstantiationError instantiationError, DataInput dataInput) {
        return null;
    }
}
