/*
 * Declares a final package-private class with six fields and nine methods, each method returning
 * null without using its arguments. Nothing shown reads or writes the fields, and the constructor
 * is empty. Because the class itself is final, the final modifiers on two methods add no further
 * restriction.
 */
package qualatra.functions3;

import qualatra.io2.VectorDimDialog;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.ObjectStreamClass;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.text.Collator;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.time.LocalTime;
import java.time.Month;

final class StubHolder {
    public Month month;
    protected AccessControlException accessError;
    /**
     * Static, so one writer reference is shared by all instances, whereas the volatile fields
     * below are held per instance.
     */
    static FileWriter writer;
    volatile KeyStore keyStore;
    volatile MappedByteBuffer mappedBuffer;
    volatile FileNotFoundException fileError;
    /**
     * Static, like createVirtualError, so it needs no instance and returns null for any arguments.
     */
    public static ClassLoader createLoader(SerializablePermission p, InterruptedIOException i, VectorDimDialog v, PolicySpi config, PrintStream printStream, SignatureSpi spi) {
        return null;
    }

    public static VirtualMachineError createVirtualError(WriteAbortedException exception, DataOutputStream dataOutputStream, MessageFormat messageFormat, FileOutputStream fileOutputStream) {
        return null;
    }

    public final LocalTime createLocalTime(ObjectStreamClass objectStreamClass, MessageDigest messageDigest) {
        return null;
    }
    /**
     * strictfp has no effect here, because the method performs no floating-point arithmetic.
     */
    public strictfp KeyStoreException createKeyStoreError(CharConversionException charConversionException, Month month, Collator collator, StackOverflowError stackOverflowError) {
        return null;
    }
    /**
     * Synchronized, as is createSecurityPermission, so each call briefly holds this instance's
     * lock before returning null.
     */
    public synchronized DomainLoadStoreParameter createDomainParameter(MappedByteBuffer buffer) {
        return null;
    }
    public StubHolder() {
    }
    public InvalidParameterException createParameterError(StackOverflowError error, Character character, FilePermission permission) {
        return null;
    }
    public synchronized SecurityPermission createSecurityPermission(ClassLoader loader) {
        return null;
    }

    public final NoSuchFieldError createNoSuchFieldError(PrintWriter printWriter) {
        return null;
    }

    public ParsePosition createParsePosition(Writer writer) {
        return null;
    }
}
