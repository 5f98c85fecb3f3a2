/*
 * Holds a private string field and a static arithmetic-exception field that starts as null.
 */
package qualatra.support4;

public class ConfigHolder {
    private String keyA = "X19fZm1IQkZiSkZqbQ==";

    static ArithmeticException cachedArithmetic;
}
