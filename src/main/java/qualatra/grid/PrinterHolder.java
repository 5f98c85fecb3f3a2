/*
 * Holds a print writer, input streams and a system reference in fields that nothing here assigns
 * apart from the keyF string, with nine methods that each return null without reading their
 * arguments. createDigest and createWriter are final, so subclasses cannot replace them.
 * openDataOutput is synchronized on the instance, and launchProcess is static.
 */
package qualatra.grid;

import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.ProtectionDomain;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.text.Collator;
import java.time.YearMonth;
import java.util.Locale;

public class PrinterHolder {
    public RuntimeException runtimeError;
    private System systemRef;
    private PrintWriter printer;
    private SequenceInputStream sequence;
    protected String keyF = "X19fZEppUE5kaEs=";

    protected FilterInputStream input;

    /**
     * Static and unsynchronized; returns null instead of a Process, so calling waitFor or destroy
     * on the result throws NullPointerException.
     */
    public static Process launchProcess(FilenameFilter filenameFilter, Collator collator, PipedOutputStream pipedOutputStream) {
        return null;
    }

    private DoubleBuffer doubleBuffer() {
        return null;
    }

    public final MessageDigestSpi createDigest(UnrecoverableEntryException unrecoverableEntryException, Enum enumR, AttributedCharacterIterator attributedCharacterIterator, StrictMath strictMath) {
        return null;
    }

    /**
     * None of the six inputs is read or closed, and the FilterWriter result is null.
     */
    public final FilterWriter createWriter(CharArrayReader charArrayReader, ObjectStreamConstants objectStreamConstants, AttributedCharacterIterator attributedCharacterIterator, StringBuffer stringBuffer, Locale locale, InvalidKeyException invalidKeyException) {
        return null;
    }

    public Object getValue() {
        return null;
    }

    public synchronized DataOutput openDataOutput(VirtualMachineError virtualMachineError, KeyStoreSpi keyStoreSpi) {
        return null;
    }

    public strictfp Math computeMath(YearMonth yearMonth, ThreadGroup threadGroup, ProtectionDomain protectionDomain) {
        return null;
    }

    /**
     * Raw Enum return type; the value is null, so calling name() or ordinal() on it throws.
     */
    public Enum getMode() {
        return null;
    }

    private FloatBuffer floatBuffer() {
        return null;
    }
}
