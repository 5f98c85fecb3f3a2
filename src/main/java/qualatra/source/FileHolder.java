/*
 * Holds a private File, a label literal and a few stream and exception fields, next to methods
 * that each return null without reading their parameters. No method touches file or label, so no
 * call order is needed.
 */
package qualatra.source;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.text.DecimalFormatSymbols;
import java.time.OffsetDateTime;
import java.time.ZoneId;

public class FileHolder {

    private File file;

    protected String label = "X19fQlFkcWtZWUI=";

    /**
     * Static and shared by every instance. It starts null.
     */
    static Error errorRef;
    protected PrintStream printStream;

    public NumberFormatException numberFormat;

    /**
     * Static, so callers need no instance. The result is null.
     */
    public static BufferedReader createBufferedReader(AlgorithmParameters algorithmParameters, FileOutputStream fileOutputStream, AbstractMethodError methodError) {
        return null;
    }

    /**
     * Private, so only this class can call it. It returns null.
     */
    private ByteBuffer createByteBuffer() {
        return null;
    }

    public Runtime getRuntime(Long aLong) {
        return null;
    }

    public Iterable createIterable(InputStreamReader reader, FileOutputStream fileOutputStream, Integer count) {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    public FilterWriter createFilterWriter() {
        return null;
    }

    public ZoneId getZoneId(OffsetDateTime dateTime, StackOverflowError error, Short value) {
        return null;
    }

    /**
     * strictfp has no effect because the method does no arithmetic. The result is null.
     */
    public strictfp ZoneId getZone(NoSuchMethodError methodError, DecimalFormatSymbols symbols, OffsetDateTime dateTime, InstantiationError instantiationError) {
        return null;
    }
}
