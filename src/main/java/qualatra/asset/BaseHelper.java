/*
 * Package-private abstract helper whose methods ignore their arguments and return null. Its one
 * constructor is empty and there are no fields, so instances carry no state and need no call
 * order.
 */
package qualatra.asset;

import qualatra.cache4.ExpressionList;

import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.UncheckedIOException;
import java.nio.BufferOverflowException;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.text.AttributedString;
import java.text.Bidi;
import java.time.LocalDateTime;
import java.time.Month;

abstract class BaseHelper {
    /**
     * Private, and returns null whatever its five arguments are.
     */
    private Double computeDouble(BufferOverflowException overflowError, Float value, IllegalAccessError accessError, LinkageError linkError, Enum constant) {
        return null;
    }

    public static Bidi createBidi() {
        return null;
    }

    /**
     * Returns null for any key error passed in, so a caller that unboxes the Float gets a
     * NullPointerException.
     */
    public static Float getFloat(InvalidKeyException keyError) {
        return null;
    }

    /**
     * Returns null rather than an ExpressionList, so any use of the result needs a null check.
     */
    public static ExpressionList openStore(FilterReader reader, AbstractMethodError methodError, PermissionCollection collection) {
        return null;
    }

    public MessageDigestSpi createDigestSpi(ObjectOutput output, FilterOutputStream stream, CodeSource source, Month month) {
        return null;
    }

    /**
     * Synchronized on the instance, yet it reads no state and returns null.
     */
    public synchronized LocalDateTime getDateTime(KeyPair pair, MessageDigest digest) {
        return null;
    }

    public synchronized Double getDouble() {
        return null;
    }

    public StackOverflowError buildOverflow(Integer integer, IOException ioError) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it, and its five arguments are not used.
     */
    public final NotActiveException createNotActive(AttributedString string, InvalidClassException classError, BasicPermission permission, UncheckedIOException ioError, ProtectionDomain domain) {
        return null;
    }

    public BaseHelper() {}
}
