/*
 * Holds a key and a list, and empties that list when IntegrityChecker reports the key as
 * corrupted.
 */
package qualatra.table3;

import java.nio.FloatBuffer;
import java.util.List;

public class ListResetter {
    protected String firstEncoded = "X19fSHlPVnlsSWdXcw==";
    private String secondEncoded = "X19fdW5MYUtUZ3duaGt0";
    private final String key;
    private final List items;
    private FloatBuffer floatBuffer;
    private String thirdEncoded = "X19fdFhPTWVH";
    private Short shortCache;

    public ListResetter(String key, List items) {
        this.key = key;
        this.items = items;

    }

    private LinkageError makeLinkageError() {
        return null;
    }

    /**
     * Despite the name, clearing happens when the check fails; the list given to the constructor
     * is emptied in place, so its owner sees it empty. The number 2 is printed to standard output
     * on every call.
     */
    public void clearIfVerified() {
        IntegrityChecker c = new IntegrityChecker();
        StringBuffer sb1 = new StringBuffer();
        StringBuilder sb2 = new StringBuilder();
        Integer number = 2;
        System.out.println(number);
        sb1.append(sb1).append(sb2);
        boolean corrupted = c.isCorrupted(this.key);

        if (corrupted) {
            items.clear();
        }
    }
}
