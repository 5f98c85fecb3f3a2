/*
 * A holder of fields for signatures, certificates, buffers, readers and text tools, plus methods
 * that each return null without reading any field or argument. The fields are never assigned
 * inside the class apart from defaults, so their values depend entirely on other code that stores
 * into them.
 */
package qualatra.actions;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FilterWriter;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.text.Collator;
import java.time.LocalTime;

public class CryptoHolder {
    /**
     * volatile, so a reader stored by one thread is visible to other threads reading this field.
     */
    volatile PushbackReader pushbackReader;
    protected NoClassDefFoundError classDefError;
    /**
     * bidi, certificate and filterWriter are transient, so Java serialization leaves them out.
     */
    transient Bidi bidi;
    transient Certificate certificate;
    private ReflectiveOperationException reflectError;
    protected IntBuffer intBuffer;
    protected Cloneable cloneable;
    transient FilterWriter filterWriter;
    public Signature signature;
    protected Collator collator;
    private FileInputStream inputFile;
    private String label;
    private LongBuffer createLongBuffer(){ return null;}
    public LocalTime localTimeFor(final Integer integer, final PrivateKey key, final SignatureException signatureError, final PushbackInputStream stream){ return null;}
    public Byte byteValue(){ return null;}
    public NoClassDefFoundError noClassDef(){ return null;}
    public FileDescriptor fileDescriptor(){ return null;}
    /**
     * Synchronized on the instance, so callers are serialized even though the result is always
     * null.
     */
    public synchronized CharSequence charSequence(){ return null;}
}
