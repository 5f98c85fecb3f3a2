/*
 * Holds stream, buffer, digest and byte-order fields alongside methods that each return null
 * without reading any field. sharedStream is static, so one value is shared by all instances.
 * digest and shortValue are transient and left out of Java serialization.
 */
package qualatra.holders5;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.security.MessageDigest;

public class BufferHolder {
    public String encodedTokenA = "X19fbkR3amhyZVNQ";

    private String encodedTokenB = "X19fS2ZoZW5BdFBSaQ==";
    private String encodedTokenC = "X19fcnVOcERpc2xkRHR0cA==";
    public Cloneable cloneableValue(){ return null;}
    public  OutputStream output;
    protected LongBuffer longBuffer;
    transient MessageDigest digest;
    static InputStream sharedStream;
    public  ProcessBuilder processBuilder(){ return null;}
    /**
     * volatile, so a byte order stored by one thread is visible to readers on other threads.
     */
    volatile ByteOrder byteOrder;
    public DataInputStream inputStream(){ return null;}
    public IndexOutOfBoundsException indexOutOfBounds(){ return null;}
    transient Short shortValue;

}
