/*
 * Package-private final class that owns a private raw Stack field and a set of static and instance
 * methods, all of which return null without touching the stack or their parameters.
 */
package qualatra.util8;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;
import java.security.SignedObject;
import java.time.Month;
import java.time.OffsetTime;
import java.util.Locale;
import java.util.Stack;

final class HistoryStack {
    /**
     * Raw Stack, so any object type could be pushed; nothing in the class initializes it, so it
     * stays null after construction.
     */
    private Stack stack;


    private WriteAbortedException buildAbortError(Appendable appendable, SignedObject object, IncompatibleClassChangeError error, PKCS12Attribute attribute, StrictMath math) {return null;}

    /**
     * Static and independent of instance state; returns null for any trace element and class.
     */
    public static RandomAccessFile openTrace(StackTraceElement element, Class c) {return null;}

    private Byte parseByte(SignatureException error) {return null;}
    public static Month findMonth(UTFDataFormatException error, Runnable runnable) { return null; }

    public static RoundingMode pickRounding(IOException error, ExceptionInInitializerError error1) {return null;}

    private PipedReader createPipe() {return null;}

    public strictfp CharArrayReader createCharReader(VirtualMachineError error, NoSuchAlgorithmException error1, ArithmeticException error2, IllegalAccessError error3, Number number) {return null;}


    /**
     * Synchronized on the instance, so this call and signObject never run at the same time on the
     * same HistoryStack; both still return null.
     */
    public synchronized Principal resolvePrincipal(SignatureException error, OffsetTime time, Locale locale, Runnable runnable, PrivilegedExceptionAction action) {return null;}

    public synchronized SignedObject signObject(Character character, BootstrapMethodError error, OutputStreamWriter writer, StackOverflowError error1, IllegalStateException error2) {return null;}

    public HistoryStack() {}
}
