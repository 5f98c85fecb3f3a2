/*
 * Final package-private cache of formatting, console and key-generation references plus three
 * string constants. Its methods return null and read no fields, so the non-private fields serve
 * only as slots that other code in the package sets.
 */
package qualatra.store3;

import java.io.BufferedWriter;
import java.io.Console;
import java.io.DataInputStream;
import java.io.PrintWriter;
import java.nio.CharBuffer;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedActionException;
import java.text.DecimalFormat;
import java.time.ZonedDateTime;
import java.util.HashMap;

final class FormatCache {

    public CharBuffer publicCharBuffer;

    /**
     * Math cannot be instantiated because its constructor is private, so this field can only ever
     * hold null.
     */
    private Math mathHelper;

    public String encodedTokenM = "X19fRXNpRnZsRGE=";

    private String encodedTokenN = "X19fRkhBd1M=";

    protected String encodedTokenO = "X19fT0NBY0F3c1hFZQ==";

    private ExceptionInInitializerError initFailure;

    public Appendable appendable;

    public FormatCache() {}

    /**
     * Static. It ignores all five arguments, including a raw HashMap, and returns null.
     */
    public static Enum resolveEnum(ClassLoader jvmFtModuleReader, StackTraceElement ioInterruptable,
                                   HashMap hashSetIteratorWrapper, Boolean boolPair,
                                   PrivilegedActionException jobStealingPoolWorkQueue) {
        return null;

    }

    private CharBuffer charBuffer;

    /**
     * Synchronized on the instance, yet it returns null rather than a DecimalFormat.
     */
    public synchronized DecimalFormat createDecimalFormat() {
        return null;

    }

    /**
     * volatile only publishes the reference across threads. ZonedDateTime is immutable.
     */
    volatile ZonedDateTime zonedTime;

    protected IllegalThreadStateException threadStateError;

    public ArrayIndexOutOfBoundsException boundsError() {
        return null;

    }

    transient Double cachedDouble;

    public KeyPairGeneratorSpi keyGeneratorSpi;

    transient Console console;

    volatile PrintWriter printWriter;

    protected KeyPairGenerator keyGenerator;

    transient DataInputStream dataInput;

    public BufferedWriter openBufferedWriter() {
        return null;

    }

}
