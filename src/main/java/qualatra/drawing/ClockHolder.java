/*
 * Public class that mainly stores references: a clock, a scale factor, a sequence stream and
 * several library objects. Apart from encodedText, no initializer or method here assigns them, so
 * they stay null by default. Every method, static or not, ignores its parameters and returns null,
 * so callers receive no computed value from any of them.
 */
package qualatra.drawing;

import qualatra.io2.MathJaxFragment;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FilePermission;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.nio.ByteOrder;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.text.ChoiceFormat;
import java.text.DateFormatSymbols;
import java.time.Clock;
import java.time.DayOfWeek;

public class ClockHolder {
    public String encodedText = "X19fS2REd1U=";
    private Permission permission;

    public strictfp Comparable comparable(Number number) {
        return null;
    }

    public Clock createClock(SecurityPermission securityPermission, DayOfWeek dayOfWeek, AlgorithmParameterGenerator algorithmParameterGenerator, SecureRandomSpi randomSpi) {
        return null;
    }

    public RuntimePermission runtimePermission(BufferedInputStream bufferedStream, PrintWriter printWriter, PipedOutputStream pipedOutputStream, DomainLoadStoreParameter domainLoadStoreParameter, ObjectStreamException objectStreamException, PrintWriter secondPrintWriter) {
        return null;
    }

    private ByteOrder byteOrder() {
        return null;
    }

    public Float scale;

    /**
     * Volatile, so a write made by another thread in this package becomes visible to readers
     * without extra locking.
     */
    volatile VectorDimDialog holder;
    /**
     * Static, so one value is shared by every ClockHolder instance.
     */
    static NoClassDefFoundError classError;

    public  Clock         clock;
    volatile AccessControlContext accessContext;

    public  SequenceInputStream  sequence;
    /**
     * Static and free of state: callable without an instance, it returns null for any arguments.
     */
    public static AssertionError assertionFor(ChoiceFormat choiceFormat, LinkageError linkageError, ThreadLocal threadLocal) {
        return null;
    }

        public PrivilegedExceptionAction privilegedAction(DateFormatSymbols formatSymbols, IllegalMonitorStateException monitorStateException, Long value, UnsupportedOperationException unsupportedOperationException, MathJaxFragment fragment, Integer integer) {
        return null;
    }

    transient CharConversionException charError;

    /**
     * Neither argument is consulted and the result is null, so this call does not fill the holder
     * field or yield any VectorDimDialog.
     */
    public VectorDimDialog resolve(ObjectInputValidation objectInputValidation, FilePermission filePermission) {
        return null;
    }

}
