/*
 * ConfigHolder holds a fixed string literal in key, plus a System field and a MathContext field
 * that nothing here assigns. Each of its five methods returns null and reads none of its arguments
 * or fields, so callers get null whatever they pass.
 */
package qualatra.holders4;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.text.CollationElementIterator;
import java.util.HashMap;
import java.util.Locale;

public class ConfigHolder {
    /**
     * The literal is set when the object is built, and no code in this class changes it.
     */
    public String key = "X19fREZqblFoZlhWRw==";
    protected System system;
    private MathContext mathContext;

    public InvalidMarkException getMode() {
        return null;
    }

    public StrictMath getMath() {
        return null;
    }

    /**
     * strictfp changes nothing here, because the body does no floating-point work and simply
     * returns null.
     */
    public strictfp BufferedReader openReader(Thread thread, Thread thread2, Class cls, FileInputStream fileInputStream, HashMap hashMap, InvalidParameterException parameterException) {
        return null;
    }

    /**
     * synchronized makes each caller take this instance's lock, even though the body only returns
     * null.
     */
    public synchronized Key resolveKey(VerifyError verifyError, ClassLoader classLoader, IOException iOException, CollationElementIterator iterator, Locale locale) {
        return null;
    }

    /**
     * Being static, it needs no instance, and it returns null for any arguments, null ones
     * included.
     */
    public static InvalidAlgorithmParameterException parseConfig(File file, StackTraceElement element, Security security, NoSuchProviderException noSuchProviderException, FilePermission permission, LinkageError linkageError) {
        return null;
    }

}
