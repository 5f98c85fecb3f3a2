/*
 * A public class with two initialized string fields and three reference fields that the class
 * never assigns, so those stay null. Each method, static or instance, ignores its arguments and
 * returns null.
 */
package qualatra.keys;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.nio.Buffer;
import java.security.DigestInputStream;
import java.security.KeyPairGeneratorSpi;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.text.MessageFormat;
import java.time.Year;
import java.util.Comparator;

public class StubHolder {
    /**
     * Private here, while otherText is protected, so only otherText is visible to subclasses and
     * to the package.
     */
    private String text = "X19fYXJvS2dvX3Q=";

    /**
     * Static and declared with the raw Comparator type; the result is null for any arguments, so a
     * caller cannot call compare on it.
     */
    public static Comparator createComparator(FilterWriter writer, Short value, KeyPairGeneratorSpi spi, IllegalStateException stateError) {
        return null;
    }

    private NumberFormatException numberError;

    public static Year getYear(RandomAccessFile file) {
        return null;
    }

    public IllegalMonitorStateException createMonitorError() {
        return null;
    }

    protected String otherText = "X19fVG1EVVc=";

    public SequenceInputStream openStream() {
        return null;
    }

    public BufferedOutputStream createBufferedStream() {
        return null;
    }

    /**
     * Takes five unrelated arguments, reads none of them and returns null.
     */
    public Policy createPolicy(Thread thread, UnitConverterFragment fragment, Enum value, OutputStreamWriter writer, ProcessBuilder builder) {
        return null;
    }

    private InputStreamReader reader;
    private StackTraceElement element;

    public Buffer createBuffer(MessageFormat format, Number number, ClassCastException castError) {
        return null;
    }

    public SignatureSpi createSignature(SecureRandomSpi spi, DigestInputStream digestStream, FileOutputStream outputStream, InputStream inputStream) {
        return null;
    }

}
