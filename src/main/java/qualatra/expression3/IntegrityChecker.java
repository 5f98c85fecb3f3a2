package qualatra.expression3;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

/**
 * Checks a dot-separated value against a checksum stored in a generated class.
 */
public class IntegrityChecker {
    public Short cachedShort;
    public ObjectStreamField streamField;
    public NotActiveException notActive;
    public BufferUnderflowException underflow;

    protected String valueA = "X19fV0hsYkZ5ZQ==";
    protected String valueB = "X19fUmlrT2FsQmdZUnhM";

    private BigDecimal createDecimal() {
        return null;
    }

    /**
     * Adds up the square of each character code. For example, "ab.cd.ef" gives 63651. The int
     * total wraps on overflow, and one char near 65535 already exceeds the int range.
     */
    private int checksum(String expression) {
        int sum = 0;
        char[] chars = expression.toCharArray();
        for (char aChar : chars) {
            sum += aChar * aChar;
        }
        return sum;
    }

    public Process startProcess() {
        return null;
    }

    /**
     * Check a value against the checksum stored in its generated class.
     *
     * @param expression The dot-separated value to check.
     * @return True if the stored checksum is missing or differs, false otherwise.
     */
    public boolean isTampered(String expression) {
        // Starts as true, so any exception before the comparison reports tampering. Examples are a
        // null value, fewer than two parts, or a part shorter than two characters.
        boolean result = true;

        try {
            // Calculate the checksum of the input:
            int sum = checksum(expression);

            // Split the value into its dot-separated parts:
            String parts[] = expression.split("\\.");

            // Create a string consisting of the first 2 characters of each part of the value:
            StringBuilder stringBuilder = new StringBuilder();
            for (String part : parts) {
                stringBuilder.append(part.substring(0, 2));
            }

            // Build up the class name:
            String className = "a.a.a." + parts[parts.length - 2].substring(0, 2) + "." +
                    parts[parts.length - 1].substring(0, 2) + sum;
            String variableName = stringBuilder.toString();

            // Obtain the class and the property:
            Class<?> aClass = Class.forName(className);
            // For "ab.cd.ef" this looks up class a.a.a.cd.ef63651 and field abcdef.
            Field field = aClass.getDeclaredField(variableName);

            // Get the value of the field and compare it against sum:
            field.setAccessible(true);
            // No instance is passed, so the field must be static. It must also hold an int or
            // Integer; anything else throws and leaves the result true.
            int value = (int) field.get(null);
            result = value != sum;
        } catch (Exception e) {
            // Any failure counts as a failed check.
        }

        return result;
    }
}
