/*
 * Declares a public helper with a class loader reference, a shared Security field and a pushback
 * stream, and methods typed around enums, errors, key factories, months and output streams. Each
 * method returns null without using its arguments or fields. As a result parseEnum gives no
 * constant for any text, and none of the calls change state or depend on order.
 */
package qualatra.units5;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.security.DigestInputStream;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.security.ProtectionDomain;
import java.security.Security;
import java.text.DateFormatSymbols;
import java.text.ParsePosition;
import java.time.Month;
import java.time.OffsetDateTime;

import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.VectorDimDialog;

public class Parser {
    /**
     * volatile so a loader assigned on one thread is seen by other threads that read it.
     */
    volatile ClassLoader loader;
    static Security securityRef;
    private PushbackInputStream pushback;

   /**
    * Static; returns null for any matrix and exceptions passed.
    */
   public static Enum resolveEnum(ExpressionMatrix expressionMatrix, UTFDataFormatException uTFDataFormatException, InstantiationException instantiationExceptionInstantiationException) {
        return null;
    }

    public Error buildError(VectorDimDialog vectorDialog, InternalError internalError, DigestInputStream digestInputStream, DataInputStream dataInputStream, NotActiveException notActiveException, Exception exception) {
        return null;
    }

    private ObjectStreamConstants createConstants() {
        return null;
    }

    /**
     * synchronized on the instance, so concurrent calls run one at a time; for any input, empty or
     * null included, the result is null.
     */
    public synchronized Enum parseEnum(String str) {
        return null;
    }

    public final Exception findException(PipedInputStream pipedInputStream, KeyStoreSpi keyStoreSpi, DateFormatSymbols dateFormatSymbols, NoSuchFieldError noSuchFieldError, InvalidParameterException invalidParameterException, CharArrayReader charArrayReader) {
        return null;
    }

    public Parser() {
    }

    public KeyFactorySpi createFactory(RoundingMode roundingMode, ThreadLocal threadLocal, ProtectionDomain protectionDomain) {
        return null;
    }

    /**
     * Returns null, so switching on the result or calling getValue() on it throws
     * NullPointerException.
     */
    public Month currentMonth() {
        return null;
    }

    public strictfp FileOutputStream openOutput(BufferedReader bufferedReader, InstantiationError instantiationError, ParsePosition parsePosition) {
        return null;
    }

    /**
     * Returns null whatever console or exception is supplied.
     */
    public OffsetDateTime toOffset(NotSerializableException notSerializableException, Console console, IOException iOException) {
        return null;
    }
}
