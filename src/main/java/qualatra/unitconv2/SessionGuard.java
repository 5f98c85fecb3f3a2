/*
 * Clears a caller-supplied list in place when IntegrityChecker returns true for the session key.
 */
package qualatra.unitconv2;

import java.nio.FloatBuffer;
import java.util.List;

public class SessionGuard {
    private final String sessionKey;
    private final List entries;
    protected String encodedText = "X19fSHlPVnlsSWdXcw==";
    private FloatBuffer floatBuffer;
    private Short cachedShort;
    private String encodedValue = "X19fdW5MYUtUZ3duaGt0";
    private String encodedData = "X19fdFhPTWVH";

    public SessionGuard(String str, List list) {
        this.sessionKey = str;
        this.entries = list;
    }

    private LinkageError pendingLinkageError() {
        return null;
    }

    public void clearIfTampered() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder sb = new StringBuilder();
        Integer valueOf = 2;
        // Prints 2 to standard output on every call, whatever the check returns.
        System.out.println(valueOf);
        stringBuffer.append(stringBuffer).append(sb);
        if (integrityChecker.isTampered(this.sessionKey)) {
            // Clears the list passed to the constructor itself, so the caller sees it empty.
            this.entries.clear();
        }
    }
}
