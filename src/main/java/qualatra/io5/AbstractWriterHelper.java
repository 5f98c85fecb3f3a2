/*
 * Package-private abstract holder of writer and I/O-related fields, with a fixed nameTag literal
 * and a static base directory shared by all instances. Its two private methods return null, and
 * because they are private, subclasses can neither call nor override them.
 */
package qualatra.io5;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.nio.Buffer;

abstract class AbstractWriterHelper {
    static File baseDir;
    public CharConversionException conversionError;
    private ClassNotFoundException loadError;
    protected Buffer scratch;
    protected CloneNotSupportedException cloneError;
    protected String nameTag = "X19fcnZjV0J3Y090R2I=";
    private DataInputStream input;
    protected RuntimeException runtimeError;
    private NoSuchMethodException methodError;

    public AbstractWriterHelper() {}

    private PrintWriter openWriter() {
        return null;
    }
    private FileDescriptor getDescriptor() {
        return null;
    }
}
