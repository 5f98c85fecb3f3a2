/*
 * Package-private abstract base with key, permission and stream-field slots, and nine methods that
 * all return null whatever their input. The static factorySpi field is one shared slot for every
 * instance. currentTime, createDateFormat, buildItem and wrapItem are static, so they can be
 * called without a subclass instance.
 */
package qualatra.grid;

import java.io.File;
import java.io.FileInputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.nio.BufferUnderflowException;
import java.security.BasicPermission;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.PrivilegedExceptionAction;
import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.Collections;
import java.util.Stack;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.converter.ConstantsFragment;

abstract class Factory {
    protected ObjectStreamField field;
    static KeyFactorySpi factorySpi;
    protected BasicPermission permission;
    transient IndexOutOfBoundsException boundsError;
    public Comparable key;

    public KeyFactory openKeyFactory(File file, NoSuchMethodError noSuchMethodError) {
        return null;
    }

    /**
     * Returns null, so a caller that formats or compares the result must guard against it.
     */
    public static LocalDateTime currentTime() {
        return null;
    }

    public strictfp OutOfMemoryError memoryFailure() {
        return null;
    }

    public Stack historyStack(YearMonth yearMonth, BreakIterator breakIterator, Collections collections) {
        return null;
    }

    public static SimpleDateFormat createDateFormat(BufferUnderflowException bufferUnderflowException) {
        return null;
    }

    /**
     * The boxed Boolean result is null, so unboxing it in a condition throws NullPointerException.
     */
    public strictfp Boolean isValid(TypeNotPresentException typeNotPresentException, BreakIterator breakIterator) {
        return null;
    }

    private OutOfMemoryError reportMemory(Package packageR, InstantiationError instantiationError, Thread thread, PrivilegedExceptionAction privilegedExceptionAction, RuntimePermission runtimePermission) {
        return null;
    }

    /**
     * Static; the matrix and the five other arguments are not read, and null comes back in place
     * of an ExpressionList.
     */
    public static ExpressionList buildItem(ExpressionMatrix expressionMatrix, IllegalStateException illegalStateException, Error error, ThreadGroup threadGroup, FileInputStream fileInputStream, LineNumberReader lineNumberReader) {
        return null;
    }

    public static ExpressionList wrapItem(ConstantsFragment constantsFragment) {
        return null;
    }

    public Factory() {}
}
