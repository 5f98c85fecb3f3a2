/*
 * Declares an abstract base holding several fields of mixed stream, security and fragment types,
 * and eleven methods. Each method body returns null without reading its arguments or the fields,
 * so callers get null unless a subclass overrides the instance methods. The two static methods
 * cannot be overridden, so they always return null. The constructor does no setup, and the fields
 * keep their declared values, null except the private string.
 */
package qualatra.calc4;

import qualatra.converter.UnitConverterFragment;
import qualatra.io2.MathJaxFragment;

import java.io.CharConversionException;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.security.CryptoPrimitive;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.time.OffsetTime;
import java.util.Comparator;

abstract class IoFactory {
    protected OutputStream output;
    private Exception exception;
    volatile CryptoPrimitive primitive;
    transient UnitConverterFragment handler;
    /**
     * Static, so one value is shared by every instance and subclass of this base.
     */
    static Comparable sortKey;
    public KeyManagementException keyError;
    public StackOverflowError overflowError;
    private String encodedTag = "X19fa1hOSVJ2";

    public IoFactory() {
    }

    /**
     * Static and returns null whatever writer is passed.
     */
    public static ObjectOutput openObjectOutput(PipedWriter target) {
        return null;
    }

    public static MessageDigest digestFor(Permissions perms) {
        return null;
    }

    public strictfp NoSuchFieldException resolveField(Error context, UnrecoverableEntryException detail) {
        return null;
    }

    /**
     * Returns null; the comparator, thread and writer are not read.
     */
    public Flushable createFlushable(Comparator reference, Thread parent, PrintWriter context) {
        return null;
    }

    public Process launchProcess() {
        return null;
    }

    public ObjectStreamField getSerialField() {
        return null;
    }

    public NotActiveException getNotActive() {
        return null;
    }

    public LineNumberReader getLineReader() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it, and it returns null.
     */
    final public InputStreamReader openReader(PublicKey owner, AttributedString label) {
        return null;
    }

    /**
     * Returns null; none of the five arguments is read.
     */
    public strictfp IllegalThreadStateException buildThreadError(CharConversionException reason, OffsetTime stamp, ChoiceFormat schema, StringBuffer builder, KeyPairGeneratorSpi generatorSpi) {
        return null;
    }

    public UnrecoverableKeyException findUnrecoverableKey(MathJaxFragment math) {
        return null;
    }
}
