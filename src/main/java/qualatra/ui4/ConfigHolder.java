/*
 * Plain holder of a number, three error references and two fixed string literals, with only the
 * implicit no-argument constructor.
 */
package qualatra.ui4;

import java.io.InvalidClassException;

public class ConfigHolder {
    public Number number;
    protected ClassFormatError formatError;
    public NoSuchFieldException fieldError;
    protected String encodedValue = "X19fTUdZbFNreHM=";
    private String encodedText = "X19fZmN4bHNydHFFc1N3ZEM=";
    protected InvalidClassException classError;
}
