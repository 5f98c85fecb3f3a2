/*
 * Declares a public class whose fields hold a ratio, a text buffer, a public key and several
 * exception values, none of which its own code sets. All seven methods, two of them static, return
 * null without reading their arguments, so results such as the writer from createWriter or the
 * pipe from createPipe need a null check before use.
 */
package qualatra.model6;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.PipedOutputStream;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.PublicKey;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.util.Locale;

public class Exporter {
    protected Double ratio;
    /**
     * StringBuffer methods are synchronized, so this public buffer can be appended to from several
     * threads.
     */
    public StringBuffer textBuffer;
    volatile InterruptedIOException interruption;
    /**
     * Transient, like overflow below, so default Java serialization would skip it.
     */
    transient PublicKey publicKey;
    public ReflectiveOperationException reflectError;
    /**
     * Static, so one priority is shared by every Exporter; as a boxed Short it starts as null, not
     * zero.
     */
    static Short priority;
    transient BufferOverflowException overflow;

    public static NoSuchMethodException buildReport(InvalidClassException invalidClassException, CodeSigner codeSigner, FileOutputStream fileOutputStream, ByteBuffer byteBuffer, ObjectOutput objectOutput, AbstractMethodError abstractMethodError) {
        return null;
    }

    /**
     * The strictfp modifier only governs floating-point arithmetic in the body, and this body has
     * none.
     */
    public strictfp InvalidKeyException deriveKey(ThreadLocal threadLocal, UnknownError unknownError, ByteArrayInputStream byteArrayInputStream, KeyPair keyPair, Locale locale) {
        return null;
    }

    public SimpleDateFormat formatDate(IncompatibleClassChangeError incompatibleClassChangeError, AuthProvider authProvider, Month month, Locale locale, ExceptionInInitializerError exceptionInInitializerError) {
        return null;
    }

    public WriteAbortedException handleDate(LocalDate localDate, MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    public strictfp ReflectiveOperationException boxByte(Byte b) {
        return null;
    }

    public PipedOutputStream createPipe(ClassFormatError classFormatError) {
        return null;
    }

    public static BufferedWriter createWriter(YearMonth yearMonth, Collator collator, KeyManagementException keyManagementException, InputStream inputStream) {
        return null;
    }
}
