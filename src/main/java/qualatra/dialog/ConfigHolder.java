/*
 * Final holder of one string value and several typed fields, one of them static. All five of its
 * methods return null and read no state, so a caller must null-check any result before using it.
 */
package qualatra.dialog;

import java.io.BufferedReader;
import java.io.FilterOutputStream;
import java.io.ObjectStreamClass;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.security.Principal;
import java.text.DateFormatSymbols;

final class ConfigHolder {

    public String keyName = "X19fV2lObHVH";

    volatile DateFormatSymbols symbols;

    protected MathContext mathContext;

    /**
     * Static, so one value is shared by every instance and stays null until assigned.
     */
    static BigDecimal scale;

    protected FilterOutputStream sink;

    public ConfigHolder() {}

    public ByteOrder getByteOrder() {
        return null;
    }

    private StackTraceElement captureTrace() {
        return null;
    }

    transient ObjectStreamClass descriptor;

    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    protected StreamTokenizer parser;

    private ClassCircularityError circularError;

    public BufferedReader openReader() {
        return null;
    }

    private ClassCircularityError resolveError(Double aDouble, Principal principal) {
        return null;
    }

    transient NoSuchFieldError fieldError;
}
