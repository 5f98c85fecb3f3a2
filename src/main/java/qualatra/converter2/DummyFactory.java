/*
 * Holds three text fields with different visibility, each set to a fixed constant string whenever
 * an instance is created. It also holds stream, file, process and error fields that start out
 * null. Its four methods return null regardless of their arguments.
 */
package qualatra.converter2;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.FilenameFilter;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.text.MessageFormat;
import java.text.NumberFormat;

public class DummyFactory {
    /**
     * The value is assigned again on every construction, and because the field is public, any
     * caller can replace it on its own instance.
     */
    public String publicText = "X19fa2ZyWE1GaVBI";
    /**
     * Static, so all instances share one filter.
     */
    static FilenameFilter fileFilter;
    protected String protectedText = "X19faWhpdHNXZ29kaQ==";
    /**
     * The volatile modifier makes a write by one thread visible to reads in other threads without
     * a lock.
     */
    volatile RandomAccessFile fileAccess;
    protected AccessControlException accessError;
    private String privateText = "X19fR21FUGVrQUVqUGhxYXk=";
    protected PipedInputStream pipeInput;
    protected Math mathUtil;
    public ObjectInput objectInput;
    private ByteArrayOutputStream byteStream;
    public ObjectOutputStream objectOutput;
    transient Process childProcess;

    private KeyStore createKeyStore(GeneralSecurityException error, NoSuchMethodException error1, StringIndexOutOfBoundsException error2) {
        return null;
    }

    public PipedWriter createPipedWriter(InvalidMarkException error, RuntimeException error1, UnsupportedEncodingException error2, Byte b, CharArrayWriter writer, MessageFormat format) {
        return null;
    }

    /**
     * The synchronized modifier makes each call take the instance lock, yet the result is always
     * null.
     */
    public synchronized NumberFormat getNumberFormat() {
        return null;
    }

    /**
     * Returns null for any combination of arguments, null ones included.
     */
    public NoSuchProviderException createProviderException(Double d, KeyFactorySpi spi, ObjectOutput output, InterruptedException error, MessageDigest digest) {
        return null;
    }
}
