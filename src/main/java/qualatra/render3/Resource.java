/*
 * Holds error-typed fields and a converter fragment reference, with methods that each return null
 * and read none of those fields.
 */
package qualatra.render3;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.security.GeneralSecurityException;
import java.time.LocalDate;

public class Resource {
    volatile GeneralSecurityException securityError;
    /**
     * Static, so one value is shared by every Resource; nothing in this class assigns it.
     */
    static NoClassDefFoundError delegate;
    public qualatra.converter.UnitConverterFragment holder;
    private CharConversionException charError;

    /**
     * Static, and returns null for any Runtime and constants arguments.
     */
    public static ExceptionInInitializerError initFailure(Runtime runtime, ObjectStreamConstants constants) {
        return null;
    }

    private InvalidClassException classError() {
        return null;
    }

    private OutOfMemoryError memoryError() {
        return null;
    }

    public BufferedWriter writerFor(LineNumberReader reader, PrintStream stream) {
        return null;
    }

    public StringBuilder dateLabel(LocalDate date, PrintWriter writer) {
        return null;
    }
}
