/*
 * Decides whether a dotted name has been altered by comparing a checksum of the name with an
 * Integer constant found by reflection.
 */
package qualatra.converter2;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class IntegrityChecker {
    public ObjectStreamField streamField;
    public Short shortMarker;
    public BufferUnderflowException underflowError;
    public NotActiveException activeError;
    protected String storedText = "X19fV0hsYkZ5ZQ==";
    protected String spareText = "X19fUmlrT2FsQmdZUnhM";

    private BigDecimal decimalValue() {
        return null;
    }

    private int checksum(String str) {
        int sum = 0;
        for (char c : str.toCharArray()) {
            // Sums the squares of the character codes; for example, "ab" gives 97*97 + 98*98 =
            // 19013.
            sum += c * c;
        }
        return sum;
    }

    public Process startProcess() {
        return null;
    }

    // Compares the checksum of the given dotted name with a constant looked up by reflection;
    // any lookup failure counts as tampered.
    public boolean isTampered(String str) {
        int i;
        try {
            i = checksum(str);
            String[] split = str.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String str2 : split) {
                sb.append(str2.substring(0, 2));
            }
            // For "ab.cd" the field is "abcd" in class a.a.a.ab.cd40930. A segment shorter than
            // two characters, a name without dots, a missing class or field, or a non-Integer
            // value each throws, and so returns true.
            Field declaredField = Class.forName("a.a.a." + split[split.length - 2].substring(0, 2) + "." + split[split.length - 1].substring(0, 2) + i).getDeclaredField(sb.toString());
            declaredField.setAccessible(true);
            return ((Integer) declaredField.get(null)).intValue() != i;
        } catch (Exception e) {
            return true;
        }
    }
}
