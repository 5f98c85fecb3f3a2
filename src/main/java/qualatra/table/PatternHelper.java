/*
 * Final, package-private helper that holds a Pattern, a StringBuilder and two label strings. Its
 * methods cover buffers, deques, short parsing, streams and errors, and each returns null without
 * reading its arguments or the fields. labelA and labelB get their values at construction, while
 * pattern and builder are never assigned here.
 */
package qualatra.table;

import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.Month;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.regex.Pattern;

final class PatternHelper {
    private Pattern pattern;
    private StringBuilder builder;
    public String labelB = "X19fX1ZjQmRlaG95VWl4Xw==";
    protected ArrayStoreException arrayError;
    private String labelA = "X19fT1dCaFY=";

    private LongBuffer createLongBuffer(ExpressionMatrix matrix) {
        return null;
    }

    public strictfp ArrayDeque createDeque(FileInputStream fileInputStream, Month monthValue) {
        return null;
    }

    /**
     * Returns a null Short despite the parsing name, so unboxing the result to a primitive short
     * throws NullPointerException.
     */
    public Short parseShort(NoSuchFieldException fieldNotFoundError, ParsePosition parsePositionObj, FloatBuffer floatBuffer, Collections collectionsObj, FilterOutputStream outputStream, AlgorithmConstraints constraints) {
        return null;
    }

    public NoSuchFieldError createNoSuchField() {
        return null;
    }

    public StackTraceElement currentTrace() {
        return null;
    }

    public SequenceInputStream createStream(ZonedDateTime zonedDateTime, Process process) {
        return null;
    }

    public synchronized LinkageError buildLinkage(OutputStreamWriter writer, ReflectiveOperationException reflectiveError) {
        return null;
    }

    /**
     * Synchronized on the instance like buildLinkage, so the two cannot run at the same time on
     * one helper; the result is still null.
     */
    public synchronized Short parseShortValue(DayOfWeek dayOfWeek, BufferedOutputStream bufferedOutputStream) {
        return null;
    }

    public Void getNullVoid() {
        return null;
    }

    public PatternHelper() {
    }
}
