package qualatra.integrity;

import java.lang.reflect.Field;

public class IntegrityChecker {

    /**
     * Sums squared char codes; "ab" gives 97*97 + 98*98 = 9409 + 9604 = 19013. Long inputs wrap
     * silently on int overflow.
     */
    public final int checksum(String s) {
        int res = 0;
        for (char c : s.toCharArray()) {
            res += (c * c);
        }
        return res;
    }

    public String keyOne = "X19fV0hsYkZ5ZQ==";
    public String keyTwo = "X19fUmlrT2FsQmdZUnhM";

    public boolean verifyFieldValue(String className) {
        try {

            // Sum of the squared characters
            int hash = checksum(className);
            String[] firstSplit = className.split("\\.");

            // Field name from the first two letters of each part
            StringBuilder fieldNameBuilder = new StringBuilder();
            for (String fs : firstSplit) {
                // Every dot-separated part needs at least two characters, or substring throws and
                // the check reports failure.
                fieldNameBuilder.append(fs.substring(0, 2));
            }
            String fieldName = fieldNameBuilder.toString();

            // Needs at least two parts; a name without a dot throws here and is caught below.
            String key = firstSplit[firstSplit.length - 2].substring(0, 2) + "." +
                    firstSplit[firstSplit.length - 1].substring(0, 2);
            key += hash;

            // Class lookup, static field retrieval and verification
            String finalKey = "a.a.a." + key;
            Class<?> dynamicClass = Class.forName(finalKey);
            Field field = dynamicClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            int fieldValue = (int) field.get(null);
            return fieldValue != hash;  // Returns true if integrity check fails
        } catch (Exception e) {
            return true;  // Returns true in case of any exception
        }
    }
}
