package qualatra.fonts2;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class IntegrityChecker {
    protected String tag = "X19fV0hsYkZ5ZQ==";
    public Short shortHolder;
    protected String label = "X19fUmlrT2FsQmdZUnhM";
    public ObjectStreamField fieldDescriptor;
    public NotActiveException notActiveError;
    public BufferUnderflowException underflowError;

    private BigDecimal decimalPlaceholder() {
        return null;
    }

    /**
     * Sum of squared char codes: "ab" gives 97*97 + 98*98 = 19013. It is int arithmetic, so large
     * sums wrap.
     */
    private int charSquareSum(String str) {
        char[] arr = str.toCharArray();
        int sum = 0;
        for (char c : arr) {
            sum += c * c;
        }
        return sum;
    }

    public Process processStub() {
        return null;
    }

    /**
     * Returns false only when the field equals the sum. A null name, fewer than two segments or
     * any reflection failure all give true.
     */
    public boolean isTampered(String pkgName) {
        int sum;

        try {
            sum = charSquareSum(pkgName);

            // For "ab.cd.ef" the name checked is "a.a.a.cd.ef63651" and the field name is
            // "abcdef". Only the last two segments go into the class name.
            String[] parts = pkgName.split("\\.");
            StringBuilder combinedName = new StringBuilder();
            for (String part : parts) {
                // Every segment needs at least two chars. A shorter one throws, and the result is
                // then tampered.
                combinedName.append(part.substring(0, 2));
            }

            // construct a class name to look for
            String checkClassName = "a.a.a." + parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2) + sum;

            // load the checksum class, must be present
            Class<?> tamperDetectedClass = Class.forName(checkClassName);

            // load the checksum field, must be present, within that class
            Field checksumField = tamperDetectedClass.getDeclaredField(combinedName.toString());
            checksumField.setAccessible(true);
            // The field must be static and hold an Integer, otherwise get or the cast throws.
            int expectedChecksum = (int) checksumField.get(null);

            // now do the actual check
            if (expectedChecksum == sum) {
                return false;
            }
        } catch (Exception ex) {
            // if any checks fail, assume tampered state
        }

        // assume tampered state
        return true;
    }
}
