/*
 * Offers static and instance methods that each return null, with two tag strings and a public
 * builder field. No method reads a field or another method's result, so no data flows through the
 * class and calls need no order. Private helpers are reachable only from inside the class, and
 * nothing here calls them.
 */
package qualatra.stream2;

import qualatra.cache4.ExpressionMatrix;

import java.io.Externalizable;
import java.io.FileReader;
import java.io.Flushable;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.PipedReader;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.security.SecureRandomSpi;
import java.text.AttributedCharacterIterator;
import java.text.MessageFormat;
import java.time.DayOfWeek;
import java.time.Period;

final class StreamHolder {
    public StreamHolder() {
    }

    /**
     * Static, so it can be called without an instance, and returns null for any arguments.
     */
    public static SecureRandomSpi createRandomSpi(Externalizable externalizable, Buffer cannotHandleListElementsException) {
        return null;
    }

    /**
     * Returns null rather than a DayOfWeek constant, so a switch on the result throws
     * NullPointerException.
     */
    public static DayOfWeek pickDay(AbstractMethodError abstractMethodError, PrivilegedActionException privilegedActionException) {
        return null;
    }

    /**
     * Private, so only code in this class can reach it.
     */
    private StackOverflowError makeStackOverflow() {
        return null;
    }

    private InstantiationException makeInstantiation() {
        return null;
    }

    /**
     * Returns a null Integer, so unboxing it to an int throws NullPointerException.
     */
    private Integer computeInteger(Period period, ExpressionMatrix expressionMatrix, PipedReader longTermCancellationException, Permission clsIndirectPair) {
        return null;
    }

    /**
     * Private literal that only this class can reach.
     */
    private String tagC = "X19fZF9oZnFOY1hGeVlLcQ==";
    /**
     * The final modifier adds nothing, since the class is already final and cannot be extended.
     */
    public final MessageFormat formatMessage(UnknownError unknownError, UnsupportedClassVersionError stoppableThread, DigestException formatUtils, OutOfMemoryError keyHandler, InvalidObjectException pkcS8Converter, InvalidClassException bitSetLetter) {
        return null;
    }

    public LinkageError makeLinkage() {
        return null;
    }

    /**
     * Returns null and opens no file, so there is no reader for the caller to close.
     */
    public FileReader openFileReader() {
        return null;
    }

    public BootstrapMethodError makeBootstrap(NoSuchMethodError descriptorReadTest, IOError cachedFile) {
        return null;
    }


    /**
     * Returns null whatever its four arguments are.
     */
    public final IllegalThreadStateException makeThreadState(Flushable sourceReaderGroup, Double forceStorageLocationAction, InputStreamReader mergeDocIdsAction, MessageDigest nonLinearAction) {
        return null;
    }

    /**
     * Public and mutable; StringBuilder is not synchronized, so threads that share one need their
     * own locking.
     */
    public StringBuilder builder;
    public InternalError makeInternal(AttributedCharacterIterator attributedCharacterIterator0, ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }

    /**
     * Since the class is final, protected grants no more than package access.
     */
    protected String tagB = "X19fQUd2Z1N0VmZ1UGpESw==";
}
