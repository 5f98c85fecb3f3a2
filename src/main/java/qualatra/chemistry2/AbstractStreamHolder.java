/*
 * Declares a package-private abstract holder of two thread-local slots, an error, a handler
 * reference and three preset strings, with private, instance and static methods that each return
 * null and ignore their arguments. No method reads or sets a field, so the only state is whatever
 * subclasses or package code assign directly.
 */
package qualatra.chemistry2;

import qualatra.dialogs2.Handler2;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Provider;
import java.util.AbstractList;
import java.util.regex.Matcher;

abstract class AbstractStreamHolder {

    private String primaryText = "X19fcVNnTXVM";
    public String tertiaryText = "X19fbmVrQ3VTR1RiaHY=";
    public ThreadLocal sharedLocal;
    public UnsatisfiedLinkError linkError;
    protected ThreadLocal localBuffer;
    private String secondaryText = "X19fUnBuUWxW";
    private CharConversionException conversionError;
    volatile Handler2 cache;
    private DataInput input;

    private PrintWriter createWriter() {
        return null;
    }

    private BufferedInputStream createInput() {
        return null;
    }

    /**
     * Synchronized on the instance, yet it only returns null; none of the six arguments is checked
     * or used.
     */
    public synchronized InvalidClassException buildInvalidClass(Long value, ObjectStreamField field, DigestOutputStream stream, Matcher matcher, ByteOrder order, PrivateKey key) {
        return null;
    }

    public AbstractStreamHolder(){

    }
    /**
     * Static, so it can be called without an instance; it returns null for any inputs.
     */
    public static Provider createProvider(KeyPairGenerator generator, AccessController controller, AbstractList list, Readable readable, System system, BootstrapMethodError bootstrapError) {

        return null;
    }
}
