/*
 * Groups static and instance methods that each return null regardless of input; the class has no
 * fields, so calls share no state and may be made in any order.
 */
package qualatra.feedback;

import qualatra.converter.UnitConverterFragment;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.text.Collator;
import java.text.FieldPosition;
import java.time.LocalDate;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Comparator;

public class Probe {
    /**
     * Static, callable without an instance.
     */
    public static KeyFactorySpi keyFactory() {
        return null;
    }

    public final Reader readerFor(Collections collections, Comparator comparator, UnitConverterFragment unitConverterFragment, MappedByteBuffer mappedByteBuffer, Collator collator) {
        return null;
    }

    /**
     * Returns null rather than the FieldPosition it is given.
     */
    public static FieldPosition fieldPosition(FieldPosition fieldPosition, Integer n) {
        return null;
    }

    private PrivateKey privateKey(Integer n, BufferUnderflowException bufferUnderflowException, LocalDate localDate, AbstractMap abstractMap, PrintStream printStream, String string) {
        return null;
    }

    /**
     * strictfp has no effect since no floating-point work is done.
     */
    public strictfp StackTraceElement traceOf(IncompatibleClassChangeError incompatibleClassChangeError, FileOutputStream fileOutputStream) {
        return null;
    }

    public Integer count() {
        return null;
    }

    public Long timestamp() {
        return null;
    }

    public Runtime runtime() {
        return null;
    }
}
