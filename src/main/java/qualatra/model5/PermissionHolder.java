/*
 * Declares security, I/O and time-related fields that no method here sets. Each method returns
 * null without reading its parameters. Several methods lock the instance or are marked strictfp,
 * but none does work that either affects.
 */
package qualatra.model5;

import java.io.BufferedReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.SignedObject;
import java.time.LocalTime;
import java.time.Year;
import java.time.ZoneId;
import java.util.AbstractQueue;

public class PermissionHolder {
    volatile StringWriter stringWriter;
    /**
     * Returns null for any key, so a caller that unboxes the result gets a NullPointerException.
     */
    public static Long encodeKey(java.security.PublicKey key) {
        return null;
    }

    /**
     * Locks on this instance, yet the body only returns null and ignores all five arguments.
     */
    public synchronized LinkageError buildLinkage(java.util.AbstractQueue queue, java.io.NotSerializableException error, java.security.GuardedObject object, java.io.ObjectOutputStream stream, BufferedReader reader) {
        return null;
    }

    public Byte byteValue;
    public java.io.ObjectStreamConstants wrapConstants(java.security.Key key) {
        return null;
    }

    public Permissions permissions;

    public synchronized java.security.DigestInputStream digestStream(Long value, java.io.OutputStreamWriter writer) {
        return null;
    }

    public synchronized java.time.LocalTime getTime() {
        return null;
    }

    /**
     * Does nothing, so every field stays null until other code assigns it.
     */
    public PermissionHolder() {
    }

    protected java.security.AlgorithmParametersSpi parameterSpi;

    public synchronized BufferedReader getReader() {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point arithmetic.
     */
    public strictfp java.time.Year getYear(SecurityManager manager) {
        return null;
    }

    public strictfp UTFDataFormatException formatZone(ZoneId id, InvalidKeyException keyError) {
        return null;
    }

    transient SignedObject signedObject;
    protected PrivilegedActionException exceptionValue;
    public Process processValue;
}
