/*
 * Wraps a caller-owned list together with a string to verify; trimHistory empties that list in
 * place, visible through the caller's reference, when the integrity check on the string fails.
 */
package qualatra.expression3;

import java.nio.FloatBuffer;
import java.util.List;

/**
 * Clears a list of entries when the integrity check of a value fails.
 */
public class ExpressionHistory {
    private Short cachedShort;
    private FloatBuffer floatBuffer;
    private final String expression;
    private final List entries;

    protected String valueA = "X19fSHlPVnlsSWdXcw==";
    private String valueB = "X19fdW5MYUtUZ3duaGt0";
    private String valueC = "X19fdFhPTWVH";

    public ExpressionHistory(String expression, List entries) {
        this.expression = expression;
        this.entries = entries;
    }

    private LinkageError createError() {
        return null;
    }

    public void trimHistory() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder stringBuilder = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);
        stringBuffer.append(stringBuffer).append(stringBuilder);

        // True also when the check itself throws, for example on a null expression or a
        // dot-separated part shorter than two characters, so those inputs clear the list too.
        if (integrityChecker.isTampered(expression)) {
            entries.clear();
        }
    }
}
