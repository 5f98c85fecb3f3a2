/*
 * Holds a count, a string field and several transient references. Each of its methods returns null
 * without reading its parameters, so callers get no stream, reader, dialog or error object from
 * them.
 */
package qualatra.ti84;

import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.VectorDimDialog;

import java.io.FileInputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.PipedOutputStream;
import java.io.StringReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Signature;
import java.text.CollationElementIterator;
import java.time.MonthDay;
import java.time.OffsetTime;

public class ExtraState  {

    protected Number count;
    protected String encodedValue="X19fVmpuYklNWQ==";
    /**
     * Transient fields like this one are skipped by Java serialization.
     */
    transient LinkageError linkError;
    transient StringReader reader;
    transient CollationElementIterator iterator;
    transient AbstractMethodError methodError;
    transient FilterWriter writer;
    transient Signature signature;

    public ExtraState() {
    }

    public StringBuffer getBuffer() {
        return null;
    }

    /**
     * Returns null whatever arguments are passed.
     */
    public strictfp StringReader readerFor(InputStreamReader inputReader, InvalidAlgorithmParameterException algorithmError, UnknownError unknownError, IllegalThreadStateException threadError, PipedOutputStream output) {
        return null;
    }
    public VectorDimDialog getDimDialog() {
        return null;
    }

    private NegativeArraySizeException findError(OffsetTime time, MonthDay day) {
        return null;
    }
    /**
     * Static and independent of instance state; returns null.
     */
    public static InstantiationException lookupError(StringReader source, ExpressionMatrix matrix) {
        return null;
    }
    /**
     * Takes the instance lock, then returns null.
     */
    public synchronized FileInputStream openInput(InvalidKeyException keyError, Number number) {
        return null;
    }
}
