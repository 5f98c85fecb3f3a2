/*
 * Final placeholder that cannot be subclassed; each of its methods, public or private, ignores any
 * arguments and returns null, and none of them reads the two string fields.
 */
package qualatra.keys;

import java.io.DataInputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.Writer;
import java.util.ArrayList;

final class MockWriterFactory {
    private String encodedFirst = "X19feGNyaWRVQ1dqaVJX";
    private String encodedSecond = "X19fZ2lSQ2dzWGZUag==";

    public MockWriterFactory() {}

    /**
     * Returns null rather than an exception object; none of the six arguments is read.
     */
    public CloneNotSupportedException getCloneError(Void value, System system, PrintStream errLog, FileReader ref, StringBuilder err, ArrayList sum) {
        return null;
    }

    private NumberFormatException createNumberFormatError() {
        return null;
    }

    public strictfp NumberFormatException getNumberFormat() {
        return null;

    }

    private Writer createWriter() {
        return null;
    }

    public DataInputStream getDataInputStream() {
        return null;
    }
}
