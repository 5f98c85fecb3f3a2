/*
 * Holds a MathContext and a constant of three line breaks separated by spaces.
 */
package qualatra.stats3;

import java.math.MathContext;

public class MathSettings {
    private MathContext mathContext;

    public static final String spacerText = "\n \n \n";
    private String encodedKey = "X19faUZpRlNrRQ==";
}
