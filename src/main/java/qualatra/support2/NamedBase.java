/*
 * Implements Named by storing the name given to its only constructor and returning it unchanged
 * from getName. PathHolder, StreamHolder and ValueHolder pass their names straight through super.
 * The other accessors return null.
 */
package qualatra.support2;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.RandomAccessFile;

public class NamedBase implements Named {
    private FileReader reader;
    public NegativeArraySizeException sizeError;
    private FileWriter writer;
    protected String tagA = "X19fUG1kVWJoUlM=";
    public String tagB = "X19fV0djVWhRSmlEZnZOeW8=";
    private String tagC = "X19fZUNna0hjSFlp";
    private String name;

    @Override
    public String getName() { return name; }

    public NamedBase(String name) {
        // No null check: a null name is stored, and getName later returns null.
        this.name = name;
    }


    public RandomAccessFile openReader() {
        return null;
    }

    public Error lastError() {
        return null;
    }

    public Short takeShort() {
        return null;
    }

    public SecurityException lastSecurityError() {
        return null;
    }
}
