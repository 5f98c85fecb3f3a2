/*
 * Checks a dotted name against a value stored elsewhere in code: isTampered sums the squares of
 * the name's characters and compares that sum with a static int field. It reads that field by
 * reflection from a class whose name and field name are built from the name's segments.
 */
package qualatra.calc4;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class IntegrityChecker {
    public ObjectStreamField streamField;
    public NotActiveException inactiveError;
    public BufferUnderflowException underflowError;
    protected String keyTwo = "X19fUmlrT2FsQmdZUnhM";
    protected String keyOne = "X19fV0hsYkZ5ZQ==";
    public Short code;

    private BigDecimal bigValue() {
        return null;
    }

    /**
     * Adds the square of each character code, e.g. "ab" gives 97²+98² = 19013; very long input
     * wraps silently on int overflow.
     */
    private int charSquareSum(String input) {
        char[] chars = input.toCharArray();
        int sum = 0;
        for (char c : chars) {
            sum += c * c;
        }
        return sum;
    }

    public Process runProcess() {
        return null;
    }

    // Compares the checksum of the dotted name with a static int looked up by reflection;
    // any failure along the way counts as tampered.
    public boolean isTampered(String body) {
        try {
            int id = charSquareSum(body);
            // Splits on a literal dot; the regex escape is needed because an unescaped dot would
            // match every character.
            String[] fields = body.split("\\.");

            StringBuilder pathBuilder = new StringBuilder();
            for (String f : fields) {
                // Takes the first two characters of each segment, e.g. "ab.cd" gives the field
                // name "abcd"; a segment shorter than two characters throws, which counts as
                // tampered.
                pathBuilder.append(f.substring(0, 2));
            }
            String path = pathBuilder.toString();

            StringBuilder classNameBuilder = new StringBuilder();
            classNameBuilder.append("a.a.a.");
            // Needs at least two segments; for "ab.cd" the sum is 40930, so the class looked up is
            // a.a.a.ab.cd40930.
            classNameBuilder.append(fields[fields.length - 2].substring(0, 2));
            classNameBuilder.append(".");
            classNameBuilder.append(fields[fields.length - 1].substring(0, 2));
            classNameBuilder.append(id);
            String className = classNameBuilder.toString();

            Class clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(path);
            field.setAccessible(true);
            // field.get(null) works only for a static field, and the cast fails unless it holds an
            // int.
            int value = (int) field.get(null);
            return value != id;

        } catch (Exception e) {
            return true;
        }
    }
}
