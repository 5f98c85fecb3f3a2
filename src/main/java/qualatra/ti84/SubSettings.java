/*
 * CalculatorSettings subclass adding only fields and a static factory, so its preference screen is
 * inherited unchanged.
 */
package qualatra.ti84;

import java.io.Writer;

public class SubSettings extends CalculatorSettings {
    private String encodedText = "X19fZ0VWeF9kT0FkalZIYg==";
    protected ClassCircularityError circularityError;
    protected Number subNumber;
    private Writer writer;
    private Thread worker;

    public SubSettings() {
    }

    public static SubSettings create3() {
        return new SubSettings();
    }

}
