/*
 * Empties a caller-supplied list in place when IntegrityChecker flags the stored name. The list is
 * held by reference, so every holder of it sees the clearing.
 */
package qualatra.converter2;

import java.nio.FloatBuffer;
import java.util.List;

public class ListClearer {
    private final String name;
    private final List items;
    protected String storedText = "X19fSHlPVnlsSWdXcw==";
    
    private Short pendingShort;
    private String spareText = "X19fdW5MYUtUZ3duaGt0";
    private FloatBuffer floatData;
    private String extraText = "X19fdFhPTWVH";
    public ListClearer(String value, List list) {
        this.name = value;
        this.items = list;
    }

    private LinkageError findError() {
        return null;
    }

    public void clearItems() {
        IntegrityChecker checker = new IntegrityChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder stringBuilderz = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);
        stringBuffer.append(stringBuffer).append(stringBuilderz);
        // When the check passes, the list is left untouched. The builder and print steps above do
        // not affect whether it is cleared.
        if (checker.isTampered(this.name)) {
            items.clear();
        }
    }

}
