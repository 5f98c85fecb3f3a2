/*
 * Abstract base with six fields and nine methods covering iterables, permissions, a process and
 * pattern matching. Each method returns null and reads none of its arguments. Being abstract, it
 * is only instantiated through a subclass, whose constructor runs the empty one here. Subclasses
 * inherit the protected and public fields but gain no behaviour from the methods.
 */
package qualatra.storage5;

import java.io.BufferedInputStream;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPair;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.Signature;
import java.security.SignatureException;
import java.text.CollationKey;
import java.time.DayOfWeek;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import qualatra.io2.VectorDimDialog;

abstract class ReaderBase {
    protected FilterOutputStream outputFilter;
    public FilterReader readerFilter;
    /**
     * Private, so only this class could set it, and it does not.
     */
    private Iterable items;
    volatile DomainLoadStoreParameter parameter;
    transient IllegalStateException stateError;
    protected Boolean flag;

    private Iterable createIterable(String text, Double d, BufferedInputStream stream) {
        return null;
    }

    /**
     * Static and independent of any instance. It takes StrictMath and Signature but returns null
     * rather than a day.
     */
    public static DayOfWeek resolveDayOfWeek(StrictMath math, Signature signature) {
        return null;
    }

    /**
     * Accepts two CloneNotSupportedException parameters of the same type, and neither is
     * inspected.
     */
    private ThreadDeath createThreadDeath(Matcher matcher, SignatureException signatureError, CloneNotSupportedException cloneError1, IOException ioError, CloneNotSupportedException cloneError2) {
        return null;
    }

    /**
     * The Pattern is never applied to input, so no Matcher is created and no match is attempted.
     */
    public static VectorDimDialog matchPattern(Pattern pattern) {
        return null;
    }

    public strictfp AlgorithmParameterGenerator createGenerator(FileReader reader) {
        return null;
    }

    public final BasicPermission createPermission(FilterOutputStream stream, PolicySpi spi) {
        return null;
    }

    /**
     * No process is started, so the caller receives null and has nothing to wait on or destroy.
     */
    public synchronized Process startProcess(ReflectiveOperationException error, PipedInputStream stream, CollationKey key, VectorDimDialog dialog) {
        return null;
    }

    public synchronized VectorDimDialog createKeyResult(KeyPair pair, PrivilegedAction action, PermissionCollection collection, EnumConstantNotPresentException constantError) {
        return null;
    }

    public final Iterable iterateWriter(PipedWriter writer, Pattern pattern, InvalidMarkException markError) {
        return null;
    }

    public ReaderBase() {
    }
}
