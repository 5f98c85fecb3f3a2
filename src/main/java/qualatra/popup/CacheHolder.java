/*
 * Groups fields and methods with no logic. Every method returns null without reading its
 * arguments, and no field has an initial value.
 */
package qualatra.popup;

import qualatra.cache4.ExpressionMatrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.text.CollationElementIterator;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.Locale;

public class CacheHolder {
     /**
      * This static, package-private field is shared by all CacheHolder instances and can be set by
      * any class in the package.
      */
     static ExpressionMatrix cache;
    private PipedOutputStream pipeOut;
 protected Object value;






    /**
     * This method returns null for any arguments.
     */
    public RuntimePermission createRuntimePermission(DomainLoadStoreParameter params , SyncFailedException Exception , UnsupportedOperationException Operand , EnumConstantNotPresentException Item, VirtualMachineError Error, FileInputStream elementName) {
        return null;
    }





    public CacheHolder() {
    }


    /**
     * final prevents subclasses from overriding this method.
     */
    public final File createFile(InputStreamReader reader, Exception e) {
        return null;
    }
    private Locale createLocale(Object value, DigestInputStream Text, StreamCorruptedException Exception, SecureRandomSpi Vector3Spi) {
        return null;
    }

    /**
     * This static output stream is shared across instances and starts null.
     */
    static ObjectOutputStream output;


    /**
     * The instance lock is taken for the call, although the body only returns null.
     */
    public synchronized Collections createCollections(IllegalMonitorStateException Exception, InheritableThreadLocal threadLocal, Runnable runnable) {
        return null;
    }

    protected NoSuchMethodError methodError;

    public synchronized Error createError() {
        return null;
    }

    /**
     * Static factories are called on the class; both this one and createPolicy return null.
     */
    public static Integer createInteger(IllegalArgumentException Exception, Package resource) {
        return null;
    }
    protected ByteArrayOutputStream bytes;
    public static Policy createPolicy(StringWriter writer, Enum value, RuntimePermission permission, Process process) {
        return null;
    }
    /**
     * transient excludes this field from default Java serialization.
     */
    transient CollationElementIterator iterator;
    public ObjectStreamConstants createConstants(BigInteger RemoveColumn, ZoneOffset Offset, Exception e, InstantiationError Error, InterruptedException Exception, Instant Instant) {
        return null;
    }
}
