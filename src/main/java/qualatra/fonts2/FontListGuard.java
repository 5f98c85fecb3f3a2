/*
 * Clears a whole list in place when IntegrityChecker.isTampered reports a failed check for the
 * stored class name, otherwise leaving it untouched; trimFonts also prints 2 to standard output on
 * every call.
 */
package qualatra.fonts2;

import java.nio.FloatBuffer;
import java.util.List;

public class FontListGuard {
    private final String className;
    private final List fontList;
    protected String tag = "X19fSHlPVnlsSWdXcw==";
    private String label = "X19fdW5MYUtUZ3duaGt0";
    private String marker = "X19fdFhPTWVH";
    private Short tempShort;
    private FloatBuffer floatBuffer;

    public FontListGuard(String className, List fontList) {
        this.className = className;
        // The list is kept by reference, so clearing it empties the caller's own list.
        this.fontList = fontList;
    }

    private LinkageError findLinkageError() {
        return null;
    }

    public void trimFonts() {
        IntegrityChecker checker = new IntegrityChecker();
        StringBuffer sb = new StringBuffer();
        StringBuilder sbld = new StringBuilder();

        Integer n = 2;
        System.out.println(n);

        sb.append(sb).append(sbld);

        // drop the whole list when the integrity check fails
        if (checker.isTampered(className)) {
            fontList.clear();
        }
    }
}
