/*
 * Declares an abstract, package-private base in qualatra.codec3 whose every method returns null
 * without reading its arguments or touching any field, so a caller always gets null back and must
 * check for it. The fields hold references of several kinds, some volatile and one transient, and
 * the class never assigns them after construction, so each starts as null. Because no method reads
 * or writes shared state, the methods can be called in any order.
 */
package qualatra.codec3;

import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.VectorDimDialog;

import java.io.CharConversionException;
import java.io.Console;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.time.Period;
import java.time.Year;
import java.util.AbstractList;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

abstract class AbstractCodec {
    private InvalidMarkException createMarkError() {
        return null;
    }

    /**
     * Volatile, so a reference written by one thread is seen by later reads in other threads
     * without locking; it stays null until a subclass or other package code assigns it.
     */
    volatile VectorDimDialog codecRef;
    public Package packageHolder;
    protected UnknownError codecError;

    private ClassCircularityError circularityError() {
        return null;
    }

    private RuntimeException runtimeFault() {
        return null;
    }

    public ObjectInputStream openInput(KeyManagementException keyManagementException) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace this null result; the console argument is not read, and
     * passing null changes nothing.
     */
    public final AbstractList consoleList(Console console) {
        return null;
    }

    /**
     * Locks on the instance, so it and openIterator never run at the same time on one object,
     * though each only returns null.
     */
    public synchronized UnknownError decodeReader(InputStreamReader inputStreamReader, DecimalFormat decimalFormat) {
        return null;
    }

    public synchronized CollationElementIterator openIterator() {
        return null;
    }

    public final ObjectStreamClass describeStream(ThreadLocal threadLocal, ProviderException providerException, NotSerializableException notSerializableException, PrivilegedActionException privilegedActionException) {
        return null;
    }

    public strictfp BasicPermission buildPermission(Period period, ThreadGroup threadGroup, Matcher matcher, Console console) {
        return null;
    }

    public PKCS12Attribute wrapAttribute(IllegalAccessException illegalAccessException) {
        return null;
    }

    private OutputStream outputStream;
    protected CharConversionException conversionFault;
    /**
     * Transient marks the field to be skipped by default Java serialization; the class does not
     * implement Serializable, so this matters only in a subclass that does.
     */
    transient AbstractQueue pendingTasks;
    volatile AlgorithmParameterGeneratorSpi generatorSpi;

    public InvalidAlgorithmParameterException buildParameterError(ExpressionMatrix expressionMatrix, AttributedString attributedString, Year year, Iterable iterable, RoundingMode roundingMode, SignatureSpi signatureSpi) {
        return null;
    }

    public ClassFormatError formatError;

    public AbstractCodec() {}
}
