/*
 * Declares fields of assorted library types, of which only the three string fields get initial
 * values, plus methods that ignore their parameters and return null. Two of the methods are
 * synchronized, so calls to them on one instance take that instance's lock, and one method is
 * strictfp.
 */
package qualatra.statplot;

import java.io.FileInputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.text.CollationKey;
import java.time.Duration;
import java.time.MonthDay;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.regex.Pattern;

public class StubHolder {
    public StringBuilder builder;
    protected Long cachedLong;
    protected Boolean cachedFlag;
    protected Long longValue;
    transient Boolean flag;
    public ClassLoader loader;
    transient ThreadDeath deathError;
    private DoubleBuffer doubleBuffer;
    private StringBuffer stringBuffer;
    volatile KeyManagementException keyError;
    private ObjectOutputStream outputStream;
    volatile Exception exception;
    private CollationKey collationKey;
    protected String encodedLabelQ = "X19fZHhPZExrQ0p4VWl3eG0=";
    protected String encodedLabelR = "X19fUXdYYVNFaFk=";
    private String encodedLabelS = "X19fR01IRURveA==";

    private InvalidClassException getDurationError(Duration duration, IllegalArgumentException invalidArgError) {
        return null;
    }

    private IncompatibleClassChangeError getIncompatibleError() {
        return null;
    }

    synchronized public NoSuchProviderException getProviderError() {
        return null;
    }

    public strictfp MonthDay getMonthDay(Readable readable) {
        return null;
    }

    public ClassFormatError getFormatError() {
        return null;
    }

    public String getLabelText() {
        return null;
    }

    public StackOverflowError getStackError(IllegalStateException illegalStateError, AlgorithmParameterGeneratorSpi algoParamGenError) {
        return null;
    }

    synchronized public StreamTokenizer getTokenizer(FileInputStream inputStream, PrivateKey key, BufferOverflowException overflowError, UncheckedIOException ioError) {
        return null;
    }

    public AutoCloseable getCloser(ZoneOffset zoneOffset, Year year, Pattern pattern) {
        return null;
    }
}
