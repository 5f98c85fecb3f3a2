/*
 * Declares an abstract base class with a set of fields and a constructor that does nothing. Every
 * method shown ignores its arguments and returns null, so any caller, or any subclass that does
 * not override them, gets no object back and must handle a null result.
 */
package qualatra.programming;

import qualatra.cache4.ExpressionList;

import java.io.DataInputStream;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSource;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.NumberFormat;
import java.time.ZonedDateTime;
import java.util.regex.Matcher;

abstract
class    BaseFormatter {
    transient ObjectInput input;
    /**
     * Static, so one formatter reference is shared by every instance and subclass instead of each
     * holding its own.
     */
    static NumberFormat numberFormat;
    public Void voidValue;
    public DataInputStream dataInput;
    /**
     * Volatile, so a reader assigned on one thread is seen by other threads without extra locking.
     */
    volatile LineNumberReader reader;
    protected String labelKey = "X19fRnRfc2NiREc=";
    public InstantiationException instError;
    private Bidi bidi;
    public BaseFormatter() { }
    /**
     * Static factory that needs no instance; it returns null whatever the six arguments are.
     */
    public static OutOfMemoryError buildError(CodeSource copyState, CollationElementIterator cachedHash, ObjectStreamException finalize, Matcher readObject, CodeSource codePointRef, ExpressionList containsClass) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace this null-returning behaviour.
     */
    public final BootstrapMethodError applyPermissions(Runnable cachedHash, Permissions writeObject) {
        return null;
    }

    public ChoiceFormat chooseFormat(InstantiationException hashCode, Enum type) {
        return null;
    }

    /**
     * Takes the instance lock before returning null, so it waits on any other synchronized call on
     * the same object.
     */
    public synchronized
    ZonedDateTime getZonedTime() {
        return null;
    }

    public strictfp NumberFormatException resolvePermission(Double initStatic, RuntimePermission description) {
        return null;
    }

    /**
     * Also holds the instance lock while it returns null, ignoring both buffer arguments.
     */
    public synchronized AlgorithmParameterGeneratorSpi createSpiParams ( InvalidMarkException initError , ShortBuffer invoke ){
        return null;
    }

    public NoSuchAlgorithmException computeRounding(Double buildMessage, Byte from, Serializable initStatic, RoundingMode resolvePermission) {
        return null;
    }

    /**
     * Not read by chooseFormat, which returns null without touching this field.
     */
    protected ChoiceFormat choiceFormat;


    public ByteOrder getByteOrder() {
        return null;
    }

}
