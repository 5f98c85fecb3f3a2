/*
 * Abstract base holding fields for settings, a thread, number formatting, I/O and buffers; both
 * methods return null and the constructor does nothing, so subclasses inherit only these fields.
 */
package qualatra.expression3;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.UTFDataFormatException;
import java.nio.DoubleBuffer;
import java.text.DecimalFormat;

abstract class AbstractCalculatorView {
    protected DimensionPickerFragment settings;
    protected Thread thread;

    transient DecimalFormat format;
    transient UTFDataFormatException decimalError;
    private PrintWriter writer;
    public DoubleBuffer doubleBuffer;
    public OutOfMemoryError memoryError;
    protected BufferedReader reader;

    /**
     * Private, so subclasses cannot call it, and it returns null.
     */
    private StringBuffer createBuffer() {
        return null;
    }

    public BufferedOutputStream getStream() {
        return null;
    }

    public AbstractCalculatorView() {
    }
}
