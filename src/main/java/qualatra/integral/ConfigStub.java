/*
 * Holds a link-error field and three string fields. It declares four methods, one of them static,
 * and each returns null without reading any argument.
 */
package qualatra.integral;

import java.io.FileOutputStream;
import java.security.InvalidParameterException;
import java.text.AttributedString;
import java.text.DecimalFormatSymbols;
import java.time.ZoneOffset;

public class ConfigStub {
    public UnsatisfiedLinkError linkError;
    protected String lookupKeyB = "X19fdVFNTlV5cXZvd2pS";
    public String lookupKeyC = "X19fTEFpdXBTWWJzX01nRw==";
    private String lookupKeyD = "X19fdkdsTFhISHlWVw==";

    private StringBuffer createBuffer() {
        return null;
    }

    public static ProcessBuilder startProcess(ZoneOffset zoneOffset) {
        return null;
    }

    public strictfp ThreadLocal createThreadLocal(InvalidParameterException invalidParameterException) {
        return null;
    }

    /**
     * None of the six arguments is read, and callers always get null.
     */
    public IndexOutOfBoundsException buildIndexError(String str, Byte b, FileOutputStream fileOutputStream, InternalError internalError, AttributedString attributedString, DecimalFormatSymbols decimalFormatSymbols) {
        return null;
    }
}
