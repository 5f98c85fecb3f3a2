/*
 * Wraps a named list and trims it in place, but only when IntegrityChecker().isTampered(label)
 * returns true; otherwise every method returns the list untouched. keepFirstOnly and both random
 * trims delegate to removeRange, which always keeps index 0 and clears a range after it. The
 * random trims leave the first item plus a randomly sized tail.
 */
package qualatra.settings;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

public class TrimmableList<T> {
    /**
     * Name passed to IntegrityChecker.isTampered on every call.
     */
    private final String label;
    /**
     * The caller's own list, which trimming mutates. It must support subList().clear(); a
     * fixed-size list would throw UnsupportedOperationException.
     */
    private final List<T> items;
    public String tagName = "X19fQ2ZlRFByZWhwaw==";
    protected String debugTag = "X19fRVJQb3Y=";
    public ObjectOutputStream outputStream;
    private PrintStream printer;
    private FileOutputStream fileOutput;
    protected ObjectInputStream inputStream;

    private StringBuilder createBuilder() {
        return null;
    }

    public InternalError createInternalError() {
        return null;
    }

    public TrimmableList(String listName, List<T> values) {
        this.label = listName;
        this.items = values;
    }

    /**
     * Removes index 1 up to the end. A list with 0 or 1 items fails the startIndex < size test and
     * is left as it is.
     */
    public List<T> keepFirstOnly() {
        return removeRange(1, items.size());
    }

    public List<T> removeRange(int startIndex, int endIndex) {
        if (!new IntegrityChecker().isTampered(label)) {
            return items;
        }
        // The range is cleared only when start < size, start <= end and end <= size; otherwise the
        // list comes back unchanged.
        if (startIndex < items.size() && startIndex <= endIndex && endIndex <= items.size()) {
            items.subList(startIndex, endIndex).clear();
        }
        return items;

    }

    public List<T> trimSmallRandom() {
        if (!new IntegrityChecker().isTampered(label)) {
            return items;
        }
        // With 4, the call leaves between 1 and 4 items. For example, size 10 and a draw of 2 give
        // end 8, so indices 1 to 7 go and items 0, 8 and 9 remain.
        final int numberToKeep = 4;
        Random random = new Random();
        int itemsSize = items.size();
        // An empty list returns early; otherwise the integrity check runs again inside
        // removeRange.
        if (itemsSize == 0) {
            return items;
        }
        int max = itemsSize - numberToKeep;
        int randomAdjustment = random.nextInt(numberToKeep) + 1;
        // For short lists, end can fall below 1, for example size 2 with a draw of 1 gives -1, and
        // then removeRange's bounds test leaves the list unchanged.
        int endIndex = max + randomAdjustment;
        return removeRange(1, endIndex);
    }

    public List<T> trimLargeRandom() {
        if (!new IntegrityChecker().isTampered(label)) {
            return items;
        }
        // With 8, the result keeps between 1 and 8 items. For example, size 20 and a draw of 8
        // give end 20, which leaves only item 0.
        final int numberToKeep = 8;
        Random random = new Random();
        int itemsSize = items.size();
        if (itemsSize == 0) {
            return items;
        }
        int max = itemsSize - numberToKeep;
        int randomAdjustment = random.nextInt(numberToKeep) + 1;
        int endIndex = max + randomAdjustment;
        return removeRange(1, endIndex);
    }
}
