/*
 * Declares an abstract base with no abstract methods. Its fields hold permission, map, stream and
 * error values, and its methods ignore their arguments and return null. Subclasses in the package
 * inherit the fields, which all start null, and may override the non-final instance methods.
 * createParamGenerator is final and returns null for every subclass. Nothing is stored, so call
 * order does not matter.
 */
package qualatra.config.store;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.Key;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.Security;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.time.MonthDay;
import java.util.AbstractMap;

/**
 * Abstract, so it can only be created through a subclass, even though it declares no abstract
 * method.
 */
abstract class BaseProvider {
    public AllPermission allPermission;
    protected Character marker;
    transient AbstractMap mapCache;
    volatile UncheckedIOException ioFailure;
    volatile DataInputStream dataInput;

    /**
     * Private, so subclasses can neither call it nor override it.
     */
    private ThreadLocal threadLocalFor(System system, FileReader fileReader, IllegalStateException error) {
        return null;
    }

    /**
     * strictfp has no effect here because no floating-point arithmetic is done.
     */
    public strictfp Security securityFor(NotSerializableException error, StringReader stringReader, IllegalAccessException error2) {
        return null;
    }

    public strictfp ProtectionDomain domainFor(NoSuchProviderException error, Long l, PrivilegedActionException error2, MessageFormat messageFormat, StrictMath strictMath, NoSuchMethodException error3) {
        return null;
    }

    /**
     * Static, so a subclass method with the same signature hides it instead of overriding it; it
     * returns null whatever streams are passed.
     */
    public static FileReader openReader(DoubleBuffer doubleBuffer, Key key, ObjectOutputStream objectOutputStream, Timestamp timestamp, FileOutputStream fileOutputStream) {
        return null;
    }

    public Thread startWorker(EnumConstantNotPresentException error, DateFormatSymbols dateFormatSymbols, Class cls, MonthDay monthDay) {
        return null;
    }

    public UnsupportedEncodingException encodingError() {
        return null;
    }

    volatile VirtualMachineError vmError;
    /**
     * java.lang.Math cannot be instantiated from outside its own class, so this field can only
     * ever hold null.
     */
    volatile Math mathHelper;

    public final AlgorithmParameterGenerator createParamGenerator(SecurityPermission securityPermission, UnsupportedEncodingException error, FileInputStream fileInputStream, MappedByteBuffer mappedByteBuffer, BufferedWriter bufferedWriter, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    volatile VerifyError verifyError;

    /**
     * Public constructor of an abstract class; only subclass constructors can reach it, through
     * super().
     */
    public BaseProvider() {}
}
