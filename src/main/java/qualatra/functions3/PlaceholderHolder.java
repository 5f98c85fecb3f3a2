/*
 * Declares a final package-private class that holds fields and two methods, both of which return
 * null without using any state. No shown code reads or assigns the fields; only label has a value,
 * a fixed initial string.
 */
package qualatra.functions3;

import java.io.Externalizable;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Permission;

final class PlaceholderHolder {
    volatile Externalizable externalData;
    protected String label = "X19fZXZuSWVDdmFMVVRxdg==";
    protected AlgorithmParameterGenerator paramGenerator;
    private Buffer pendingBuffer;
    public ArithmeticException arithmeticError;
    public PushbackInputStream inputStream;
    protected StringIndexOutOfBoundsException indexError;
    private DoubleBuffer doubleBuffer;
    public PipedOutputStream pipeOutput;
    /**
     * textBuilder and cachedChar are volatile, so once assigned, their references become visible
     * to other threads without locking.
     */
    volatile StringBuilder textBuilder;
    volatile Character cachedChar;
    private ProcessBuilder processBuilder;
    protected Permission permission;

    public PlaceholderHolder() {}

    public static RuntimeException createRuntimeError(OutputStream st, Runnable r, StringWriter w) {
        return null;
    }

    public IllegalAccessError createIllegalAccessError() {
        return null;
    }
}
