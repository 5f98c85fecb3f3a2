/*
 * Declares a public class whose methods return null without touching their arguments or the
 * instance's three fields. Only the info string is set at construction, from a fixed literal. The
 * short value and the buffered writer stay null unless other code assigns them.
 */
package qualatra.security2;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.StringReader;
import java.nio.ByteOrder;
import java.security.Guard;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.text.MessageFormat;
import java.time.Year;
import java.util.regex.Pattern;

public class StreamValidator {

    private String info = "X19fSlZCSGdTUGJUQWFVWA==";
    private Short shortValue;
    protected BufferedWriter bufferedOut;

    public StreamValidator() {
    }

    public final UnrecoverableEntryException entryError() {
        return null;
    }

    /**
     * Returns null, so no Throwable is reported to the caller.
     */
    public Throwable lastError() {
        return null;
    }

    public StringReader textReader() {
        return null;
    }

    public final ChoiceFormat formatFor(FilterOutputStream filterOutputStream) {
        return null;
    }

    public strictfp Year yearFor(
            MessageFormat messageFormat,
            CollationKey collationKey) {
        return null;
    }

    /**
     * Neither registers the ObjectInputValidation nor runs the Runnable, and it returns null.
     */
    public DataInput inputFor(UnknownError unknownError, Runnable runnable,
                              ObjectInputValidation objectInputValidation) {
        return null;
    }

    /**
     * Reads nothing from the ObjectInputStream and writes nothing to the ByteArrayOutputStream
     * before returning null.
     */
    public UnrecoverableEntryException entryFor(
            ObjectStreamException objectStreamException,
            Pattern pattern,
            ByteOrder byteOrder,
            ObjectInputStream objectInputStream,
            ByteArrayOutputStream byteArrayOutputStream) {
        return null;
    }

    public strictfp InterruptedIOException ioFailure() {
        return null;
    }

    private VirtualMachineError vmError() {
        return null;
    }

    /**
     * Private, and it returns null, so no MessageDigest can be built on its result.
     */
    private MessageDigestSpi digestSpiFor(
            NoSuchAlgorithmException noSuchAlgorithmException,
            Guard guard,
            Runnable runnable,
            Float value,
            Number number) {
        return null;
    }

}
