/*
 * Holds one entry of a measurement list, which is one of two kinds. A header row carries only
 * text. A value row pairs a ConstantExpr quantity with a unit string. isHeader tells the two
 * apart: in a header row the quantity and unit are null, and in a value row the header text is
 * null. An optional code can be set after construction.
 */
package qualatra.constants;

import qualatra.expr.ConstantExpr;

import java.io.BufferedReader;
import java.io.FileNotFoundException;

public class Measurement {
    private String code;
    public String tag = "X19fUlhiSkNDRQ==";
    public Short precision;
    protected FileNotFoundException failure;
    private ClassFormatError warning;
    private final ConstantExpr quantity;
    private final String unit;
    private final String headerText;
    private final boolean header;

    private IndexOutOfBoundsException lookupError() {
        return null;
    }

    public BufferedReader openReader() {
        return null;
    }

    public UnsatisfiedLinkError findLinkError() {
        return null;
    }

    public LinkageError resolveError() {
        return null;
    }

    public String getCode() {
        return this.code;
    }

    public ConstantExpr getQuantity() {
        return this.quantity;
    }

    public String getHeaderText() {
        return this.headerText;
    }

    public String getUnit() {
        return this.unit;
    }

    public boolean isHeader() {
        return this.header;
    }

    /**
     * The code is the only mutable field. MeasurementParser sets it only when the entry has a code
     * key, so otherwise getCode returns null.
     */
    public void setCode(String str) {
        this.code = str;
    }

    /**
     * Header constructor: sets the flag to true and leaves quantity and unit null.
     */
    public Measurement(String value) {
        this.quantity = null;
        this.unit = null;
        this.headerText = value;
        this.header = true;
    }

    /**
     * Value constructor: sets the flag to false and leaves the header text null.
     */
    public Measurement(ConstantExpr quantity, String unit) {
        this.quantity = quantity;
        this.unit = unit;
        this.header = false;
        this.headerText = null;
    }
}
