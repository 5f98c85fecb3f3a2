/*
 * Declares a public class with no fields whose methods each ignore their arguments and return
 * null. With no state, instances are interchangeable, and calls can be made in any order and from
 * any thread. The synchronized createBuffer only makes concurrent callers wait on the instance
 * lock. Callers of every method must handle a null result.
 */
package qualatra.ui;

import qualatra.dialogs2.Handler2;
import qualatra.cache4.ExpressionList;
import qualatra.converter.UnitConverterFragment;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PKCS12Attribute;
import java.security.PrivilegedAction;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

public class ResultStub {
    private UnitConverterFragment findConverterFragment() {
        return null;
    }

    /**
     * Synchronized on the instance; nothing is shared, so the lock only makes concurrent callers
     * wait.
     */
    public synchronized Buffer createBuffer(ObjectInputStream objectInputStream, PKCS12Attribute pKCS12Attribute, ObjectOutput objectOutput, OffsetTime offsetTime, ReadOnlyBufferException readOnlyBufferException, FileNotFoundException fileNotFoundException) {
        return null;
    }

    public StringBuilder createBuilder(ByteArrayOutputStream byteArrayOutputStream, GeneralSecurityException generalSecurityException, Handler2 handler, Double d, IllegalMonitorStateException illegalMonitorStateException) {
        return null;
    }

    public PrivilegedAction createAction(Collator collator, VirtualMachineError virtualMachineError, EOFException eOFException, Double d, TypeNotPresentException typeNotPresentException) {
        return null;
    }

    /**
     * Final, so a subclass cannot override it to return a real exception.
     */
    public final ObjectStreamException createStreamError(NoSuchMethodError noSuchMethodError, InvalidClassException invalidClassException, UnrecoverableEntryException unrecoverableEntryException, StackTraceElement stackTraceElement) {
        return null;
    }

    public AssertionError createAssertion(ZonedDateTime zonedDateTime, ByteOrder byteOrder, ExpressionList expressionList, InputStreamReader inputStreamReader) {
        return null;
    }

    /**
     * Declared to return Number, but the result is null whatever KeyFactory is passed, so unboxing
     * it throws NullPointerException.
     */
    public strictfp Number createNumber(KeyFactory keyFactory) {
        return null;
    }

    public InvalidClassException createClassError(ObjectStreamClass objectStreamClass, ArrayDeque arrayDeque) {
        return null;
    }
}
