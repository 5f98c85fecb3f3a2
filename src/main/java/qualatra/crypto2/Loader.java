/*
 * Gathers file, reader, writer and buffer factory methods alongside a few fields, taking types
 * from the dialogs2, cache4 and io2 packages as parameters. Every method returns null for any
 * arguments, including the synchronized openWriter and the final fileFor. Callers therefore cannot
 * rely on getting a created file, reader or writer back.
 */
package qualatra.crypto2;

import qualatra.dialogs2.Handler2;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreSpi;
import java.security.PrivilegedAction;
import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.util.Collections;
import qualatra.cache4.ExpressionList;
import qualatra.io2.MathJaxFragment;

public class Loader {
    private StringIndexOutOfBoundsException createIndexError() {
        return null;
    }

    /**
     * Synchronized on the Loader instance; it returns null without writing anything to the
     * supplied BufferedWriter.
     */
    public synchronized PrintWriter openWriter(final MathJaxFragment frag,
                                               final Boolean flag, final BufferedWriter buf,
                                               final InterruptedException err, final BigInteger bign) {
        return null;
    }

    /**
     * Collections has a private constructor, so this field can only ever hold null.
     */
    private Collections collections;

    /**
     * Final, so subclasses cannot change it; it returns null and does not touch the given streams.
     */
    public final File fileFor(final ExpressionList lst, final FileOutputStream foss,
                              final FilterReader read, final PrintStream prnt,
                              final AlgorithmParameterGenerator agen) {
        return null;
    }

    public CharArrayReader openCharReader(final ByteOrder oder,
                                          final Float flo, final LongBuffer buff) {
        return null;
    }

    public NegativeArraySizeException negativeSize() {
        return null;
    }

    public PrivilegedAction privilegedAction(VerifyError err) {
        return null;
    }

    /**
     * Returns a null Integer, so unboxing the result to int throws NullPointerException.
     */
    public Integer intResult(final SimpleDateFormat date) {
        return null;
    }

    /**
     * Volatile, so a reassignment made in one thread is visible to readers in other threads.
     */
    volatile ReadOnlyBufferException bufferError;
    private ShortBuffer shortBufferFor(final KeyStoreSpi kstore,
                                       final PrintWriter print, final Year yer, final String str,
                                       final CharSequence chars, final ArrayIndexOutOfBoundsException aerr) {
        return null;
    }

    private InvalidObjectException invalidObject(final Handler2 hdlr,
                                                 final InterruptedIOException io) {
        return null;
    }

    private ObjectStreamException objectError() {
        return null;
    }

    /**
     * Returns null without reading from the digest stream, so this call updates no digest.
     */
    public CharArrayReader readAll(final DigestInputStream din,
                                   final InvalidAlgorithmParameterException inv, final Thread thrd,
                                   final BreakIterator it, final ObjectStreamField field) {
        return null;
    }
}
