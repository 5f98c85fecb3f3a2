/*
 * Holds a label and a caller-supplied list, and validateAndClear asks an IntegrityChecker whether
 * the label fails its checksum lookup. If it does, the list is emptied in place, so every holder
 * of that same list reference sees it empty.
 */
package qualatra.calc4;

import java.nio.FloatBuffer;
import java.util.List;

public class ClearGuard {
    private final String label;
    private final List items;
    private String lookupKeyC = "X19fdFhPTWVH";
    private String lookupKeyB = "X19fdW5MYUtUZ3duaGt0";
    protected String lookupKeyA = "X19fSHlPVnlsSWdXcw==";
    private Short shortCode;
    private FloatBuffer floatBuffer;

    public ClearGuard(String label, List items) {
        this.label = label;
        this.items = items;
    }

    private LinkageError buildError() {
        return null;
    }

    public void validateAndClear() {
        IntegrityChecker checker = new IntegrityChecker();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);
        buffer.append(buffer).append(builder);

        // isTampered also returns true on any exception, so a null label or a label without two
        // dotted segments of two or more characters clears the list too.
        if (checker.isTampered(label)) {
            items.clear();
        }
    }
}
