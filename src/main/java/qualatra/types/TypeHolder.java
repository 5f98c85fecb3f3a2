/*
 * A final, package-private holder whose fields are typed with collection, buffer, stream,
 * permission and error classes. Its methods all return null without reading their arguments or
 * fields, and only the string field gets an initial value.
 */
package qualatra.types;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.IOException;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandomSpi;
import java.time.LocalTime;
import java.util.AbstractMap;
import java.util.AbstractQueue;

final class TypeHolder {
    public AbstractMap propertyMap;
    /**
     * Static, so one buffer reference is shared by every instance; it stays null until it is
     * assigned somewhere outside this class's own code.
     */
    static IntBuffer sharedIntBuffer;
    public String encodedLabel = "X19fSHhzWENoSUY=";
    public Comparable comparableKey;
    protected ThreadLocal threadLocalStore;
    private ByteArrayInputStream byteStream;
    /**
     * Volatile, so a value written by one thread is seen by other threads on their next read.
     */
    volatile IOException ioFailure;
    volatile AbstractMethodError pendingError;
    protected BasicPermission permission;

    public TypeHolder() {
    }

    /**
     * Static and ignores the time passed in; it yields null for every input.
     */
    public static AuthProvider createAuthProvider(LocalTime time) {
        return null;
    }

    public strictfp CloneNotSupportedException lastCloneError() {
        return null;
    }

    public SecureRandomSpi createRandomSpi(MathContext context, InvalidAlgorithmParameterException paramError, Long value, AbstractQueue queue) {
        return null;
    }

    public strictfp BufferedReader openReader(IOException ioError, Console console, InvalidMarkException markError, Console otherConsole, BufferedInputStream stream, StackTraceElement element) {
        return null;
    }

    public InstantiationException currentInstantiationError() {
        return null;
    }

    public ByteBuffer takeBuffer() {
        return null;
    }
}
