/*
 * A final, package-private class that cannot be subclassed and is visible only inside its package.
 * Its fields are never read in the shown code. Each of its six methods returns null and reads none
 * of its arguments.
 */
package qualatra.stubs5;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.math.BigInteger;
import java.security.AccessController;
import java.security.KeyFactory;
import java.text.ChoiceFormat;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.AbstractList;

final class Snapshot {
    private BigInteger bigValue;
    private String nameKey = "X19fSEJvSnRHU0dUXw==";
    volatile AbstractList list;
    private String markerKey = "X19fUmp3ZGs=";
    public ObjectStreamException streamError;
    private Integer boxedInt;
    private Number number;
    volatile KeyFactory keyFactory;
    private Long boxedLong;
    private NotActiveException notActive;

    /**
     * The empty constructor leaves every field at its initializer or its default.
     */
    public Snapshot() {}

    /**
     * Returns null and reads neither argument. Being final, it also cannot be overridden.
     */
    public final VirtualMachineError checkAccess(AccessController accessController, OffsetTime offsetTime) {
        return null;
    }

    public SequenceInputStream openSequence() {
        return null;
    }

    public BufferedWriter openWriter() {
        return null;
    }

    transient InputStream stream;
    private ZonedDateTime zonedTime;
    /**
     * Returns null and reads none of its six arguments.
     */
    public TypeNotPresentException formatChoice(PrintStream printStream, NoSuchMethodError noSuchMethodError, ChoiceFormat choiceFormat, CharArrayWriter charArrayWriter, FilterOutputStream filterOutputStream, BigInteger bigInteger) {
        return null;
    }

    private String labelKey = "X19fQnFRTmVKakZ5bUxq";
    /**
     * Returns a boxed null, so using it directly as a condition throws a NullPointerException.
     */
    public Boolean optionalFlag() {
        return null;
    }

    private UnknownError unknownError;
    /**
     * Void has no instances, so null is the only value this method could return.
     */
    public Void nothing() {
        return null;
    }
}
