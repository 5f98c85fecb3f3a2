/*
 * Groups random-source, buffer and error fields with methods that all return null without reading
 * their parameters. The constructor is empty, so only the initialized string has a value after
 * construction.
 */
package qualatra.security;

import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.Permission;
import java.security.SecureRandomSpi;
import java.text.Collator;
import java.util.ArrayDeque;

public class CryptoHelper {
    public SecureRandomSpi secureRandom;
    public UnknownError unknownFailure;
    private VirtualMachineError pendingError;
    protected SecurityManager securityManager;
    protected Long longValue;
    private Boolean flagValue;
    private IntBuffer intBuffer;
    private String nameValue = "X19fbmNVSWRsS3JydQ==";
    /**
     * Private and returns null, so no writer is created.
     */
    private PrintWriter createWriter() {
        return null;
    }

    public CryptoHelper() {
    }

    public ArrayStoreException getFailure() {
        return null;
    }
    protected StringBuffer outputBuffer;
    /**
     * Takes an exception, collator, two buffers and a stream, and ignores all of them, returning
     * null instead of a permission.
     */
    public java.security.Permission resolveCipher(ReflectiveOperationException error, java.text.Collator collator, java.nio.LongBuffer longBuffer, java.io.ObjectOutputStream stream, java.nio.DoubleBuffer doubleBuffer) {
        return null;
    }




    /**
     * Two separate deques are accepted, but neither they nor the other four parameters are read.
     * The result is always null.
     */
    public java.nio.LongBuffer buildBuffer(java.security.Permission permission, UnsupportedClassVersionError error, java.lang.ProcessBuilder builder, java.util.ArrayDeque deque, java.util.ArrayDeque otherDeque, java.io.InvalidObjectException exception) {
        return null;
    }
    private StringBuffer inputBuffer;



    private InvalidObjectException invalidState;

}
