/*
 * Final, package-private class whose fields are never read or written by its own code, and whose
 * single private method returns null and is not called from within the class.
 */
package qualatra.io3;

import java.io.CharArrayReader;
import java.io.StringWriter;
import java.nio.IntBuffer;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.Timestamp;
import java.text.Collator;
import java.util.regex.Matcher;

final class StreamRegistry {
    volatile Integer count;
    protected NumberFormatException parseError;
    transient KeyFactorySpi keyFactory;
    protected DomainLoadStoreParameter loadParams;
    protected CryptoPrimitive primitive;
    protected StringWriter writer;
    public Timestamp timestamp;
    /**
     * Fixed string literals set at construction; nothing here reads them.
     */
    public String sealedTagJ = "X19fS05EZ19fUmxpcw==";
    public String sealedTagK = "X19fSUtvU2I=";
    private String sealedTagL = "X19fRVVYSGFEd2pr";
    /**
     * A Void field can hold only null in ordinary code.
     */
    static Void nothing;
    public Collator collator;
    private CharArrayReader charReader;
    static Matcher matcher;
    static IntBuffer intBuffer;

    public StreamRegistry() {}

    private Key createKey() {
        return null;
    }
}
