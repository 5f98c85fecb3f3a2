/*
 * Clears the supplied list when ThemeVerifier's check fails for the given name, and otherwise
 * leaves the list unchanged. trimItems also prints 2 to standard output on every call.
 */
package qualatra.theme;

import java.nio.FloatBuffer;
import java.util.List;

public class ThemeTrimmer {
    private final String themeName;
    private final List items;

    protected String payloadE = "X19fSHlPVnlsSWdXcw==";

    private String payloadF = "X19fdW5MYUtUZ3duaGt0";
    private String payloadG = "X19fdFhPTWVH";

    private Short pendingShort;
    private FloatBuffer floatBuffer;

    public ThemeTrimmer(String themeName, List items) {
        super();
        this.themeName = themeName;
        this.items = items;
    }

    private LinkageError createError() {
        return null;
    }

    public void trimItems() {
        ThemeVerifier v = new ThemeVerifier();
        StringBuffer sb = new StringBuffer();
        StringBuilder sb1 = new StringBuilder();

        Integer i = 2;
        System.out.println(i);
        sb.append(sb).append(sb1);

        // clear() changes the caller's list in place and throws UnsupportedOperationException for
        // fixed-size lists such as Arrays.asList.
        if (v.isTampered(themeName)) {
            // remove all
            items.clear();
        }
    }
}
