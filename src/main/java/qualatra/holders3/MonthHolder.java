/*
 * Declares a final holder with a static Month shared by all instances and a public method-error
 * field; its three methods return null.
 */
package qualatra.holders3;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.KeyFactorySpi;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.SignatureException;
import java.time.Month;

final class MonthHolder {
    /**
     * Static and null at first; one Month is shared across all instances.
     */
    static Month month;
    public AbstractMethodError methodError;

    private ByteOrder selectByteOrder(TypeNotPresentException input, KeyFactorySpi source, PKCS12Attribute output, ArrayIndexOutOfBoundsException clazz) {
        return null;
    }

    /**
     * Returns null, so reading from the result throws NullPointerException.
     */
    public strictfp InputStream openStream(AccessControlException source, SignatureException clazz) {
        return null;
    }

    public CharArrayWriter buildWriter(BufferedInputStream channel, Permission reader, File entry, AllPermission source, CryptoPrimitive builder) {
        return null;
    }

    public MonthHolder() {
    }
}
