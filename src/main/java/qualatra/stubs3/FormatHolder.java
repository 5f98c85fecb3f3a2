/*
 * Gathers uninitialized fields and a few null-returning methods for use within its own package. No
 * method reads its parameters.
 */
package qualatra.stubs3;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PushbackReader;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.text.CollationKey;
import java.time.ZoneOffset;

/**
 * Package-private and final, so it is usable only within qualatra.stubs3 and cannot be subclassed.
 * Every method returns null.
 */
@SuppressWarnings("ALL")
final class FormatHolder {



    /**
     * synchronized on the instance, even though it only returns null.
     */
    synchronized public BufferedOutputStream createOutputStream(
            NoSuchAlgorithmException nsa,
            PrivilegedActionException pae
    ) {
        return null;
    }

    public AutoCloseable createCloseable(
            CollationKey clk,
            PushbackReader pbr, ByteOrder bor,
            ObjectInputStream ois,
            ObjectStreamField oss,
            Float fl
            ) {
        return null;
    }

    transient ZoneOffset zoneOffset;

    /**
     * An empty public constructor. Because the class is package-private, it can only be reached
     * from inside qualatra.stubs3.
     */
    public FormatHolder() {


    }

    protected String keyA="X19faHdGaHFEbEZvVUtOQ2k=";

    public BufferedInputStream bufferedSource;

    /**
     * java.lang.Math has no public constructor, so this field can only ever be null.
     */
    public Math mathValue;

    public Class classRef;
    public String keyB="X19fS1F1R2E=";

    public strictfp CharArrayWriter createCharArrayWriter() {
        return null;
    }

    /**
     * final adds nothing here, since the class itself is final and cannot be subclassed.
     */
    public final StringWriter createStringWriter(
            ClassFormatError clfe
            ) {
            return null;
    }

    /**
     * volatile, so writes from one thread are visible to other threads.
     */
    volatile AssertionError assertionError;
    public String keyC="X19fdEJmZWlISkxPcldGaEM=";

    public NullPointerException nullError;

}
