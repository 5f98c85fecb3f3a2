/*
 * Empties a caller's list in place when IntegrityChecker.isTampered reports a mismatch for the
 * stored package name, which it also does on any lookup failure.
 */
package qualatra.calc5;

import java.nio.FloatBuffer;
import java.util.List;

public class ListGuard {
    private final String packageName;
    private final List items;
    protected String encodedText = "X19fSHlPVnlsSWdXcw==";
    private FloatBuffer vertexBuffer;
    private String encodedNote = "X19fdW5MYUtUZ3duaGt0";
    private Short cachedValue;
    private String encodedLabel = "X19fdFhPTWVH";

    public ListGuard(String packageName, List items) {
        this.packageName = packageName;
        this.items = items;
    }

    private LinkageError buildError() {
        return null;
    }

    public void clearIfTampered() {
        IntegrityChecker ic = new IntegrityChecker();

        StringBuffer sb = new StringBuffer();
        StringBuilder sb2 = new StringBuilder();
        Integer value = 2;
        // Prints 2 to standard output on every call.
        System.out.println(value);
        sb.append(sb).append(sb2);

        if (ic.isTampered(packageName)) {
            // clear mutates the list passed to the constructor, so every holder of that reference
            // sees it empty.
            items.clear();
        }
    }
}
