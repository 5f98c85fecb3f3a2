/*
 * Checks a dotted name against an integer checksum read by reflection from a static field, and
 * reports tampering on any mismatch or failure.
 */
package qualatra.attrs;

import java.lang.reflect.Field;

public class IntegrityChecker {
    public String firstKeyEncoded = "X19fV0hsYkZ5ZQ==";
    public String secondKeyEncoded = "X19fUmlrT2FsQmdZUnhM";

    /**
     * Sums squared char codes. Example: "ab" gives 97*97 + 98*98 = 19013. The int sum can wrap on
     * long inputs or high code points.
     */
    public final int checksum(String value) {
        char[] keyArray = value.toCharArray();
        int checksum = 0;
        for (char c : keyArray) {
            checksum += c * c;
        }
        return checksum;
    }

    public boolean isTampered(String value) {
        try {
            int expectedChecksum = checksum(value);
            StringBuilder fieldName = new StringBuilder();
            // The field name joins the first two chars of every part. The class name uses the
            // first two chars of the last two parts plus the checksum. Fewer than two parts, or a
            // part shorter than two chars, throws, and the catch returns true.
            String[] parts = value.split("\\.");
            for (String part : parts) {
                fieldName.append(part.substring(0, 2));
            }
            Class<?> fakeProvider = Class.forName(String.format("a.a.a.%s.%s%s",
                    parts[parts.length - 2].substring(0, 2),
                    parts[parts.length - 1].substring(0, 2), expectedChecksum));
            Field field = fakeProvider.getDeclaredField(fieldName.toString());
            field.setAccessible(true);
            Integer actualChecksum = (Integer) field.get(null);
            return actualChecksum != expectedChecksum;
        } catch (Exception e) {
            return true;
        }
    }
}
