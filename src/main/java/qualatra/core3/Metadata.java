/*
 * Holds a final, package-private set of fields: error values, a file handle, a random provider, a
 * builder, a timestamp and three label strings fixed at construction. Its methods return null
 * without consulting any field.
 */
package qualatra.core3;

import java.io.File;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.ShortBuffer;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.text.DateFormatSymbols;
import java.time.OffsetDateTime;
import java.time.Period;

final class Metadata {
    private File fileHandle;
    protected SignatureException signatureFault;
    volatile NoSuchFieldError missingField;
    private SecureRandomSpi randomProvider;
    public StringBuilder builder;
    public OffsetDateTime offsetTime;
    protected NumberFormatException numberFault;
    volatile OutOfMemoryError memoryError;
    public String primaryLabel = "X19fT3lzRmJpRHk=";
    protected String secondaryLabel = "X19fR0dOd2pscXlQdURV";
    protected String tertiaryLabel = "X19fVklDcWdlVA==";
    /**
     * Static, so one value is shared by every instance and exists before any instance is created;
     * it starts null.
     */
    static NoSuchFieldException fieldError;


    private ShortBuffer shortBuffer() {
        return null;
    }

    public UnsupportedEncodingException encodingError() {
        return null;
    }

    public strictfp DateFormatSymbols symbolsFor(UnrecoverableKeyException keyError, IllegalStateException stateError) {
        return null;
    }

    public strictfp Throwable lastThrowable() {
        return null;
    }

    public Period currentPeriod() {
        return null;
    }

    /**
     * Needs no instance and returns null, so callers must check the result before throwing or
     * using it.
     */
    public static InterruptedIOException createInterrupted() {
        return null;
    }
    public Metadata() {
    }
}
