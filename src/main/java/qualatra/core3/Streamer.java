/*
 * Sets up an abstract, package-private base of stream, writer, reader and text helpers whose
 * methods each return null. Four methods lock the instance, so on one object they run one at a
 * time, while the rest take no lock. The static choiceFormat field is shared by all instances, and
 * the other fields start null per object.
 */
package qualatra.core3;

import qualatra.converter.ConstantsFragment;
import qualatra.io2.VectorDimDialog;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.PipedOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.KeyRep;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.AbstractList;

abstract class Streamer {
    private Collator collator;
    volatile BasicPermission basicPermission;
    private BufferedOutputStream bufferedOutput;
    private IllegalArgumentException argumentError;
    transient Flushable flushable;
    static ChoiceFormat choiceFormat;
    transient AlgorithmParameterGenerator paramGenerator;

    /**
     * Comparable is returned raw, so callers get no type checking on compareTo; here the value is
     * null.
     */
    public Comparable compareKeys(IllegalMonitorStateException monitorError, ConstantsFragment fragment, ClassFormatError formatError, Exception exception) {
        return null;
    }

    /**
     * Returns null, so callers reading from the CharBuffer must check it first to avoid
     * NullPointerException.
     */
    public synchronized CharBuffer takeChars() {
        return null;
    }


    public synchronized StackOverflowError stackFault(BufferUnderflowException underflowError, PipedOutputStream stream, ObjectOutput output) {
        return null;
    }

    public strictfp ObjectStreamClass currentStreamClass() {
        return null;
    }

    public synchronized StringWriter renderWriter(SimpleDateFormat format, VectorDimDialog dialog, FieldPosition position) {
        return null;
    }

    /**
     * final, so subclasses cannot change this method; the result is null.
     */
    public final BufferedWriter openBufferedWriter(BufferedInputStream stream, ClassFormatError formatError, KeyRep rep) {
        return null;
    }

    public strictfp StringReader openStringReader(IncompatibleClassChangeError changeError, ExceptionInInitializerError initError, ArithmeticException arithmeticError) {
        return null;
    }

    public final InputStreamReader openInputReader(DomainCombiner combiner) {
        return null;
    }

    /**
     * Takes a raw AbstractList and a boxed Short that may be null; returns null.
     */
    public synchronized Exception wrapException(Certificate certificate, IllegalStateException stateError, FilterWriter writer, Short value, AbstractList list) {
        return null;
    }

    public Streamer() {
    }
}
