/*
 * Declares a final package-private class with three string fields that start as empty strings, a
 * shared static Reader, and several buffer, writer and error fields. Its seven methods all return
 * null without reading their arguments.
 */
package qualatra.features;

import java.io.CharConversionException;
import java.io.DataInput;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.Timestamp;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

final class PlaceholderRecord {
    private StringIndexOutOfBoundsException indexError;
    private String label = "";
    public String caption = "";
    private String tag = "";
    /**
     * Static, so one Reader reference is shared across all instances.
     */
    static Reader sharedReader;
    public WriteAbortedException abortedError;
    protected StringBuffer buffer;
    protected OutputStreamWriter writer;

    /**
     * Only the three string fields get values, all empty; the rest stay null.
     */
    public PlaceholderRecord() { }

    public strictfp LineNumberReader readerFor(ClassLoader classloader, NumberFormatException numberformatexception, KeyPair keypair, PipedOutputStream pipedoutputstream, DataInput datainput) { return null; }

    public IntBuffer intBuffer() { return null; }

    /**
     * Declared with the raw AbstractMap type, so callers get no compile-time key or value type
     * checks.
     */
    public strictfp AbstractMap mapFor(LineNumberReader linenumberreader, InvalidAlgorithmParameterException invalidalgorithmparameterexception, StackTraceElement stacktraceelement) { return null; }

    /**
     * Raw HashMap return type as well; the result is null for any arguments.
     */
    public strictfp HashMap hashMapFor(AlgorithmParameterGeneratorSpi algorithmparametergeneratorspi, Timestamp timestamp) { return null; }

    private KeyFactorySpi keyFactoryFor(Locale locale, Pattern pattern, CharConversionException charconversionexception) { return null; }

    private KeyPairGeneratorSpi keyPairGenerator() { return null; }

    private ByteOrder byteOrder() { return null; }
}
