/*
 * Declares a final package-private class with a no-argument constructor, instance fields of
 * assorted library types and a static formatter. formatTime and the instance methods return null
 * and ignore their arguments, so a caller may pass null for any of them.
 */
package qualatra.converter2;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileReader;
import java.nio.FloatBuffer;
import java.security.BasicPermission;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.text.DateFormat;
import java.time.Instant;
import java.time.LocalTime;

import qualatra.io2.MathJaxFragment;

final class ValueResolver {
    /**
     * Static, so one reader slot is shared by every instance; this class never assigns it.
     */
    static FileReader sharedReader;
    protected BasicPermission permission;
    protected BufferedReader lineReader;
    volatile MathJaxFragment configHolder;
    transient Instant timestamp;
    private IllegalArgumentException argError;
    transient FloatBuffer floatView;
    public AbstractMethodError methodError;
    private IllegalMonitorStateException monitorError;
    public String storedText = "X19fdU5jY2NtQ1BpYnJuUkY=";
    private StringBuffer logBuffer;
    volatile KeyPairGenerator keyGenerator;
    volatile KeyFactorySpi keyFactory;

    public ValueResolver() {}

    public static Object formatTime(Number number, LocalTime localTime, Long l, DateFormat dateFormat) {
        return null;
    }

    private NoSuchMethodException methodNotFound() {
        return null;
    }

    private ClassLoader resolveLoader() { return null; }

    public DataInputStream openDataStream() { return null; }

    public ProcessBuilder newProcessBuilder() {
        return null;
    }
}
