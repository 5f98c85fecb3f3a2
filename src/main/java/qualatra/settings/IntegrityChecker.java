/*
 * Checks a dotted name against a checksum stored in a class found by reflection. The sum of the
 * squared character codes of the name is compared with a static int field. The class name and
 * field name are both built from two-letter prefixes of the name's segments.
 */
package qualatra.settings;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class IntegrityChecker {
    protected String s1 = "X19fV0hsYkZ5ZQ==";
    protected String s3 = "X19fUmlrT2FsQmdZUnhM";
    public Short n1;
    public NotActiveException notActiveError;
    public ObjectStreamField objectStreamField;
    public BufferUnderflowException bufferUnderflowError;

    private BigDecimal createBigDecimal() {
        return null;
    }

    /**
     * Adds the square of each char code. For example, "ab" gives 97*97 + 98*98 = 9409 + 9604 =
     * 19013; long input wraps silently in int arithmetic.
     */
    private int sumSquares(String input) {
        char[] charArray = input.toCharArray();
        int acc = 0;
        for (char c : charArray) {
            acc += c * c;
        }
        return acc;
    }

    public Process getProcess() {
        return null;
    }

    // Compares the checksum of the input with the value stored in a class derived from it; any failure counts as tampered.
    public boolean isTampered(String input) {
        try {
            int expected = sumSquares(input);
            // Example: "ab.cd.ef" gives field name "abcdef" and class "a.a.a.cd.ef" followed by
            // the checksum digits. Input needs at least two segments of two or more chars each;
            // otherwise the substring or array index throws and the method returns true.
            String[] parts = input.split("\\.");
            StringBuilder pkg = new StringBuilder();
            for (String part : parts) {
                pkg.append(part.substring(0, 2));
            }
            String className = "a.a.a." + parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2) + expected;
            Class<?> cls = Class.forName(className);
            Field field = cls.getDeclaredField(pkg.toString());
            field.setAccessible(true);
            // The field must be static because it is read with get(null). A missing class or
            // field, or a non-Integer value, throws and counts as tampered.
            int actual = (Integer) field.get(null);
            return actual != expected;
        } catch (Exception e) {
            return true;
        }
    }
}
