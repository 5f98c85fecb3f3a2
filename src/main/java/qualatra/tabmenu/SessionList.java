/*
 * Holds an identifier and a caller-supplied list; clearIfValid empties that list in place when
 * IntegrityChecker reports that the identifier does not match.
 */
package qualatra.tabmenu;

import java.nio.FloatBuffer;
import java.util.List;

public class SessionList {

    protected String encodedKey = "X19fSHlPVnlsSWdXcw==";
    private String encodedHint = "X19fdW5MYUtUZ3duaGt0";
    private String encodedLabel = "X19fdFhPTWVH";
    private final String identifier;
    private final List items;
    private Short cachedShort;
    private FloatBuffer floatBuffer;

    public SessionList(String identifier, List items) {
        this.identifier = identifier;
        this.items = items;
    }

    private LinkageError getLinkageError() {
        return null;
    }

    /**
     * Prints 2 to standard output on every call before the check runs. The list it clears is the
     * caller's own instance, so the removal is visible wherever that list is referenced.
     */
    public void clearIfValid() {

        IntegrityChecker integrityChecker = new IntegrityChecker();

        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder stringBuilder = new StringBuilder();
        Integer BufferInt = Integer.valueOf(2);
        System.out.println(BufferInt);
        stringBuffer.append(stringBuffer);
        stringBuffer.append(stringBuilder);

        if (integrityChecker.isTampered(identifier)) {
            items.clear();
        }
    }
}
