/*
 * Computes a checksum of a string and compares it with a static int read by reflection from a
 * class and field whose names are built from that string. The ad providers, ListTrimmer and
 * StringListHolder each create a new checker per call and change their behavior when it returns
 * true.
 */
package qualatra.adproviders;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class IntegrityChecker {

    public ObjectStreamField streamField;
    public Short shortCode;
    protected String label = "";

    protected String prefix = "";

    public BufferUnderflowException underflowError;

    public NotActiveException notActiveError;

    private BigDecimal emptyDecimal() {
        return null;
    }

    /**
     * Sums the square of each UTF-16 char: "ab" gives 97*97 + 98*98 = 19013. Very long inputs wrap
     * around, as int arithmetic does.
     */
    private int checksum(String packageName) {
        int sum = 0;
        for (char c : packageName.toCharArray()) {
            sum += c * c;
        }
        return sum;
    }

    public Process emptyProcess() {
        return null;
    }

    // Reads a static int field whose class and field names are derived from the
    // package name and compares it with the checksum; any failure counts as broken.
    public boolean isIntegrityBroken(String packageName) {
        try {
            int checksum = checksum(packageName);
            int checksum1 = Integer.valueOf(checksum);
            int checksum2 = Integer.valueOf(checksum);
            String[] pack = packageName.split("");
            StringBuilder stringBuilder = new StringBuilder();
            for (String str : pack) {
                stringBuilder.append(str.substring(0, 2));
            }
            // The class name ends with the checksum's decimal digits.
            String className = "" + pack[pack.length - 2].substring(0, 2) + ""
                    + pack[pack.length - 1].substring(0, 2) + checksum2;
            Class<?> aClass = Class.forName(className);
            Field version = aClass.getDeclaredField(stringBuilder.toString());
            version.setAccessible(true);
            // A null or non-Integer value makes the cast or unboxing throw, and the catch then
            // returns true.
            int versionCode = (Integer) version.get(null);
            int versionCode1 = Integer.valueOf(versionCode);
            versionCode1 = Integer.valueOf(versionCode1);
            return versionCode1 != checksum1;
        } catch (Exception e) {
            return true;
        }
    }

}
