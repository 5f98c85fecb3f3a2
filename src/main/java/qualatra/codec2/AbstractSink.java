/*
 * Groups stream, security and time-related references with several factory-style methods. Every
 * method returns null, including the static printerFor, so the class produces no objects itself
 * and callers must null-check each result. The static fields offsetTime and pipeInput are shared
 * by all instances and subclasses. lastMethodError and signer are volatile, so a write from one
 * thread is seen by readers on others.
 */
package qualatra.codec2;

import qualatra.converter.ConstantsFragment;

import java.io.CharConversionException;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.nio.ReadOnlyBufferException;
import java.security.CodeSigner;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedExceptionAction;
import java.text.DecimalFormatSymbols;
import java.time.Clock;
import java.time.LocalTime;
import java.time.OffsetTime;

abstract class AbstractSink {
    protected FileWriter writer;
    static OffsetTime offsetTime;
    /**
     * Private, and returns null without reading any of its six parameters; inside this body the
     * parameter named writer shadows the writer field.
     */
    private KeyPairGeneratorSpi buildGenerator(Short seed, PrivilegedExceptionAction shaper, CharConversionException writer, LocalTime monitor, IllegalArgumentException encoder, Runnable decoder) {
        return null;
    }

    private Runtime runtime;
    static PipedInputStream pipeInput;
    public final InvalidParameterException paramFault(ObjectStreamException context) {
        return null;
    }

    protected AbstractMethodError methodError;
    private Package packageRef;
    transient UncheckedIOException unchecked;
    volatile AbstractMethodError lastMethodError;
    private ReadOnlyBufferException readOnlyError() {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; here too the parameter writer shadows the
     * field of the same name.
     */
    public final KeyPairGeneratorSpi generatorFor(Class writer, ConstantsFragment reader) {
        return null;
    }

    public FilterInputStream filterInput;
    protected SequenceInputStream sequence;
    transient CharSequence chars;
    volatile CodeSigner signer;
    public static PrintStream printerFor(Boolean socket, DecimalFormatSymbols cipher, SyncFailedException signer, Clock monitor, NoSuchFieldError algorithm, VirtualMachineError key) {
        return null;
    }

    public AbstractSink() {}
}
