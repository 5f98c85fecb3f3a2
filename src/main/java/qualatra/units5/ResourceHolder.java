/*
 * Declares a public holder whose fields keep a reader, writers and output streams, a process
 * builder, a key-pair generator SPI and string constants; its two methods return null, so unboxing
 * computeCode's Short throws NullPointerException.
 */
package qualatra.units5;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.security.KeyPairGeneratorSpi;

public class ResourceHolder {
    public ClassCastException castError;
    public CharArrayReader reader;
    static DataOutputStream dataOut;
    volatile FileWriter writer;
    private StrictMath mathRef;
    public FilterOutputStream stream;
    public String keyA = "X19fWVNRQUdWSnZBZA==";
    private String keyB = "X19fbFJKa3RyRQ==";
    protected ProcessBuilder builder;
    protected KeyPairGeneratorSpi generator;

    public Short computeCode() {
        return null;
    }

    public CloneNotSupportedException createCloneError() {
        return null;
    }

    public ResourceHolder() {
    }
}
