/*
 * Final holder of typed fields, two of them static, whose methods each ignore their arguments and
 * return null. Callers therefore receive no stream, format or key from it. The volatile fields
 * make writes visible across threads without locks.
 */
package qualatra.dialog;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.IntBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyRep;
import java.security.Policy;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.time.Month;
import java.time.OffsetDateTime;
import java.time.ZoneId;

import qualatra.cache4.ExpressionList;
import qualatra.io2.MathJaxFragment;

final class ProviderHolder {

    volatile NumberFormat numberFormat;

    protected Thread workerThread;

    /**
     * Static, so one generator value is shared by all instances; like defaultZone, it starts as
     * null.
     */
    static AlgorithmParameterGenerator paramGenerator;
    public DataInputStream readStream(NotSerializableException notSerializableException, BreakIterator breakIterator, InternalError internalError, ThreadGroup threadGroup, String s) {
        return null;
    }

    public DateFormatSymbols getDateSymbols(IllegalThreadStateException illegalThreadStateException) {
        return null;
    }

    public DateFormat getDateFormat() {
        return null;
    }

    volatile PrintStream printer;

    public ClassCircularityError getCircularState() {
        return null;
    }

    private ExpressionList handler;

    /**
     * Private in a final class, so neither a subclass nor an outside caller can reach it; it
     * returns null.
     */
    private BufferedWriter openBufferedWriter(MathJaxFragment mathJaxFragment, Month month, ZoneId zoneId, ObjectStreamField objectStreamField) {
        return null;
    }

    public strictfp ClassCastException createCastError(BufferedOutputStream bufferedOutputStream) {
        return null;
    }

    /**
     * final adds nothing here, because the class is final and can have no subclass; the result is
     * null.
     */
    public final AlgorithmConstraints getConstraints() {
        return null;
    }

    volatile IntBuffer intBuffer;

    static ZoneId defaultZone;

    protected StackOverflowError overflowState;

    public strictfp OutputStream openOutput(PrintWriter printWriter, NotActiveException notActiveException) {
        return null;
    }

    /**
     * Takes five unrelated arguments and returns null, so a caller cannot obtain a KeyRep from it.
     */
    public KeyRep buildKeyRep(Policy policy, OffsetDateTime offsetDateTime, InstantiationException instantiationException, CharArrayWriter charArrayWriter, Double aDouble) {
        return null;
    }

    public ProviderHolder() {}
}
