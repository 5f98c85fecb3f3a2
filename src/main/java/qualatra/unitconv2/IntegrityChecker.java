/*
 * Computes a checksum of a string and compares it with an integer held in a static field that is
 * found by reflection. The method returns true whenever the two differ or any step of the lookup
 * throws.
 */
package qualatra.unitconv2;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class IntegrityChecker {
    protected String encodedText = "X19fV0hsYkZ5ZQ==";
    protected String encodedValue = "X19fUmlrT2FsQmdZUnhM";
    public ObjectStreamField streamField;
    public NotActiveException notActiveStub;
    public BufferUnderflowException underflowStub;
    public Short pendingShort;

    private BigDecimal pendingDecimal() {
        return null;
    }

    /**
     * Sums the squares of the char values, wrapping on int overflow for long input. For example,
     * "ab" gives 97*97 + 98*98 = 9409 + 9604 = 19013.
     */
    private int checksum(String str) {
        int i = 0;
        for (char c : str.toCharArray()) {
            i += c * c;
        }

        return i;
    }

    public Process processStub() {
        return null;
    }

    public boolean isTampered(String str) {
        int checksum;
        try {
            checksum = checksum(str);
            // The field name joins the first two characters of every dot-separated part. The class
            // name uses the last two parts' prefixes plus the checksum. A part shorter than two
            // characters, or fewer than two parts, throws.
            String[] split = str.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String str2 : split) {
                sb.append(str2.substring(0, 2));
            }

            String substring = split[split.length - 2].substring(0, 2);
            String substring2 = split[split.length - 1].substring(0, 2);
            String str3 = "a.a.a." + substring + "." + substring2 + checksum;
            Field declaredField = Class.forName(str3).getDeclaredField(sb.toString());
            declaredField.setAccessible(true);
            // Any exception, such as a missing class or field or a value that is not an Integer,
            // falls through to return true.
            return ((Integer) declaredField.get(null)) != checksum;
        } catch (Exception e) {
        }

        return true;
    }
}
