/*
 * Serves as a holder for stream, file and format fields with no logic. createStream returns null,
 * and only the two string fields are given values.
 */
package qualatra.popup;

import qualatra.io2.MathJaxFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.NumberFormat;

public class StreamFormatter {
    protected ObjectInputStream input;
    protected File file;
    protected PrintStream log;
    volatile FileNotFoundException failure;
    /**
     * This static format is shared by all instances and starts null.
     */
    static NumberFormat numberFormat;
    protected ArrayStoreException storeError;
    protected String label = "X19fSUZ0V0FxdE1w";
    public StreamFormatter() {
    }

    /**
     * This static method returns null for any fragment passed in.
     */
    public static OutputStream createStream(MathJaxFragment fragment) {
        return null;
    }
    private String code = "X19fS2lEWWtCbUdvZQ==";
}
