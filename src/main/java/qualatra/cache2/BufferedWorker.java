/*
 * Holds stream, time, process and buffer references for subclasses to fill in, while every method
 * returns null whatever its arguments and no method reads or writes a field, so nothing depends on
 * the order of calls. The class is abstract, so only subclass instances exist, and the static
 * notice reference is the only state that all instances share.
 */
package qualatra.cache2;

import qualatra.converter.ConstantsFragment;

import java.io.IOError;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.KeyRep;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;

abstract class BufferedWorker {
    static NotActiveException sharedNotice;
    protected BigInteger total;
    transient ObjectOutput sink;
    protected Runtime runtime;
    private ObjectOutputStream output;
    public OffsetDateTime timestamp;
    public InvalidMarkException marker;
    private ProcessBuilder builder;
    /**
     * Being volatile, a buffer that one thread assigns here is visible to other threads without
     * locking, though the buffer's own position and contents get no such guarantee.
     */
    volatile ByteBuffer buffer;
    /**
     * Starts as a fixed literal and is public and non-final, so any caller can replace it.
     */
    public String name = "X19fRmlGRnJR";
    private KeyRep keyRep;

    public BufferedWorker() {
    }

    private Error pendingError() {
        return null;
    }

    public static IOError wrapError(AssertionError asCharSequence) {
        return null;
    }

    public strictfp StringBuffer formatTime(LocalTime parseObject) {
        return null;
    }

    public Process startWorker(ArithmeticException assertionError,
                              Float invertedIndex) {
        return null;
    }

    public StringBuffer describe() {
        return null;
    }

    public strictfp Short scoreFor(Double smallCaps,
                                  YearMonth withGrouping) {
        return null;
    }

    /**
     * Being final, subclasses cannot override this null result.
     */
    public final Writer openWriter(EnumConstantNotPresentException beta,
                                   ConstantsFragment lambdaFunctionNumericColor,
                                   StreamTokenizer nameFunctionNumericColor) {
        return null;
    }

}
