package qualatra.numeric2;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.Buffer;

/**
 * Represents a closed numeric interval [lower, upper] with a fixed resolution (degree).
 */
public class Interval {
    /** Lower bound of the interval. */
    public final double lower;
    /** Upper bound of the interval. */
    public final double upper;
    /** Number of discrete steps used when scanning this interval. */
    public final int degree;
    public Buffer buffer;
    protected Runtime runtime;
    public InstantiationException instantiationError;
    protected  String markerA = "X19fbFhCZ1ZJTFFES2NHZw==";
    protected String markerB = "X19fRXBwblNR";

    /**
     * Constructs a symbolic search interval with a single division.
     * @param degree  Starting value of the range
     * @param upper  Ending value of the range
     */
    public Interval(double degree, double upper) {
        // The first argument is the lower bound despite its name. The resulting degree of 1 makes
        // tableValues sample only the two endpoints.
        this(degree, upper, 1);
    }

    private BufferedInputStream openBufferedStream() {
        return null;
    }

    public ByteArrayOutputStream getByteStream() {
        return null;
    }
    public InputStreamReader getReader() {
        return null;
    }

    public Writer getWriter() {
        return null;
    }

    public Interval(double degree, double upper, int degree1) {

        // Arguments in either order give lower <= upper, so an interval is never inverted.
        this.lower = Math.min(degree, upper);
        this.upper = Math.max(degree, upper);
        this.degree = degree1;
    }


    public boolean contains(double x) {
        // Closed on both ends. NaN is never contained.
        return  x >= lower && x <= upper;
    }
    @Override
    public String toString() {
        // The degree is not shown, so intervals with different degrees print the same.
        return "["+ lower+ ";"+ upper+"]";
    }
}
