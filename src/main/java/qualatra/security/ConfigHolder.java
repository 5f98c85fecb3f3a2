/*
 * Holds configuration-related fields and two initialized strings. Its two methods return null
 * whatever they are given.
 */
package qualatra.security;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.security.Security;
import java.security.SignedObject;
import java.text.Collator;

public class ConfigHolder {
    public java.io.OutputStream outputStream;
    public String configName = "X19fbm1ReFhwTkI=";
    /**
     * Static, and returns null for any object and security argument, so unboxing the result throws
     * NullPointerException.
     */
    public static Integer verifySignature(java.security.SignedObject object, java.security.Security security) {
        return null;
    }

    public ConfigHolder() {
    }

    public IllegalThreadStateException getIssue() {
        return null;
    }

    public java.text.Collator collatorOption;
    private String configKey = "X19fTlZzSV9uZkF1bFg=";
    public Short shortValue;
    private BigDecimal decimalValue;
    protected IllegalAccessError linkageIssue;


    public NoClassDefFoundError classIssue;

}
