/*
 * Declares a package-private abstract class with fields of library types, three string literals
 * and three methods, each of which returns null.
 */
package qualatra.preferences;

import java.io.BufferedWriter;
import java.math.BigDecimal;
import java.security.PKCS12Attribute;
import java.text.SimpleDateFormat;

abstract class StubBase {
    public NegativeArraySizeException getSizeError() {
        return null;
    }

    /**
     * Static, so all subclasses share this one value; it starts null.
     */
    static BigDecimal defaultDecimal;

    volatile PKCS12Attribute attribute;
    protected String payloadG = "X19fSUlzbEpEY0NRTGY=";
    protected BufferedWriter writer;
    private Double cachedDouble;
    private String payloadF = "X19feEptS0ZZY1JiY01Ed1g=";
    volatile SimpleDateFormat dateFormat;
    private String payloadH = "X19fQ1Z4QWFySkZJbkhTUkE=";
    private StringBuilder builder;

    public StubBase() {
    }

    public Thread getThread() {
        return null;
    }

    public Class getType() {
        return null;
    }
}
