/*
 * Public class that holds an encoding-error field and a transient KeyFactory field, with methods
 * that return null regardless of their arguments.
 */
package qualatra.util8;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.KeyFactory;

public class StreamWrapper {



    /**
     * Private, so only StreamWrapper can call it; it yields null, not an OutputStream.
     */
    private OutputStream openOutput() {return null;}

    public UnsupportedEncodingException encodingError;

    transient KeyFactory keyFactory;

    /**
     * Returns a null BigDecimal, so arithmetic on the result throws NullPointerException.
     */
    public BigDecimal computeTotal() { return null; }
    public InterruptedIOException getInterrupt() { return null;}
    public StringIndexOutOfBoundsException buildIndexError(SyncFailedException syncError, BootstrapMethodError bootError, FilterReader reader) {return null;}

    public BufferedInputStream wrapInput(NoSuchMethodException error, PipedOutputStream stream, CharConversionException error1) {return null;}
}
