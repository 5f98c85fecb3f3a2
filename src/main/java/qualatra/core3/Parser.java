/*
 * Supplies an abstract base whose methods accept security, stream, time and collection types,
 * including Handler2 and UnitConverterFragment, and return null in every case. The two static
 * error fields are shared by all instances; the remaining fields are per object and start null.
 * Since most methods are final, a subclass can override only currentClock and doubleBufferOf.
 */
package qualatra.core3;

import qualatra.converter.UnitConverterFragment;
import qualatra.dialogs2.Handler2;
import java.io.Console;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.time.Clock;
import java.time.MonthDay;
import java.util.ArrayList;

abstract class Parser {
    protected SyncFailedException syncError;
    protected ClassFormatError formatError;
    transient AccessController accessController;
    static ObjectStreamException streamError;
    static IllegalThreadStateException threadStateError;
    private Readable readable;

    public final AssertionError assertionFor(ExceptionInInitializerError initError) {
        return null;
    }

    public final Console openConsole(UnrecoverableKeyException keyError, MessageDigestSpi spi, Process process, UnrecoverableEntryException entryError, ThreadGroup group, OptionalDataException dataError) {
        return null;
    }

    /**
     * ArrayList is raw here, so any list is accepted without element-type checks; the result is
     * null.
     */
    public final MonthDay monthDayOf(DigestException digestError, ArrayList list, ArithmeticException arithmeticError, KeyStore store, StreamTokenizer tokenizer) {
        return null;
    }

    public Clock currentClock() {
        return null;
    }

    public final InvalidParameterException invalidParameter(Handler2 handler, Signature signature, UnitConverterFragment fragment) {
        return null;
    }

    /**
     * Returns a null Float, so unboxing it into a float throws NullPointerException.
     */
    public final Float currentFloat() {
        return null;
    }

    public DoubleBuffer doubleBufferOf(ObjectOutputStream stream, Comparable comparable) {
        return null;
    }


    public final Clock fixedClock(NegativeArraySizeException sizeError) {
        return null;
    }

    public Parser() {
    }
}
