/*
 * Holds buffer, time and error-typed fields beside methods that each return null and leave every
 * field untouched. The class is final and has a public no-argument constructor. Because none of
 * its methods has side effects, no call order between them matters.
 */
package qualatra.pager;

import qualatra.io2.VectorDimDialog;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.DataOutput;
import java.io.File;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.BasicPermission;
import java.security.Permissions;
import java.security.ProviderException;
import java.security.SignatureException;
import java.text.CollationKey;
import java.text.DecimalFormatSymbols;
import java.time.OffsetDateTime;
import java.time.Year;
import java.util.Comparator;

final class ExportHelper {
    public String encodedF = "X19fU0lzT21fZXFIc3N3Zg==";
    public String encodedG = "X19feE1HT1Ny";
    public String encodedH = "X19fY0d3U24=";

    public ExportHelper() {}

    public strictfp SequenceInputStream openSequence(SignatureException signatureError, File file, PrintStream stream, ThreadDeath death, IndexOutOfBoundsException indexError) {
        return null;
    }

    private DimensionPickerFragment state;
    /**
     * Returns null for every combination of arguments, so callers never receive a Permissions
     * object from it.
     */
    public final Permissions buildPermissions(InvalidMarkException markError, Year year, Comparator comparator, VectorDimDialog dialog) {
        return null;
    }

    protected InternalError internalError;

    /**
     * Takes five arguments, including a Math reference, and uses none of them; it returns null.
     */
    public RuntimeException createRuntimeError(Comparator comparator, StringIndexOutOfBoundsException stringError, Math math, UnsupportedOperationException unsupportedError, ProviderException providerError) {
        return null;
    }

    protected DoubleBuffer doubleBuffer;
    private PrintStream createPrintStream() {
        return null;
    }

    public BufferOverflowException createBufferError(Appendable appendable, BasicPermission permission, DataOutput output) {
        return null;
    }

    /**
     * Volatile, so a write from one thread is visible to reads in other threads without locking.
     * The raw Enum type accepts a constant of any enum.
     */
    volatile Enum kind;
    volatile OffsetDateTime timestamp;

    public VerifyError getVerifyError() {
        return null;
    }

    /**
     * Synchronized on the instance, but it returns null without reading its arguments.
     */
    public synchronized SignatureException computeSignature(ByteBuffer buffer, ObjectStreamException streamError, CollationKey key) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it ignores both arguments and returns null.
     */
    public static DecimalFormatSymbols resolveDecimalSymbols(PipedInputStream stream, InheritableThreadLocal local) {
        return null;
    }
}
