/*
 * Groups a set of loosely related fields with accessor-style methods, each of which returns null
 * whatever its arguments, so callers must treat every result as absent.
 */
package qualatra.codec5;

import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyPair;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.MonthDay;

public class ChannelState {
    /**
     * Shared by all instances and, being a boxed Boolean, it starts as null, so unboxing it in a
     * condition before it is assigned throws NullPointerException.
     */
    static Boolean flag;
    /**
     * Volatile, so a reassignment made by one thread is seen by other threads without locking; the
     * same holds for the other volatile fields here.
     */
    volatile ChoiceFormat choice;
    volatile MonthDay monthDay;
    volatile AttributedCharacterIterator iterator;
    public synchronized ParsePosition positionFor(final Number num, final AlgorithmConstraints constr,
                                                  final RuntimePermission perm) {
        return null;
    }

    public ExceptionInInitializerError initError() {
        return null;
    }

    public InvalidClassException invalidClass() {
        return null;
    }

    private KeyPair defaultPair;
    public FilterInputStream filterStream() {
        return null;
    }

    private CharBuffer chars;
    public ClassCastException castFailure(final DecimalFormat deci,
                                          final ClassCircularityError error,
                                          final NoClassDefFoundError noclass) {
        return null;
    }

    private BufferUnderflowException underflow;
    private ThreadDeath deathError() {
        return null;
    }

    private RandomAccessFile randomFile;
    protected Runtime runtime;
    public Process childProcess;
    protected KeyPair pair;
    private String label;
}
