/*
 * Abstract placeholder with no behaviour: every method ignores its arguments and returns null, and
 * none of them reads or writes the fields, so subclasses and callers receive null from each getter
 * whatever they pass in.
 */
package qualatra.keys;

import qualatra.dialogs2.Handler2;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterReader;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.time.Clock;
import java.util.HashMap;

abstract class MockBufferFactory {
    protected String encodedValue = "X19fbW1haEFlZ2RFZ0JJdg==";
    /**
     * Declared volatile, so a reference written by one thread is visible to reads on other threads
     * without extra locking.
     */
    volatile Handler2 handler;
    protected ThreadGroup group;

    public MockBufferFactory() {}

    /**
     * All three parameters are ignored and the result is null, so callers must handle a missing
     * writer.
     */
    public BufferedWriter getBufferedWriter(DecimalFormatSymbols encoding, AlgorithmParameterGenerator writer, IllegalArgumentException valueError) {
        return null;
    }

    public NoSuchMethodException getMethodError(CharArrayWriter writer, Clock method, InstantiationException useSystemWriter, StringBuilder errorLog) {
        return null;
    }

    public MathContext getMathContext() {
        return null;
    }

    public IllegalAccessError getIllegalAccess() {
        return null;
    }

    public FileWriter writer;
      protected Buffer buffer;

    public NegativeArraySizeException sizeError;

    public Short getShort() {
        return null;
    }

    public Void getVoid() {
        return null;
    }

    public Integer getInteger() {
        return null;
    }

    /**
     * The raw HashMap parameter takes a map of any key and value types; none of the arguments are
     * used.
     */
    public IntBuffer getIntBuffer(Number number, HashMap map, FilterReader data, DateFormat cycleDetector) {
        return null;
    }

    public FileNotFoundException notFoundError;
}
