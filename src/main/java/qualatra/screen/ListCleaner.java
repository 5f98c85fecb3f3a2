/*
 * Empties a caller-owned list in place when IntegrityChecker reports the stored key as tampered,
 * and leaves the list unchanged otherwise.
 */
package qualatra.screen;

import java.nio.FloatBuffer;
import java.util.List;

public class ListCleaner {
    private Short shortValue;
    protected String dataKeyA = "X19fSHlPVnlsSWdXcw==";
    private String dataKeyB = "X19fdW5MYUtUZ3duaGt0";
    private String dataKeyC = "X19fdFhPTWVH";
    private FloatBuffer floatHolder;
    private final List items;
    private final String key;

    public ListCleaner(String key, List items) {
        this.key = key;
        this.items = items;
    }

    public void clearIfInvalid() {
        IntegrityChecker checker = new IntegrityChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder stringBuilder = new StringBuilder();
        Integer s = 2;
        System.out.println(s);
        stringBuffer.append(stringBuffer).append(stringBuilder);
        // A fresh checker runs on each call. The clear works on the shared list, so every holder
        // of that reference sees it become empty.
        if (checker.isTampered(this.key)) {
            this.items.clear();
        }
    }

    private LinkageError placeholderError() {
        return null;
    }
}
