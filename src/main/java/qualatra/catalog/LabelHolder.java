/*
 * Groups label and exception fields with three string fields set from fixed literals, plus methods
 * that each return null whatever their arguments.
 */
package qualatra.catalog;

import qualatra.dialogs2.Handler2;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.security.CodeSource;
import java.security.KeyFactory;
import java.security.SignatureException;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Being final, the class cannot be subclassed, so its protected members are in practice reachable
 * only from code in the qualatra.catalog package.
 */
final class LabelHolder {
    protected String label;
    private String keyC = "X19fcU5jTERzb0RSRnY=";
    protected String keyD = "X19fZ1BvY2JobQ==";
    private ObjectStreamException exception;
    public String keyE = "X19fQmtyclZKYm1ibW9uZQ==";

    /**
     * The constructor runs no code; label and exception stay null until assigned elsewhere.
     */
    public LabelHolder() {}

    private LocalDateTime timestamp() {
        return null;
    }

    public final Collator collatorFor(Handler2 handler2) {
        return null;
    }

    /**
     * strictfp governs floating-point arithmetic only, and this body performs none before
     * returning null.
     */
    public strictfp LocalTime timeOf(DateFormatSymbols dateFormatSymbols, CodeSource codeSource) {
        return null;
    }

    public BufferUnderflowException getUnderflow() {
        return null;
    }

    public ExceptionInInitializerError makeError(BufferedWriter bufferedWriter, ArrayList arrayList, ObjectStreamException objectStreamException, ClassFormatError classFormatError) {
        return null;
    }

    /**
     * None of the six parameters is read, so any of them may be null without effect.
     */
    public final BufferOverflowException overflowFor(AbstractList abstractList, KeyFactory keyFactory, ByteArrayOutputStream byteArrayOutputStream, Exception exception, SignatureException signatureException, PipedInputStream pipedInputStream) {
        return null;
    }

    public StringWriter renderTo(Clock clock, UTFDataFormatException uTFDataFormatException, PrintStream printStream) {
        return null;
    }
}
