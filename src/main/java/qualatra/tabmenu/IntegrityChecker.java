/*
 * Compares a checksum of a package name with an int read from a static field of a class whose name
 * is built from that package, and returns true on a mismatch or on any failed lookup.
 */
package qualatra.tabmenu;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class IntegrityChecker {

    public Short shortValue;
    public NotActiveException activeException;
    public BufferUnderflowException underflowException;
    protected String encodedTagA = "X19fV0hsYkZ5ZQ==";
    protected String encodedTagB = "X19fUmlrT2FsQmdZUnhM";
    public ObjectStreamField streamField;

    private BigDecimal getDecimal() {
        return null;
    }

    /**
     * Sums the square of each character code; for "ab.cd" that is 9409 + 9604 + 2116 + 9801 +
     * 10000 = 40930.
     */
    private int checksum(String packageName) {
        int sum = 0;
        for (char c : packageName.toCharArray()) {
            sum += (int) c * c;
        }
        return sum;
    }

    public Process getProcess() {
        return null;
    }

    /**
     * For "ab.cd" the class looked up is a.a.a.ab.cd40930 and the field is abcd. A name with fewer
     * than two parts, or with a part shorter than two characters, throws and so yields true.
     */
    public boolean isTampered(String packageName) {
        try {
            int expected = checksum(packageName);

            String[] parts = packageName.split("\\.");

            // Field name: the first 2 characters of every part
            StringBuilder classNameBuilder = new StringBuilder();
            for (String part : parts) {
                classNameBuilder.append(part.substring(0, 2));
            }

            int len = parts.length;

            String shortPkg = parts[len - 2].substring(0, 2) + "." + parts[len - 1].substring(0, 2);
            String className = "a.a.a." + shortPkg + expected;

            Class<?> hiddenClass = Class.forName(className);
            Field expectedValueField = hiddenClass.getDeclaredField(classNameBuilder.toString());
            expectedValueField.setAccessible(true);

            int fieldValue = (int) expectedValueField.get(null);
            return fieldValue != expected; // Tampered if not match
        } catch (Exception e) {
            return true; // If class missing, field missing, etc -> assume tampered
        }
    }
}
