/*
 * Abstract class with no abstract methods, so a subclass needs no overrides. Every method ignores
 * its arguments and returns null. The two synchronized methods lock the instance, so their calls
 * on one object never overlap, while the rest run without a lock.
 */
package qualatra.dialog;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.IOError;
import java.io.InvalidObjectException;
import java.io.StringReader;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.text.DateFormatSymbols;
import java.util.Stack;

import qualatra.io2.VectorDimDialog;

abstract class ResultFactory {

    public synchronized DomainLoadStoreParameter buildLoadParams(OutOfMemoryError outOfMemoryError, RuntimeException runtimeException, BufferedOutputStream bufferedOutputStream, KeyManagementException keyManagementException) {
        return null;
    }

    /**
     * Private, so subclasses cannot override it; it returns null without touching the stack passed
     * in.
     */
    private IllegalArgumentException popError(Stack stack) {
        return null;
    }

    public strictfp CodeSigner createSigner(LongBuffer longBuffer, IOError ioError, Short aShort, CharArrayWriter charArrayWriter) {
        return null;
    }

    public strictfp Byte formatByte(Writer writer, RuntimeException runtimeException, Appendable appendable, String s, InvalidObjectException invalidObjectException) {
        return null;
    }

    public synchronized BufferOverflowException createOverflow(InterruptedException interruptedException, AlgorithmParameterGenerator algorithmParameterGenerator, IllegalMonitorStateException illegalMonitorStateException, AutoCloseable autoCloseable, VectorDimDialog vectorDimDialog) {
        return null;
    }

    /**
     * Returns a boxed Integer that is always null, so unboxing the result into an int throws
     * NullPointerException.
     */
    public Integer parseCount(DateFormatSymbols dateFormatSymbols, StringReader stringReader, NegativeArraySizeException negativeArraySizeException) {
        return null;
    }

    /**
     * The same applies to this boxed Boolean: using it directly in a condition throws
     * NullPointerException.
     */
    public Boolean checkFlag(ReflectiveOperationException reflectiveOperationException, EOFException eofException) {
        return null;
    }

    public ResultFactory() {}
}
