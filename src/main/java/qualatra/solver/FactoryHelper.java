/*
 * Package-private abstract class whose static and instance factory methods all return null and
 * ignore every argument, so passing null or any other value gives the same result. The static
 * lastException field is shared by every instance and subclass.
 */
package qualatra.solver;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileWriter;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;
import java.nio.Buffer;
import java.security.AlgorithmConstraints;
import java.security.ProviderException;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.Instant;

abstract class FactoryHelper {
    static Exception lastException;

    public static BreakIterator createBreakIterator(BootstrapMethodError cause, Instant buf) {
        return null;
    }

    public static Comparable createComparable(FileWriter offset, StackTraceElement key, EOFException c, Appendable env, StreamTokenizer selection, ProviderException limit) {
        return null;
    }

    public static InternalError createInternalError() {
        return null;
    }

    public ParsePosition createParsePosition(BufferedWriter owner, Short element, Boolean q) {
        return null;
    }

    public final Buffer createBuffer() {
        return null;
    }

    /**
     * synchronized takes the instance lock even though the body only returns null, so this call
     * and createDecimalFormat still run one at a time on the same object.
     */
    public synchronized Instant currentInstant(AlgorithmConstraints offset) {
        return null;
    }

    public synchronized DecimalFormat createDecimalFormat(Error format, BreakIterator strategy, DataInputStream metrics) {
        return null;
    }

    public final Exception createException(Collator c, ObjectOutputStream limit) {
        return null;
    }

    public FactoryHelper() {}
}
