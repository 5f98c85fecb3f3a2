/*
 * Holds an abstract, package-private record with nullable error, certificate and timestamp fields
 * plus a tag string, and three methods that return null. The static buildEofError needs no
 * instance, while openOutput is final and cannot be overridden.
 */
package qualatra.model2;

import java.io.CharConversionException;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.PipedWriter;
import java.io.Reader;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.cert.Certificate;
import java.text.CollationElementIterator;
import java.time.OffsetDateTime;
import java.util.regex.Matcher;

abstract class BaseRecord {
    private Exception cause;
    protected AbstractMethodError failure;
    private Certificate certificate;
    protected ClassCircularityError lastError;
    /**
     * A boxed Long that starts null, so unboxing it before assignment throws NullPointerException.
     */
    protected Long expiresAt;
    transient OffsetDateTime updatedAt;
    protected UnsupportedOperationException pendingOp;
    transient StringBuilder buffer;

    public BaseRecord() {
    }

    /**
     * Its initializer runs whenever a subclass constructor calls this one.
     */
    public String tag = "X19faHVsdlRZc3k=";

    public static EOFException buildEofError(CloneNotSupportedException cloneError, CharConversionException charError, PipedWriter writer, CollationElementIterator iterator, PKCS12Attribute attribute, Reader reader) {
        return null;
    }

    public strictfp SignatureSpi createSignature(PKCS12Attribute attribute, KeyStoreSpi spi, SecurityException securityError, SignatureException signatureError, Float value, Matcher matcher) {
        return null;
    }


    public final DataOutput openOutput(Reader reader) {
        return null;
    }

}
