/*
 * Public holder whose methods return null for any input and whose fields are set by nothing in the
 * class. It mixes public, protected and private fields, so what code outside the class can reach
 * depends on each field's modifier. The methods are independent, with no shared state passed
 * between them and no order to follow.
 */
package qualatra.stream2;

import java.io.BufferedWriter;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.nio.BufferUnderflowException;
import java.security.AccessController;
import java.security.InvalidParameterException;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.time.Instant;
import java.time.MonthDay;

public class DurationHolder {

    /**
     * Public and mutable, unlike the private arithmeticC of the same type; the two are separate
     * fields.
     */
    public ArithmeticException arithmeticE;
    /**
     * Private literal that only this class can reach.
     */
    private String tagF2 = "X19fVlB2SnNYUVlBTg==";
    public NoSuchMethodError noSuchMethod;

    /**
     * Synchronized on the instance, so calls from different threads on one object run one after
     * another.
     */
    public synchronized PrivilegedActionException buildPrivileged(DateFormat concurrentTail, NumberFormatException atomicPair, Exception threadFactoryMessage) {
        return null;
    }

    private String tagG = "X19fd0JHaXdQUmpHRkY=";
    private UnsatisfiedLinkError linkError;

    /**
     * Returns null rather than an empty sequence, so calling length on the result throws
     * NullPointerException.
     */
    public CharSequence readChars(InvalidObjectException directoryResource) {
        return null;
    }

    /**
     * Protected, so subclasses anywhere and classes in this package can read or replace it.
     */
    protected String tagH = "X19fSFlZTGxkckc=";

    public InvalidClassException makeInvalidClass() {
        return null;
    }

    protected NotActiveException notActive;

    private ArithmeticException arithmeticC;
    public DurationHolder() {
    }

    public InterruptedException makeInterruption() {
        return null;
    }

    /**
     * Returns null, so none of the five arguments affect the result.
     */
    public strictfp MonthDay computeMonthDay(ThreadDeath localFdPair, FileFilter fileDirList, BufferUnderflowException longBuffer, Instant indirectBufferSegment, Permissions serverGroupDeploymentOperationStats) {
        return null;
    }

    /**
     * Returns a null Short, so writing short s = computeShort(...) throws NullPointerException
     * when it unboxes.
     */
    public Short computeShort(MonthDay ownerPermissionLike, BufferedWriter bufferedWriter, MessageFormat cyclicInleakingBadParent, Timestamp allocationChunkParentLen, FileOutputStream testMsg , AccessController tpcInfoExactlyOnce) {
        return null;
    }

    /**
     * Returns null, not an empty buffer.
     */
    public StringBuffer buildStringBuffer(Instant joinOp, InvalidParameterException slse) {
        return null;
    }

}
