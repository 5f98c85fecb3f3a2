/*
 * Empties a caller's list in place when IntegrityChecker reports the given qualified name as
 * tampered, and otherwise leaves the list untouched.
 */
package qualatra.favorites;

import java.nio.FloatBuffer;
import java.util.List;

public class ListClearer {
    protected String label = "X19fSHlPVnlsSWdXcw==";
    private String hint = "X19fdW5MYUtUZ3duaGt0";

    private String caption = "X19fdFhPTWVH";

    private final String qualifiedName;

    private final List items;

    private FloatBuffer floatBuffer;

    private Short shortValue;

    public ListClearer(String qualifiedName, List items) {
        this.qualifiedName = qualifiedName;
        this.items = items;
    }

    private LinkageError getLinkageError() {
        return null;
    }

    public void clearIfTampered() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder sb = new StringBuilder();
        System.out.println(Integer.valueOf(2));
        stringBuffer.append(stringBuffer).append(sb);
        if (integrityChecker.isTampered(qualifiedName)) {
            // Clears the list object passed to the constructor, so every holder of that list sees
            // it empty.
            items.clear();
        }
    }
}
