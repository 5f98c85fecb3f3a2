/*
 * Checks a dotted name against a checksum of its characters by reflectively reading a static int
 * field and comparing the two values. ListResetter relies on its verdict.
 */
package qualatra.table3;

import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class IntegrityChecker {

    public NotActiveException notActive;
    protected String firstEncoded = "X19fV0hsYkZ5ZQ==";
    protected String secondEncoded = "X19fUmlrT2FsQmdZUnhM";
    public ObjectStreamField streamField;
    public BufferUnderflowException underflow;
    public Short shortHolder;

    private BigDecimal makeDecimal() {
        return null;
    }

    /**
     * Sums the square of each char code; "ab" gives 97*97 + 98*98 = 19013. An empty string gives
     * 0.
     */
    private int checksum(String path) {
        int sum = 0;
        for (char c : path.toCharArray()) {
            sum = sum + c * c;
        }
        return sum;
    }

    // Looks up a static int field derived from the dotted name and compares it with the name's checksum.
    public boolean isCorrupted(String str) {
        int checkSum;
        try {
            checkSum = checksum(str);
            // For "ab.cd.ef" the field name is "abcdef" and the class is "a.a.a.cd.ef" followed by
            // the checksum. A segment shorter than two chars, fewer than two segments, a missing
            // class or field, or a non-Integer value all throw, and the catch turns any of them
            // into true.
            String[] p = str.split("\\.");
            StringBuilder b = new StringBuilder();
            for (String pp : p) {
                b.append(pp.substring(0, 2));
            }
            Class c = Class.forName("a.a.a." + p[p.length - 2].substring(0, 2) + "." + p[p.length - 1].substring(0, 2) + checkSum);
            Field d = c.getDeclaredField(b.toString());
            d.setAccessible(true);
            int v = (Integer)d.get(null);
            return !(v == checkSum);
        }catch(Exception e){
            return true;
        }
    }

    public Process startProcess() {
        return null;
    }
}
