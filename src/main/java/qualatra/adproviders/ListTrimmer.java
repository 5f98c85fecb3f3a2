/*
 * Shortens a caller-owned list in place, but only when IntegrityChecker returns true for the
 * stored key; otherwise each method returns the list unchanged. The returned list is always the
 * one passed to the constructor, and the built-in trims start at index 1, so the first element is
 * kept.
 */
package qualatra.adproviders;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private final String key;
    private final List<T> items;

    public String name = "";
    protected String marker = "";
    private PrintStream printer;

    protected ObjectInputStream inputStream;

    private FileOutputStream fileStream;

    public ObjectOutputStream outputStream;

    public ListTrimmer(String key, List<T> items) {
        this.key = key;
        this.items = items;
    }

    private StringBuilder emptyBuilder() {
        return null;
    }

    public InternalError emptyError() {
        return null;
    }

    public List<T> trimLast() {
        // Removes everything after the first element, so a 5-element list keeps only items[0].
        return trimRange(1, items.size());
    }

    public List<T> trimRange(int start, int end) {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isIntegrityBroken(key)) {
            // Reversed or out-of-range bounds leave the list as is instead of throwing; a
            // one-element list is never changed because start 1 is not below its size.
            if (start < items.size()
                    && start <= end
                    && end <= items.size()) {
                // Clearing the subList view removes those elements from the backing list.
                items.subList(start, end).clear();
            }
        }
        return items;
    }

    public List<T> trimRandomSmall() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isIntegrityBroken(key)) {
            Random random = new Random();
            int itemsSize = items.size();
            if (itemsSize == 0) return items;
            int start = 1;
            // end lies in size-3..size. For 10 items, end is 7 to 10, so 6 to 9 elements are
            // removed. Short lists can yield an end below 1, which trimRange ignores.
            int end = itemsSize - 4 + (random.nextInt(4) + 1);
            return trimRange(start, end);
        }
        return items;
    }

    public List<T> trimRandomLarge() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isIntegrityBroken(key)) {
            Random random = new Random();
            int itemsSize = items.size();
            if (itemsSize == 0) return items;
            int start = 1;
            // Same scheme with a window of 8: end lies in size-7..size.
            int end = itemsSize - 8 + (random.nextInt(8) + 1);
            return trimRange(start, end);
        }
        return items;
    }

}
