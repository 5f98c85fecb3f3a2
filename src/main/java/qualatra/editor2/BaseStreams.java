/*
 * Abstract base holding stream, permission, buffer, calendar and error references, with methods
 * whose signatures combine streams, key stores, formats and certificates. Every method body
 * returns null, so subclasses inherit only fields and signatures and callers must null-check each
 * result. paramsSpi, initError and weekday are static and therefore shared by all instances.
 */
package qualatra.editor2;

import qualatra.cache4.ExpressionMatrix;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.io.InvalidObjectException;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.DayOfWeek;
import java.util.AbstractList;
import java.util.AbstractQueue;
import java.util.Collections;

/**
 * Package-private and abstract: only classes in qualatra.editor2 can extend it, and it can't be
 * instantiated directly.
 */
abstract class BaseStreams {
    static AlgorithmParametersSpi paramsSpi;
    transient AbstractList list;
    volatile BasicPermission permission;
    transient MappedByteBuffer mapped;
    private Short shortVal;
    static ExceptionInInitializerError initError;
    static DayOfWeek weekday;
    public UnsupportedEncodingException encodingError;
    public IllegalThreadStateException threadError;

    public BaseStreams() {
    }

    /**
     * StrictMath has only a private constructor, so null is the only value this method could
     * return.
     */
    private StrictMath computeMath() {
        return null;
    }

    private BufferedOutputStream createStream() {
        return null;
    }

    public PushbackInputStream wrapInput(SequenceInputStream sequenceInputStream, Iterable iterable, Clock clock, VerifyError verifyError, Reader reader, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }

    /**
     * strictfp fixes floating-point evaluation to IEEE semantics inside the method, but the body
     * does no arithmetic and returns null.
     */
    public strictfp KeyStore loadKeyStore(BufferedOutputStream bufferedOutputStream, DoubleBuffer doubleBuffer, Error error, VerifyError verifyError2, PushbackReader pushbackReader, SimpleDateFormat simpleDateFormat) {
        return null;
    }

    /**
     * Synchronized on the instance; it returns null whatever digest stream is passed.
     */
    public synchronized PrintStream printTo(DigestInputStream digestInputStream) {
        return null;
    }

    /**
     * strictfp, like loadKeyStore and buildCertificate; it returns null instead of a ChoiceFormat.
     */
    public strictfp ChoiceFormat createFormat() {
        return null;
    }

    public strictfp Certificate buildCertificate(AbstractQueue abstractQueue, DateFormatSymbols dateFormatSymbols) {
        return null;
    }

    /**
     * Static, so usable without an instance; all six arguments are ignored. Collections has only a
     * private constructor, so the Collections parameter can only ever receive null.
     */
    public static PipedOutputStream openPipe(PermissionCollection permissionCollection, UnitConverterFragment unitConverterFragment, InvalidObjectException invalidObjectException, StringWriter stringWriter, ExpressionMatrix expressionMatrix, Collections collections) {
        return null;
    }
}
