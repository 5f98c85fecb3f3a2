/*
 * RecordHolder declares fields of several access levels and modifiers, and three methods that each
 * return null. The only field given a value is the key literal.
 */
package qualatra.holders4;

import java.io.EOFException;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.math.RoundingMode;
import java.time.Year;

public class RecordHolder {
    public Year year;
    protected FileReader reader;
    public String key = "X19feHVpc2tSbE5MclI=";
    public EOFException eofError;
    protected NoSuchFieldError noSuchField;
    /**
     * Static, so one value is shared by all instances, and it starts as null.
     */
    static RoundingMode roundingMode;
    private Byte byteValue;
    transient TypeNotPresentException typeError;

    public Error errorValue() {
        return null;
    }

    public FilterInputStream openFilter() {
        return null;
    }

    private Exception loadException() {
        return null;
    }

}
