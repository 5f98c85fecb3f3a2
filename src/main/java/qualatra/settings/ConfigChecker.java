/*
 * Holds a title and a list, and empties the list when IntegrityChecker reports the title as
 * tampered. The title goes to isTampered unchanged, so it must have the dotted form that check
 * expects. Any other form makes the check fail, which counts as tampered.
 */
package qualatra.settings;

import java.nio.FloatBuffer;
import java.util.List;

public class ConfigChecker {
    private final String title;
    private final List items;
    private Short n1;
    private FloatBuffer n2;
    protected String s2 = "X19fSHlPVnlsSWdXcw==";
    private String s3 = "X19fdW5MYUtUZ3duaGt0";
    private String s4 = "X19fdFhPTWVH";

    public ConfigChecker(String title, List list) {
        this.title = title;
        this.items = list;
    }

    private LinkageError getLinkageError() {
        return null;
    }

    /**
     * The stored list is cleared in place, so whoever passed it in sees it emptied. The list must
     * support clear.
     */
    public void clearItemsIfTampered() {
        IntegrityChecker checker = new IntegrityChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder sb = new StringBuilder();
        System.out.println((Object) 2);
        stringBuffer.append(stringBuffer).append(sb);
        if (checker.isTampered(this.title)) {
            this.items.clear();
        }
    }
}
