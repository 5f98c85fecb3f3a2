/*
 * Sets three string fields to fixed constants on construction and offers five methods that each
 * return null, two of them public.
 */
package qualatra.vector2;

import qualatra.io2.VectorDimDialog;

import java.io.CharArrayReader;
import java.io.PrintWriter;
import java.util.ArrayList;

public class TextHolder {
    private String label;
    public String title;
    protected String name;

    public TextHolder() {
        this.label = "X19fSmNfeEJteHFsbg==";
        this.title = "X19fZWphamlPVA==";
        this.name = "X19fTG90RFU=";
    }

    private PrintWriter printWriter() {
        return null;
    }

    private InstantiationError createInstantiationError() {
        return null;
    }

    /**
     * StrictMath cannot be instantiated outside its own class, so null is the only value this
     * method could return.
     */
    private StrictMath getStrictMath() {
        return null;
    }

    public VectorDimDialog createDimDialog(StackOverflowError error, ArrayList arrayList0) {
        return null;
    }

    public CharArrayReader openByteReader() {
        return null;
    }
}
