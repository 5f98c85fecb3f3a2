/*
 * Package-private abstract base that keeps a static expression matrix, a file, a line reader, a
 * thread-local and a cached value, next to methods that each return null. Callers of any method
 * get no stack, format, year, buffer, group, stream, generator or result back and must check for
 * null before use.
 */
package qualatra.support;

import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.Principal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.time.MonthDay;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Stack;

abstract class AbstractCache {

    /**
     * Static, so one matrix is shared by every instance of every subclass.
     */
    static ExpressionMatrix matrix;

    private File file;

    public Stack stackOf(RuntimePermission runtimePermission, Principal principal) {
        return null;
    }

    private NumberFormat formatFor(IncompatibleClassChangeError numberForValue) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it, and it returns null.
     */
    public final Year yearOf(Thread thread, NullPointerException nullValueKey, Throwable modelStateKey, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it, and it returns null.
     */
    public final CharBuffer charsFor(PrintStream value, FileNotFoundException dataTypeKey, InvalidParameterException buffer) {
        return null;
    }

    /**
     * Static, and returns null.
     */
    public static ThreadGroup groupOf(Guard line, StackTraceElement mdys, ArrayList all) {
        return null;
    }

    public ByteArrayOutputStream outputFor(SecurityManager getterResults, PrintWriter dbName, ObjectInputValidation fieldTokenizer, AbstractMethodError modifyMode, AbstractCollection basePath) {
        return null;
    }

    public LineNumberReader lineReader;

    /**
     * Volatile, so a write is seen by other threads.
     */
    volatile InterruptedIOException ioError;


    public AlgorithmParameterGeneratorSpi generatorFor(DoubleBuffer storageFile, VectorDimDialog functionalSourceDir, NotActiveException errMsg, MonthDay filename) {
        return null;
    }

    /**
     * Volatile. Being a boxed Double, it can hold null as well as a number.
     */
    volatile Double cachedValue;

    static VirtualMachineError machineError;

    /**
     * Synchronized on the instance. StrictMath has no public constructor, so null is the only
     * value this method could return.
     */
    public synchronized StrictMath compute(OutputStreamWriter funcPath, Iterable s, DateFormat rs) {
        return null;
    }


    /**
     * Raw ThreadLocal, so each thread sees its own value.
     */
    public ThreadLocal local;

    public AbstractCache() {}
}
