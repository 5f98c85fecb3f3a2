/*
 * Computes a checksum of a dotted name and compares it, by reflection, with an int held in a
 * static field. A mismatch or any failure during the lookup is reported as tampering. ListClearer
 * and ListSlicer call isTampered before they change their lists.
 */
package qualatra.favorites;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class IntegrityChecker {
    protected String label = "X19fV0hsYkZ5ZQ==";
    protected String hint = "X19fUmlrT2FsQmdZUnhM";

    public Short shortValue;

    public NotActiveException notActive;

    public ObjectStreamField streamField;

    public BufferUnderflowException underflow;

    private BigDecimal getDecimal() {
        return null;
    }

    /**
     * Adds the square of each char code. For example, "ab" gives 97 * 97 + 98 * 98 = 9409 + 9604 =
     * 19013. A long string can wrap past the int range, and the wrapped value is what gets
     * compared.
     */
    private int sumOfSquares(String str) {
        int i = 0;
        for (char c : str.toCharArray()) {
            i += c * c;
        }
        return i;
    }

    public Process getProcess() {
        return null;
    }

    // Looks up a static field derived from the dotted name and compares it with the name's checksum;
    // returns true when the lookup fails or the values differ.
    public boolean isTampered(String str) {
        try {
            int expected = sumOfSquares(str);
            String[] split = str.split("\\.");
            // The field name joins the first two chars of every dot-separated part, so "ab.cd.ef"
            // gives "abcdef". A part shorter than two chars throws, which counts as tampered.
            StringBuilder sb = new StringBuilder();
            for (String part : split) {
                sb.append(part.substring(0, 2));
            }
            // The class name is "a.a.a." plus the first two chars of the last two parts plus the
            // checksum, so "ab.cd.ef" gives "a.a.a.cd.ef" followed by its sum. A name with fewer
            // than two parts throws here.
            Field field = Class.forName("a.a.a." + split[split.length - 2].substring(0, 2) + "." + split[split.length - 1].substring(0, 2) + expected).getDeclaredField(sb.toString());
            field.setAccessible(true);
            // `get(null)` works only on a static field. A value that isn't an Integer throws
            // ClassCastException, which the catch turns into true.
            return !((Integer) field.get(null)).equals(expected);
        } catch (Exception e) {
            return true;
        }
    }
}
