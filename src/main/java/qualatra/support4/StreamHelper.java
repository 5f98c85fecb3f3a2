/*
 * Holds transient fields, two string fields and a static stack, with methods that each return null
 * and ignore their arguments.
 */
package qualatra.support4;

import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GuardedObject;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.Timestamp;
import java.util.Stack;

public class StreamHelper {
    /**
     * transient excludes these three fields from Java serialization.
     */
    transient BigInteger bigInteger;

    transient AccessController accessController;

    transient CharArrayReader charReader;

    private String keyD = "X19fSERFSV9rcUFJUWl4cQ==";

    /**
     * Raw static Stack shared by all instances; it starts as null.
     */
    static Stack stack;

    protected String keyE = "X19fT3dObVVQQ2lnVQ==";

    private Process emptyProcessB() {
        return null;
    }

    private Process emptyProcessD() {
        return null;
    }

    private PrivilegedExceptionAction emptyAction(FileOutputStream fileOutputStream, RoundingMode roundingMode, GuardedObject guardedObject) {
        return null;
    }

    /**
     * Takes a System parameter, which can only be null because System has no public constructor;
     * the method returns null either way.
     */
    public strictfp SecureRandom emptySecureRandom(Signature signature, Character ch, Timestamp timestamp, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, IllegalAccessException illegalAccessException, System system) {
        return null;
    }

    public DataInputStream emptyDataInput() {
        return null;
    }

    public AssertionError emptyAssertion() {
        return null;
    }
}
