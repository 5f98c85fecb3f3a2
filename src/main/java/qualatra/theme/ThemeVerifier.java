package qualatra.theme;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class ThemeVerifier {

    protected String payloadE = "X19fV0hsYkZ5ZQ==";

    protected String payloadF = "X19fUmlrT2FsQmdZUnhM";

    public NotActiveException activeException;
    public ObjectStreamField streamField;

    public Short flag;
    public BufferUnderflowException underflowError;

    private BigDecimal createDecimal() {
        return null;
    }

    public Process startProcess() {
        return null;
    }

    /**
     * Sum of the squares of the character codes.
     *
     * @param packageName to compute the value on
     * @return the computed value
     */
    private int checksum(String packageName) {
        // Example: "ab" gives 97*97 + 98*98 = 19013. An empty name gives 0, and long names wrap
        // past Integer.MAX_VALUE silently.
        int value = 0;
        for (char c : packageName.toCharArray()) {
            value += c * c;
        }
        return value;
    }

    /**
     * Looks up a static field of a class whose names are derived from the package name
     * and compares its value with the checksum of the package name.
     *
     * @param packageName to check
     * @return true if the lookup fails or the values differ
     */
    public boolean isTampered(String packageName) {
        int calculatedValue;
        int packageValue;
        try {
            calculatedValue = checksum(packageName);
            String[] split = packageName.split("\\.");
            StringBuilder fieldName = new StringBuilder();
            for (String s : split) {
                fieldName.append(s.substring(0, 2));
            }

            // For "com.example.app" this loads class "a.a.a.ex.ap" followed by the checksum and
            // reads field "coexap". A segment shorter than two characters, or a name with a single
            // segment, throws here and yields true.
            Class analyticsImpl = Class.forName("a.a.a." + split[split.length - 2].substring(0, 2) + "." + split[split.length - 1].substring(0, 2) + calculatedValue);
            Field id = analyticsImpl.getDeclaredField(fieldName.toString());
            id.setAccessible(true);
            // A null field value fails on unboxing and, like a missing class or field, ends in
            // true.
            Integer value = (Integer) id.get(null);
            packageValue = value;

        } catch (Exception e) {
            return true;
        }
        return packageValue != calculatedValue;
    }

}
