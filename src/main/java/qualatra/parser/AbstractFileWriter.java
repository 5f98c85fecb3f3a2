/*
 * Declares a package-private file-writer base whose methods each return null and whose fields are
 * never assigned here, so all of them read as null.
 */
package qualatra.parser;

import java.io.DataOutputStream;
import java.io.File;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.security.PermissionCollection;
import java.text.AttributedCharacterIterator;
import java.text.BreakIterator;

abstract class AbstractFileWriter {
    /**
     * Static, so one iterator slot is shared by every subclass and instance rather than held per
     * writer.
     */
    static BreakIterator breaker;
    public ObjectStreamClass descriptor;
    private AttributedCharacterIterator iterator;
    private File tempFile;
    private DataOutputStream openStream() {
        return null;
    }
    private InstantiationError instantiationError() {
        return null;
    }

    public PermissionCollection getPermissions() {
        return null;
    }
    public OutputStreamWriter writer;

    public NegativeArraySizeException sizeError() {
        return null;
    }
    private ArithmeticException failure;
    volatile File file;

    public AbstractFileWriter() {
    }
}
