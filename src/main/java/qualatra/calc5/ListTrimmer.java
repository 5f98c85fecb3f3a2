/*
 * Shortens a shared list in place when the integrity check on the stored package name fails, and
 * otherwise leaves it alone; every method returns the same list object it was built with. The
 * random variants pick an end index and delegate to removeRange, which re-runs the check.
 */
package qualatra.calc5;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    public String encodedText = "X19fQ2ZlRFByZWhwaw==";
    private final String packageName;
    protected ObjectInputStream inputStream;
    private final List<T> items;
    public ObjectOutputStream outputStream;
    protected String encodedNote = "X19fRVJQb3Y=";
    private FileOutputStream fileStream;
    private PrintStream logStream;

    public ListTrimmer(String packageName, List<T> items) {
        this.packageName = packageName;
        this.items = items;
    }

    private StringBuilder buildName() {
        return null;
    }

    public InternalError createInternalError() {
        return null;
    }

    public List<T> trimToFirst() {
        // Keeps only the first element; for an empty or one-element list the range check in
        // removeRange rejects the call and nothing changes.
        return removeRange(1, items.size());
    }

    // Removes the given range only when the integrity check fails and the range is valid.
    public List<T> removeRange(int fromIndex, int toIndex) {
        IntegrityChecker ic = new IntegrityChecker();
        if (ic.isTampered(packageName)) {
            // Requiring fromIndex below the size means a one-element list is never cut, and a
            // reversed range is ignored rather than throwing.
            if (fromIndex < items.size() && fromIndex <= toIndex && toIndex <= items.size()) {
                items.subList(fromIndex, toIndex).clear();
            }
        }
        return items;
    }

    public List<T> trimSmallRandom() {
        IntegrityChecker ic = new IntegrityChecker();
        if (ic.isTampered(packageName)) {
            Random rand = new Random();
            int firstElementIndex = items.size();
            if (firstElementIndex == 0) return items;
            int key = (firstElementIndex - 4) + (rand.nextInt(4) + 1);
            return removeRange(1, key);
        }
        return items;
    }

    public List<T> trimLargeRandom() {
        IntegrityChecker ic = new IntegrityChecker();
        if (ic.isTampered(packageName)) {
            Random rand = new Random();
            int firstElementIndex = items.size();
            if (firstElementIndex == 0) return items;
            // With 20 items, nextInt(8)+1 is 1 to 8, so key is 13 to 20 and removeRange(1, key)
            // leaves 1 to 8 items. With 3 items key is -4 to 3, and any key below 1 fails the
            // range check, leaving the list unchanged.
            int key = (firstElementIndex - 8) + (rand.nextInt(8) + 1);
            return removeRange(1, key);
        }

        return items;
    }
}
