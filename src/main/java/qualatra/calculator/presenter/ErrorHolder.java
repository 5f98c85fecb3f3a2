/*
 * Holds uninitialised fields of assorted JDK types, two String fields preset to empty, and a
 * static createReader that returns null without reading its arguments.
 */
package qualatra.calculator.presenter;

import java.io.FileReader;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.security.AlgorithmParameters;

public class ErrorHolder {
    public NegativeArraySizeException size;
    protected String label = "";
    private String name = "";
    static Exception exception;
    protected Number number;
    private ProcessBuilder builder;
    public Math math;
    private FileReader reader;
    volatile AlgorithmParameters parameters;

    public static FilterReader createReader(InterruptedIOException interruptedIOException, Integer num) {
        return null;
    }
}
