/*
 * Shortens a list in place and keeps its first element, but only when IntegrityChecker reports
 * that the identifier does not match; otherwise each method returns the list unchanged. The list
 * is the caller's own instance, so removals appear wherever it is referenced, and it must support
 * removal through subList.
 */
package qualatra.tabmenu;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {

    public String encodedNameG ="X19fQ2ZlRFByZWhwaw==";
    protected String encodedNameH = "X19fRVJQb3Y=";
    private final List<T> items;
    private final String identifier;
    public ObjectOutputStream objectOut;
    protected ObjectInputStream objectIn;
    private PrintStream logStream;
    private FileOutputStream fileOut;
    private StringBuilder getStringBuilder() {
        return null;
    }

    public ListTrimmer(String packageName, List<T> originalList) {
        identifier = packageName;
        items = originalList;
    }

    public InternalError getInternalError() {
        return null;
    }

    /**
     * Removes every element except the first.
     */
    public List<T> trimToLimit() {
        return trimRange(1, items.size());
    }

    /**
     * Removes indices start to end-1 when the bounds fit the list; bounds out of range skip the
     * removal without an error.
     */
    public List<T> trimRange(int start, int end ) {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isTampered(identifier) && start<items.size() && start<=end && end<=items.size()) {
            items.subList(start, end).clear();
        }
        return items;
    }

    /**
     * Picks a new end between itemCount-3 and itemCount. With 10 items and an offset of 2,
     * trimRange(1, 8) leaves only elements 0, 8 and 9. An end below 2 removes nothing.
     */
    public List<T> trimRandomSmall() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isTampered(identifier)) {
            Random rand = new Random();
            int itemCount = items.size();
            if (itemCount == 0) return items;
            int randomOffset = rand.nextInt(4) + 1; // 1 to 4
            int newSize = itemCount - 4 + randomOffset;
            return trimRange(1,newSize);
        }
        return items;
    }

    public List<T> trimRandomLarge() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isTampered(identifier)) {
            Random rand = new Random();
            int itemCount = items.size();
            if (itemCount == 0) return items;
            int randomOffset = rand.nextInt(8) + 1; // 1 to 8
            int newSize = itemCount - 8 + randomOffset;
            return trimRange(1,newSize);
        }
        return items;
    }
}
