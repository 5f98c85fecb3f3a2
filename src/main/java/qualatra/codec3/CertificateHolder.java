/*
 * Groups a certificate, object and output streams, a thread-inheritable store and a shared queue
 * as plain fields, with methods that each return null and never consult those fields.
 */
package qualatra.codec3;

import java.io.CharConversionException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.cert.Certificate;
import java.util.ArrayDeque;

public class CertificateHolder {
    public ObjectInputStream inputStream;
    private String labelFour = "X19fVERIYk9IdWJjV04=";

    /**
     * Static, so one queue reference is shared by every CertificateHolder and starts null.
     */
    static ArrayDeque pendingQueue;
    public Certificate certificate;
    private UnknownError takeError() {
        return null;
    }

    /**
     * Values set in an InheritableThreadLocal by a thread are copied to the threads it creates,
     * unlike a plain ThreadLocal.
     */
    protected InheritableThreadLocal localStore;
    protected OutputStream outputSink;

    private BigInteger computeBigInt() {
        return null;
    }

    public Exception fetchException() {
        return null;
    }

    protected String labelFive = "X19fZ01Pa1Bocmpp";
    private CharConversionException conversionError;
    private String labelSix = "X19fQWFreXFZaWFVZXhl";
    public Throwable currentThrowable() {
        return null;
    }
}
