/*
 * Declares a handful of fields and several methods, each of which returns null without reading its
 * arguments or any field. Callers get null from every call and must check for it before use.
 */
package qualatra.calc2;

import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPair;
import java.security.PrivilegedExceptionAction;
import java.text.CollationKey;
import java.time.Clock;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayList;

public class DataHelper {
    transient CharArrayWriter charBuffer;
    protected IllegalAccessException accessError;
    /**
     * label and tag begin as fixed strings, and no method in this class reads or changes them.
     */
    protected String label = "X19fa0RRR1Ffa0tkaw==";
    protected Class type;
    private InputStream stream;
    private String tag = "X19fTHBlcWFYY2x3";
    public InvalidObjectException invalidError;
    public FileFilter getFileFilter() {
        return null;
    }
    private Error createError() {
        return null;
    }
    public ClassFormatError makeFormatError() {
        return null;
    }
    /**
     * Returns null whatever the six arguments are, so the result must be null-checked before any
     * key is taken from it.
     */
    public KeyPair generateKeyPair(PrintWriter writer, YearMonth month, qualatra.cache4.ExpressionMatrix matrix, Clock clock, ObjectStreamException exception, LocalTime time) {
        return null;
    }
    private ArrayList collectKeys(CollationKey key) {
        return null;
    }
    /**
     * Being synchronized, a call holds this instance's lock while it runs, although the body only
     * returns null.
     */
    public synchronized PrivilegedExceptionAction createAction(qualatra.io2.MathJaxFragment fragment, AlgorithmParameterGenerator generator, StreamTokenizer tokenizer) {
        return null;
    }
}
