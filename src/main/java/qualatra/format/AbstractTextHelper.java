/*
 * Abstract base for helpers in this package that carries formatting, text-iteration, certificate,
 * policy and serialization fields, two of them static and so shared by every instance and
 * subclass. Its instance and static methods all return null and never read their parameters or the
 * fields, so callers must handle a null result from each.
 */
package qualatra.format;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestOutputStream;
import java.security.KeyPair;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.security.Security;
import java.security.cert.Certificate;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.time.ZoneId;
import java.util.AbstractList;

abstract class AbstractTextHelper {
    /**
     * Transient fields such as this one, providerError and output are skipped when an instance is
     * written by Java serialization.
     */
    transient DecimalFormat decimalFormat;
    /**
     * Static, so one policySpi value is shared by all instances; a write through any subclass
     * changes it for all of them.
     */
    static PolicySpi policySpi;
    private BreakIterator iterator;
    transient NoSuchProviderException providerError;
    private BigInteger bigValue;

    /**
     * Public, so any caller can replace this thread reference.
     */
    public Thread worker;
    protected Year year;
    transient ObjectOutputStream output;
    static CharBuffer charBuffer;

    private Certificate loadCertificate(AbstractList abstractList, BufferedInputStream bufferedInput2, FileInputStream inputSt, DataInputStream dataInput) {

        return null;
    }

    public AbstractTextHelper() {
    }

    public static RuntimePermission createPermission(IllegalAccessError illegalAccessError, ObjectOutput output2, Error error, MappedByteBuffer mappedByteBuffer) {


        return null;
    }

    private File resolveFile(Principal principal, NumberFormatException numberFormatException) {


        return null;
    }

    /**
     * Takes six unrelated inputs and still returns null; no key text is built from them.
     */
    public static String formatKey(String instance, ArithmeticException arithmeticException, KeyPair keyPair, MathJaxFragment mathJaxFragment, Security security, SimpleDateFormat dateFormat) {


        return null;
    }

    public static NoSuchFieldException createFieldError(BigInteger bigInteger, AlgorithmParameterGenerator algorithmParameterGenerator, PrivateKey privateKey, Throwable throwable, LinkageError linkageError) {


        return null;
    }

    public ClassCircularityError createCircularityError(VerifyError verifyError, ProtectionDomain protectionDomain, AssertionError assertionError, ZoneId zoneId) {


        return null;
    }

    public Console openConsole(ObjectOutput output2) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it and always get null back.
     */
    public final StringWriter createWriter(DigestOutputStream digestOutput) {


        return null;
    }
}
