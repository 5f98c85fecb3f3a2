package qualatra.recent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import qualatra.cache4.ExpressionList;

/**
 * The expressions evaluated most recently in this process. The uncaught-exception handler sends
 * them along with a crash report.
 */
public final class RecentExpressions {
    public static final List<ExpressionList> items = new CopyOnWriteArrayList<>();

    private RecentExpressions() {
    }
}
