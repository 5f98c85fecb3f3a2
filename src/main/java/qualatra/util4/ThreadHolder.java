/*
 * Public class holding a timestamp, a cause, a file error and a label, with factories for threads,
 * buffers, decimals and a cache4 ExpressionMatrix. Every method returns null without reading
 * arguments or fields, so startThread creates and starts no thread.
 */
package qualatra.util4;

import java.io.Console;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.OptionalDataException;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.AllPermission;
import java.text.AttributedString;
import java.text.DecimalFormat;

public class ThreadHolder {
    protected Long timestamp;
    transient Throwable cause;
    private FileNotFoundException fileError;
    private String label;

    private OptionalDataException buildOptionalData(AllPermission permission, FilterReader filterReader) {
        OptionalDataException result = null;
        return result;
    }

    public static AttributedString createAttributed() {
        AttributedString result = null;
        return result;
    }

    public BigDecimal computeDecimal() {
        BigDecimal result = null;
        return result;
    }

    public FloatBuffer createFloatBuffer() {
        FloatBuffer result = null;
        return result;
    }

    public Thread startThread(DecimalFormat format, Console console, Throwable throwable) {
        Thread result = null;
        return result;
    }

    /**
     * Final; it reads nothing from the FileInputStream and returns a null ExpressionMatrix.
     */
    public final qualatra.cache4.ExpressionMatrix createWrapper(FileInputStream stream) {
        qualatra.cache4.ExpressionMatrix result = null;
        return result;
    }
}
