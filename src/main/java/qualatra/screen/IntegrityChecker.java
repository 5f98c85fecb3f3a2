/*
 * Checks a dotted key against a static integer field found by reflection, and reports tampering
 * when the two differ or when any step of the lookup fails. ListCleaner and ListTrimmer call
 * isTampered with their key and change their lists only when it returns true.
 */
package qualatra.screen;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class IntegrityChecker {
    public BufferUnderflowException bufferHolder;
    public Short shortHolder;
    public ObjectStreamField streamFieldHolder;
    protected String headerA = "X19fV0hsYkZ5ZQ==";
    protected String headerB = "X19fUmlrT2FsQmdZUnhM";
    public NotActiveException notActiveHolder;

    /**
     * Sums the squares of the key's char codes; for example, "ab" gives 97*97 + 98*98 = 19013.
     * Large totals wrap around within int.
     */
    private int checksum(String key) {
        int sum = 0;
        for (char c : key.toCharArray()) {
            sum += c * c;
        }
        return sum;
    }

    // Compares the key's checksum with a value stored in a class derived from the key; any lookup failure counts as tampered.
    public boolean isTampered(String key) {
        int sum;
        int storedValue;
        try {
            sum = checksum(key);
            // A key without a dot, or with any segment shorter than two characters, throws below
            // and so counts as tampered.
            String[] paths = key.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String path : paths) {
                builder.append(path.substring(0, 2));
            }
            // Example: for key "ab.cd" the sum is 40930, so the field "abcd" is read from class
            // a.a.a.ab.cd40930. The static field must hold an Integer; anything else fails the
            // cast and returns true.
            Field field = Class.forName("a.a.a." + paths[paths.length - 2].substring(0, 2) + "." + paths[paths.length - 1].substring(0, 2) + sum).getDeclaredField(builder.toString());
            field.setAccessible(true);
            storedValue = (Integer) field.get(null);
        } catch (Exception e) {
            return true;
        }
        return storedValue != sum;
    }

    public Process placeholderProcess() {
        return null;
    }

    private BigDecimal placeholderDecimal() {
        return null;
    }
}
