/*
 * Public holder with a few protected, private and volatile fields and a domain factory that
 * returns null. The fields are never set here.
 */
package qualatra.stream2;

import java.io.ByteArrayOutputStream;
import java.io.Flushable;
import java.nio.ByteOrder;
import java.security.Permission;
import java.security.Policy;
import java.security.ProtectionDomain;

public class ProtectionHolder {
    private ByteArrayOutputStream buildBuffer() {
        return null;
    }
    /**
     * Boxed and null until assigned, so unboxing it throws NullPointerException.
     */
    protected Double scoreValue;

    public ProtectionHolder() {
    }

    protected String labelE = "X19fb1VEeFZmTG1BQ2tjUEI=";
    /**
     * Volatile, so a trace element stored by one thread is visible to others.
     */
    volatile StackTraceElement traceElement;
    protected Flushable flushTarget;
    private Policy activePolicy;
    /**
     * Returns null for any arguments, so no ProtectionDomain is built from the permission or class
     * passed in.
     */
    public ProtectionDomain createDomain(Double aDouble, SecurityException securityException, Permission permission, Double aDouble2, Class aClass, ByteOrder byteOrder) {
        return null;
    }

}
