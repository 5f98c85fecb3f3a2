/*
 * Public type holding weight, count and writer references plus a fixed string literal. Its
 * methods, including the static startProcess, each return null without reading their arguments or
 * fields. outputSink is static, so all instances share one reference, and it starts null like
 * every field except tokenH.
 */
package qualatra.codec2;

import qualatra.converter.ConstantsFragment;
import qualatra.io2.MathJaxFragment;

import java.io.Console;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.UTFDataFormatException;
import java.nio.CharBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.security.Policy;
import java.time.LocalDate;

public class CodecHub {
    private Double weight;
    protected FileWriter fileWriter;
    public String tokenH = "X19fRG5iQUpmU0NyZg==";
    protected NoSuchMethodError methodFault;
    private Long count;
    protected CryptoPrimitive primitive;
    static ObjectOutput outputSink;
    public Cloneable cloneable;
    public AlgorithmParameterGenerator paramGen() {
        return null;
    }

    private InstantiationError instFault;
    public LocalDate dateFrom(Comparable set) {
        return null;
    }

    /**
     * Returns null rather than a started Process, so callers cannot wait on or read from the
     * result without a null check.
     */
    public static Process startProcess(ConstantsFragment sink, NoSuchProviderException editor, Long idle) {
        return null;
    }

    public strictfp Console consoleFor(NoSuchFieldError target) {
        return null;
    }

    /**
     * Declared final, so subclasses of this public class cannot override it.
     */
    public final UTFDataFormatException utfFault(ObjectStreamConstants mode, Permission auth, ReflectiveOperationException consumer) {
        return null;
    }

    public StringBuilder contextText(AccessControlContext config, FilterWriter network) {
        return null;
    }

    public CharBuffer charBufferFor(MathJaxFragment flow, FileOutputStream connection, AlgorithmParameters connector, Policy channel) {
        return null;
    }
}
