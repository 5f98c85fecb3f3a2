/*
 * Declares an abstract base class that subclasses extend. At construction it sets name and kind
 * strings from fixed literals and leaves its stream, reader and other fields null. One static
 * FileOutputStream is shared by every subclass instance. Each of its four methods returns null
 * whatever is passed, so subclasses inherit no computed results from it.
 */
package qualatra.security2;

import qualatra.converter.ConstantsFragment;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestException;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.Collections;

abstract class WriterBase {

    protected IllegalThreadStateException threadError;
    private DataOutputStream dataOut;
    public String name = "X19fYUx5RFA=";
    public Float scale;
    private Collections collections;
    protected String kind = "X19falRSTmpFWFR4aEhX";
    private StringWriter stringWriter;
    private AlgorithmParameterGenerator paramGenerator;
    /**
     * Static, so every subclass instance sees the same stream, and nothing here opens or closes
     * it.
     */
    static FileOutputStream outStream;
    /**
     * Transient, so default serialization would skip it.
     */
    transient FileNotFoundException notFound;
    private Exception failure;
    private FileReader reader;

    public WriterBase() {
    }

    public ZonedDateTime zonedAt(
            BigDecimal bigDecimal, 
            Period period,
            BufferedInputStream bufferedInputStream,
            UnrecoverableKeyException unrecoverableKeyException)
    {
        return null;
    }

    /**
     * Returns null instead of a Process, so no external process is started.
     */
    public strictfp Process processFor(ClassFormatError classFormatError) {
        return null;
    }

    public StreamTokenizer tokenizerFor(
            DecimalFormat decimalFormat,
            Double value,
            ConstantsFragment constantsFragment,
            DigestException digestException,
            Provider provider,
            InheritableThreadLocal obj) {
        return null;
    }

    /**
     * Private, and it returns null rather than a BigInteger value, so arithmetic on the result
     * throws NullPointerException.
     */
    private BigInteger bigValue() {
        return null;
    }
}
