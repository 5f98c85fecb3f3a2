/*
 * Public class with one static and two instance methods, each returning null regardless of input.
 * The public output stream field is not set by the class.
 */
package qualatra.storage5;

import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.PrintStream;
import java.nio.DoubleBuffer;
import java.security.SignedObject;
import qualatra.io2.MathJaxFragment;
import qualatra.io2.VectorDimDialog;

public class LogWriter {
    public PrintStream output;

    public static ObjectStreamConstants createConstants(PipedReader reader) {
        return null;
    }

    public final UnsupportedOperationException createUnsupported(ObjectStreamField field, MathJaxFragment mathFragment, DoubleBuffer buffer, IllegalAccessException accessError) {
        return null;
    }

    /**
     * Synchronized, yet it yields null instead of a description, so a caller concatenating the
     * result gets the text null.
     */
    public synchronized String describeSignature(VectorDimDialog dialog, SignedObject object) {
        return null;
    }
}
