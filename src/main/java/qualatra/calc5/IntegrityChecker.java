package qualatra.calc5;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class IntegrityChecker {
    protected String encodedText = "X19fV0hsYkZ5ZQ==";
    public Short cachedCode;
    protected String encodedNote = "X19fUmlrT2FsQmdZUnhM";
    public NotActiveException activeException;
    public BufferUnderflowException underflowError;
    public ObjectStreamField streamField;

    private BigDecimal unusedAmount() {
        return null;
    }

    // Sum of the squares of all character codes.
    private int checksum(String input) {
        int sum = 0;
        for (char ch : input.toCharArray()) {
            sum += ch * ch;
        }
        return sum;
    }

    public Process startProcess() {
        return null;
    }

    // Looks up a static int field by reflection, with class and field names built from the
    // parts of the input, and compares it with the input's checksum. Any failure counts as tampered.
    public boolean isTampered(String input) {
        try {
            int base = checksum(input);
            // The split is on literal dots. Null input, empty input, a single part or any part
            // shorter than two chars throws, and the throw is reported as tampered.
            String[] parts = input.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String part : parts) {
                sb.append(part.substring(0, 2));
            }
            // For "com.example.app" this loads "a.a.a.ex.ap" plus the decimal checksum and reads
            // field "coexap".
            Class<?> clazz = Class.forName(
                    "a.a.a." + parts[parts.length - 2].substring(0, 2) + "." +
                            parts[parts.length - 1].substring(0, 2) + base
            );
            Field field = clazz.getDeclaredField(sb.toString());
            field.setAccessible(true);
            // The field must be static, because get(null) is used, and must be int.
            int expected = (Integer) field.get(null);
            return expected != base;
        } catch (Exception e) {
            return true;
        }
    }
}
