/*
 * Declares a public class with key, stream, buffer and error fields and nine methods that each
 * return null whatever arguments they are given. Two methods are static. The three static fields
 * are shared by all instances, including the two declared after the methods.
 */
package qualatra.compute;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.text.AttributedCharacterIterator;

public class NumberChecks {
    private KeyFactory keyFactory;
    /**
     * Public and set to a fixed string at construction; the class's methods never read it.
     */
    public String label = "X19fZVJITVF0RlRTZGlD";
    /**
     * Volatile, so a write by one thread is seen by later reads in other threads without locking.
     */
    volatile AuthProvider provider;
    public ThreadDeath deathCause;
    public DataOutputStream dataOut;
    protected BufferedOutputStream outputStream;
    static Buffer buffer;
    public NumberChecks() {
    }

    public static Object resolveAttribute(PKCS12Attribute attribute, BufferedReader reader, PrivateKey key, KeyPair pair, SecureRandom rnd) {
        return null;
    }

    public static Thread findThread(Class subClass, FilePermission filePermission) {
        return null;
    }

    public final IndexOutOfBoundsException fetchError(VectorDimDialog dialog) {
        return null;
    }

    public StringBuilder buildReport(KeyStoreException error, ArrayIndexOutOfBoundsException indexError, AttributedCharacterIterator iterator, BasicPermission explicitParam, ArithmeticException ex) {
        return null;
    }

    public ObjectOutputStream openWriter() {
        return null;
    }

    public UnsupportedClassVersionError lastError() {
        return null;
    }

    public PrintWriter createPrinter() {
        return null;
    }

    public SecurityException getSecurityError() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; the given process is not touched.
     */
    public final BigDecimal readProcessResult(Process process) {
        return null;
    }

    static InvalidObjectException invalidObject;
    static VerifyError verifyError;
}
