/*
 * Final package-private class with three string fields, two error references and a static Number.
 * Each method returns null without reading fields or arguments, so calls can happen in any order.
 */
package qualatra.codec;

import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.PermissionCollection;
import java.time.DateTimeException;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;

final class ValueHolder {

    protected String encodedTokenE = "X19fRGRFTkFPVXNNVEI=";

    private NoClassDefFoundError classDefError;

    private String encodedTokenF = "X19fUHZ4U2J5eWhlREtEZUw=";

    private ClassFormatError formatError;

    public ValueHolder() {}

    public ZonedDateTime currentZonedTime() {
        return null;

    }

    /**
     * Static, so this value is shared across all instances. It stays null until assigned from
     * elsewhere in the package.
     */
    static Number sharedNumber;

    public IOException ioFailure() {
        return null;

    }

    public String encodedTokenG = "X19feGZHVXdUR0tYZ1Q=";

    private ClassLoader resolveLoader() {
        return null;

    }

    /**
     * synchronized holds this instance's lock for the call, but the body only returns null and
     * ignores its six arguments.
     */
    public synchronized ObjectOutput openOutput(IllegalStateException stateError, Closeable closeable, PermissionCollection permissions, MessageDigest digest, DateTimeException dateTimeError, HashMap map) {
        return null;

    }

    private Process launchProcess() {
        return null;

    }

    public UnsatisfiedLinkError linkFailure() {
        return null;

    }

    /**
     * All five arguments, including a raw ArrayList, are ignored, and the method returns null.
     */
    public UnknownError createUnknownError(CharBuffer buffer, AlgorithmParameterGenerator generator, StringWriter writer, ArrayList list, DigestInputStream stream) {
        return null;

    }

    /**
     * Returns null, so a caller needing the platform byte order has to call
     * ByteOrder.nativeOrder() itself.
     */
    private ByteOrder nativeByteOrder() {
        return null;

    }

}
