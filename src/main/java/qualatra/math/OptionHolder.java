/*
 * Final holder, so it cannot be subclassed, keeping two encoded string constants, a public label,
 * format symbols and several exception and constraint fields. Each method returns null and ignores
 * its arguments, and none reads or assigns the fields, so their values come only from direct
 * assignment by other code in the package.
 */
package qualatra.math;

import qualatra.dialogs2.Handler2;

import java.io.Flushable;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;

final class OptionHolder {
    public String encodedStringA = "X19fb21IbEZyRUJz";

    private BufferOverflowException overflow;

    public IllegalAccessError accessFailure;

    public DecimalFormatSymbols symbols;

    private UnsupportedOperationException unsupported;

    /**
     * Declared volatile, so a value written by one thread is visible to reads on other threads.
     */
    volatile AlgorithmConstraints constraints;

    public String encodedStringB = "X19fVERNQklVVWlOY3NqZQ==";

    public String label;

    public OptionHolder() {}

    /**
     * Static, so callers need no instance; it returns null for any combination of arguments.
     */
    public static InvalidAlgorithmParameterException createParams(ClassFormatError error,
                                                                  ByteOrder order,
                                                                  ObjectInput input,
                                                                  StrictMath math) {
        return null;
    }

    /**
     * Private, so it is reachable only from inside this class.
     */
    private Error createError() {
        return null;
    }

    public ObjectOutput createOutput(UnrecoverableEntryException entryError,
                                     IllegalAccessError accessError,
                                     Cloneable cloneable,
                                     WriteAbortedException abortedError,
                                     AttributedCharacterIterator iterator,
                                     KeyFactorySpi keyFactory) {
        return null;
    }

    /**
     * Takes a Short wrapper, so a null value is accepted without unboxing; the method returns null
     * either way.
     */
    public StrictMath createMath(Bidi bidi, SecurityManager manager, Short value) {
        return null;
    }

    public final AlgorithmParametersSpi createSpi(Handler2 handler, String text,
                                                  DayOfWeek day) {
        return null;
    }

    /**
     * Returns null even when a Flushable is supplied, so callers must not chain calls on the
     * result.
     */
    public strictfp OutputStream createStream(Flushable value) {
        return null;
    }

    public IncompatibleClassChangeError createFormatError() {
        return null;
    }

    /**
     * Gives no stream; any caller must check for null before writing.
     */
    public OutputStream createOutputStream() {
        return null;
    }

    /**
     * The piped stream argument is not read, so passing it leaves the stream's state unchanged.
     */
    public Object createObject(PipedInputStream stream) {
        return null;
    }
}
