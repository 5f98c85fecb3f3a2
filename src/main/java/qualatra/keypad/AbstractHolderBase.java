/*
 * Abstract base whose constructor sets label to a fixed string. The other fields are not assigned
 * here, and createInputStream returns null.
 */
package qualatra.keypad;

import java.io.CharConversionException;
import java.io.ObjectInputStream;

abstract class AbstractHolderBase {
    protected String label;
    private UnknownError unknownError;
    private Comparable comparable;
    protected CharConversionException conversionError;

    private ObjectInputStream createInputStream() {

        return null;
    }


    public AbstractHolderBase() {
        label = "X19fUkl1QXdFTGJQbFF5";
    }
}
