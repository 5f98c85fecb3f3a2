/*
 * Groups methods that take mixed I/O, security, text and time parameters and return null from
 * every body, without reading any argument. The class is final and package-private, so only code
 * in this package can create or call it. It has no fields, so calls share no state and may come in
 * any order.
 */
package qualatra.calc2;

import java.io.BufferedWriter;
import java.io.Externalizable;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteOrder;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.SecureClassLoader;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.regex.Pattern;

/**
 * final blocks subclassing, so every behaviour here is fixed at null returns.
 */
final class ParamHelper {
    public strictfp Exception createMessage(Readable input, DateFormatSymbols symbols, AttributedString string, Pattern pattern, Void unused, BufferedWriter writer) {
        return null;
    }
    /**
     * Static; callers reach it through the class and always receive a null Duration.
     */
    public static Duration computeDuration(CodeSource source, CollationElementIterator iterator, Writer writer, FilterReader reader, InputStream stream) {
        return null;
    }
    private DomainLoadStoreParameter buildParams(StringWriter writer, Writer writer_1, SimpleDateFormat format, LocalDateTime time, ByteOrder order, ObjectInputStream input) {
        return null;
    }
    /**
     * Returns null regardless of the month or other arguments, so no LinkageError is ever
     * produced.
     */
    public LinkageError makeMonthError(PipedOutputStream output, KeyManagementException exception, Enum anEnum, Serializable serializable, Month month, CloneNotSupportedException exception1) {
        return null;
    }
    /**
     * synchronized, like loadParameters below; both hold the instance lock for the call and return
     * null.
     */
    public synchronized SecureClassLoader createLoader(Externalizable externalizable, AlgorithmParameterGenerator generator, NullPointerException exception) {
        return null;
    }
    public synchronized AlgorithmParameters loadParameters(UnsatisfiedLinkError error, qualatra.converter.ConstantsFragment fragment) {
        return null;
    }
    /**
     * Returns null rather than an exception instance, so a caller that throws the result will hit
     * a NullPointerException.
     */
    public NoSuchAlgorithmException newPrincipalError(PipedInputStream input, ObjectInput objectInput, Principal principal) {
        return null;
    }
    /**
     * The constructor is public, but outside this package the class itself cannot be named.
     */
    public ParamHelper() {}
}
