/*
 * Declares a public class of fields and five methods that each return null without reading their
 * arguments or any field. Options does not implement Serializable, so its transient modifiers have
 * no effect on it.
 */
package qualatra.io2;

import java.io.ByteArrayInputStream;
import java.io.Externalizable;
import java.io.PipedReader;
import java.io.Writer;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.PermissionCollection;
import java.security.Provider;
import java.text.DateFormat;

public class Options {
    private Writer writer;
    public String footerKey = "X19fZWZOeU5QRw==";
    protected String bodyKey = "X19fQkJWdGRZUXhYRUFF";
    protected String titleKey = "X19fbHJBTFdQQ2Q=";
    /**
     * The field has package access, and nothing here assigns it.
     */
    transient VectorDimDialog cursor;
    public CloneNotSupportedException readCloneError() {
        return null;
    }

    /**
     * This static Provider is shared by all instances and is never set here.
     */
    static Provider defaultProvider;
    /**
     * The method returns a null Short, so unboxing the result to a short throws a
     * NullPointerException.
     */
    public Short readShort() {
        return null;
    }

    protected NegativeArraySizeException error;
    public IllegalThreadStateException readState() {
        return null;
    }

    public Character resolveCharacter(PipedReader pipedReader, Writer destination, Externalizable serializable, AlgorithmConstraints constraints) {
        return null;
    }

    /**
     * The method is static and returns null, whatever it is given.
     */
    public static AccessControlException createPermissionError(DateFormat locale, Appendable appendable, ByteArrayInputStream bytesIn, PermissionCollection perms) {
        return null;
    }

    transient Cloneable holder;
}
